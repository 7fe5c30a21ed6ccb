// Stand-in for Play Core's InstallException: an update error code (-9 = API not available).
package updateerrors;

public class AppUpdateException extends Exception {
    public final int errorCode;

    public AppUpdateException(int errorCode, int kind) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
