// Stand-in for Firebase Analytics' conditional user property parcel (zzae) under a renamed name.
package app.analytics;

public final class ConditionalPropertyParcel {
}
