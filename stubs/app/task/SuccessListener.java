// Stand-in for Play services' OnCompleteListener under a renamed name.
package app.task;

public interface SuccessListener {
    void onTaskComplete(TaskResult task);
}
