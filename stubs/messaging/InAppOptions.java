// Stand-in for Firebase In-App Messaging's headless SDK (FirebaseInAppMessaging) under a
// renamed name. No messages are fetched here.
package messaging;

public final class InAppOptions {
}
