package messaging;

/**
 * Stand-in for Firebase In-App Messaging's dismiss type (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public enum DismissType {
    AUTO
}
