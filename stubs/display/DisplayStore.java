// Stand-in for a renamed piece of Firebase In-App Messaging's display: its binding wrapper factory.
package display;

public final class DisplayStore {
}
