// Stand-in for Play Core's TaskCompletionSource under a renamed name.
package tasks;

public class CompletionSink {
    public final Task task = new Task();

    public void setResult(Object result) {
        // A second result is dropped here; Play Core throws instead.
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
