// Stand-in for a Firebase Remote Config resolver under a renamed name: the value for a request,
// or null.
package resolving;

public interface Resolver {
    Object resolve(Object request);
}
