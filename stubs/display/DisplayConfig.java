// Stand-in for a renamed piece of Firebase In-App Messaging's display: its layout configs.
package display;

public final class DisplayConfig {
}
