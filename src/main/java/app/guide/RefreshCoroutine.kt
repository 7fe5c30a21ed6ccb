/*
 * Passes the host's current items back into the host's own refreshItems when run.
 */
package app.guide

class RefreshCoroutine(private val host: GuideHost) {
    suspend fun run() {
        host.refreshItems(host.items)
    }
}
