package app.datastore

/**
 * Suspend block that just runs [delegate] and returns its result.
 */
internal class DelegateSuspend(private val delegate: suspend () -> Any?) : suspend () -> Any? {

    /**
     * The delegate's result and exceptions pass through unchanged.
     */
    override suspend operator fun invoke(): Any? =
        delegate()
}
