// Stand-in for Play services' OnFailureListener under a renamed name.
package app.task;

public interface FailureListener {
    void onFailure(Exception exception);
}
