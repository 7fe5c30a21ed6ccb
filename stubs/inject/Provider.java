// Stand-in for Dagger's Factory (a Provider that a generated binding implements) under a renamed name.
package inject;

public interface Provider extends LazyProvider {
}
