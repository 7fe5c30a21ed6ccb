package display;

/**
 * Stand-in for Firebase In-App Messaging's dismiss listener (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public interface DismissListener {
    void dismiss();
}
