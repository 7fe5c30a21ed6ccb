// Stand-in for a renamed piece of Play Core's asset-pack runtime: an extraction failure and the
// session it belongs to (negative: none).
package app.loader;

public final class ExtractionException extends Exception {
    public final int sessionId;

    public ExtractionException(String message, int sessionId) {
        super(message);
        this.sessionId = sessionId;
    }
}
