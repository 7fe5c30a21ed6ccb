// Stand-in for Play services' OnSuccessListener under a renamed name.
package app.task;

public interface ResultListener {
    void onSuccess(Object result);
}
