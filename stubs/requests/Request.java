// Stand-in for a Firebase Remote Config fetch request under a renamed name.
package requests;

public final class Request {
}
