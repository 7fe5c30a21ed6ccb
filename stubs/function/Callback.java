package function;

/**
 * Stand-in for a one-argument function of a library (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public interface Callback {
    Object apply(Object o);
}
