// Stand-in for Guava's internal future marker under a renamed name.
package app.future;

public interface FutureWrapper {
}
