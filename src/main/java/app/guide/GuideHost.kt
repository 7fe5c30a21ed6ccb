/*
 * Pairs a read-only item list with a suspend call that takes the list to refresh.
 */
package app.guide

/** A guide list that RefreshCoroutine hands its own items back to, to be refreshed. */
interface GuideHost {
    val items: List<Any?>

    suspend fun refreshItems(items: List<Any?>)
}
