// Stand-in for Play services' SuccessContinuation under a renamed name.
package app.task;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
