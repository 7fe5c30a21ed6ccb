package logging;

/**
 * Stand-in for Firebase In-App Messaging's logging (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public final class CursorQuery {
    public static void debug(String message) {
    }
}
