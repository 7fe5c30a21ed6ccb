// Stand-in for Firebase Analytics' consent type (zzin.zza) under its renamed name.
package app.analytics;

public enum ConsentType {
    ANALYTICS_STORAGE
}
