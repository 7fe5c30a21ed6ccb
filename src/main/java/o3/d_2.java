package o3;

/** Play services' OnFailureListener under R8's names: u is onFailure. */
public interface d_2 {
    void u(Exception exception);
}
