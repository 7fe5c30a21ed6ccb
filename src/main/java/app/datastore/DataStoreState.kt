/*
 * Models a cached store's read state as a sealed hierarchy: not yet read, a value read, a read
 * failure, or a final failure. DataStoreCache keeps the current state in a volatile field, so a
 * write on one thread is seen by reads on others. DataStoreImpl exposes that cache together with a
 * suspend call that rereads it.
 */
package app.datastore

/**
 * DataStore 1.1's cached read states and the store's part that ActionDispatcher (kinds 1, 2)
 * reads; the built DataStore 1.0.0 keeps its own internal ones, and nothing built makes these.
 */
sealed class State<out T>

/**
 * UnInitialized is a State<Nothing>, which fits every State<T> because T is declared out.
 */
object UnInitialized : State<Nothing>()

class ReadResult<T>(val value: T) : State<T>()

class ReadException<T>(val readException: Throwable) : State<T>()

class Final<T>(val finalException: Throwable) : State<T>()

class DataStoreCache<T>(@Volatile var currentState: State<T>)

interface DataStoreImpl {
    val cache: DataStoreCache<*>
    suspend fun readAndUpdateCache(requireLock: Boolean)
}
