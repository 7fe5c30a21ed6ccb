// Stand-in for RxJava's Function (apply) as Firebase In-App Messaging uses it.
package functions;

public interface Consumer2 {
    Object apply(Object value);
}
