package o3;

/** Play services' Task under its R8 name, as a continuation receives it. */
public abstract class h_2 {
}
