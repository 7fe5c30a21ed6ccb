// Stand-in for a renamed piece of Firebase In-App Messaging's display: its display settings.
package display;

public final class DisplayFlags {
}
