/*
 * Declares one internal call: read suspends and returns the stored value, which may be null.
 */
package app.datastore

/** DataStore's ReadScope under a shorter name: read gives the stored data. */
internal interface Reader {
    suspend fun read(): Any?
}
