// Stand-in for Firebase Analytics' event parcel (zzbf) under a renamed name.
package app.analytics;

public final class EventParcel {
}
