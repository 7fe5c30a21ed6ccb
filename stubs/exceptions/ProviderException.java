// Stand-in for FirebaseFirestoreException: a message and the status code of a failed Firestore call.
package exceptions;

public class ProviderException extends Exception {
    public final int code;

    public ProviderException(String message, int code) {
        super(message);
        this.code = code;
    }
}
