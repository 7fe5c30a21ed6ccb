// Stand-in for Play Core's OnSuccessListener under a renamed name.
package tasks;

public interface SuccessListener {
    void onSuccess(Object value);
}
