// Stand-in for a renamed piece of Firebase In-App Messaging's display: its image loader.
package display;

public final class DisplayRegistry {
}
