/*
 * Work with one method, run, whose Object result is handed back to whoever runs it.
 */
package functions;

/**
 * Work that BillingClientWrapper.executeWhenReady runs once the billing client is connected (a
 * Kotlin () -> Unit in the original).
 */
public interface Action {
    Object run();
}
