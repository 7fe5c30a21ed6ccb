/*
 * Describes a failed service request: the status code and message go to the pC base, and the retry
 * count, timeout in milliseconds, request id and request URL are kept as public final fields.
 */
package app.loader;

import com.google.android.gms.internal.ads.pC;

public final class ServiceException extends pC {
    public final int retryCount;
    public final long timeoutMillis;
    public final String requestId;
    public final String requestUrl;

    public ServiceException(int statusCode, String message, int retryCount,
                            long timeoutMillis, String requestId, String requestUrl) {
        super(message, statusCode);
        this.retryCount = retryCount;
        this.timeoutMillis = timeoutMillis;
        this.requestId = requestId;
        this.requestUrl = requestUrl;
    }
}
