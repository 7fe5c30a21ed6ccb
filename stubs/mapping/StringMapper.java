// Stand-in for Firebase In-App Messaging's installation-id pairing under a renamed name.
package mapping;

public final class StringMapper {
}
