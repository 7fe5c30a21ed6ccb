// Stand-in for Firebase's Deferred (com.google.firebase.inject.Deferred): a component that may come later.
package results;

public interface ResultHost {
}
