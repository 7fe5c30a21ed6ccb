// Stand-in for Play Core app-update's logger under a renamed name.
package updatelog;

public class UpdateLogger extends logging.PlayCoreLogger {
    public UpdateLogger(String tag) {
        super(tag);
    }
}
