// Stand-in for Firebase Analytics' config proto message (zzfi.zzd) under a renamed name.
package app.analytics;

public final class EventProto {
}
