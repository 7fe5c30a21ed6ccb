// Stand-in for Firebase Analytics' user attribute parcel (zzon) under a renamed name.
package app.analytics;

public final class UploadEvent {
}
