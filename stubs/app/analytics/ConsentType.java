// Stand-in for Firebase Analytics' consent type (zzin.zza) under its renamed name; each type's
// bundle key is its name in lower case.
package app.analytics;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
