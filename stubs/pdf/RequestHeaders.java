// Stand-in for the pdfviewer library's request-headers extra (its parcelable map of HTTP headers
// sent with a remote PDF); the viewer library is not served here.
package pdf;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public final class RequestHeaders implements Serializable {
    public final HashMap<String, String> headers;

    public RequestHeaders(Map<String, String> headers) {
        this.headers = new HashMap<>(headers);
    }
}
