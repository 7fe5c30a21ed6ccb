package reflection;

/**
 * Stand-in for Gson's ObjectConstructor (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public interface Bridge {
    Object createEnumMap();
}
