/*
 * Holds the main-thread coroutine dispatcher as a static constant, read once when the class is
 * first loaded.
 */
package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * kotlinx.coroutines' Dispatchers under a renamed name: Main is the main-thread dispatcher.
 */
public final class CoroutineDispatchers {
    public static final MainCoroutineDispatcher Main = Dispatchers.getMain();

    private CoroutineDispatchers() {
    }
}
