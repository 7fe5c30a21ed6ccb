// Stand-in for Play Core's OnCompleteListener under a renamed name.
package tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
