// Stand-in for Play Core's review error-code tables: message and constant name per code.
package reviewerrors;

import java.util.HashMap;

public final class ReviewErrorCodes {
    public static final HashMap messages = new HashMap();
    public static final HashMap links = new HashMap();

    static {
        // Only two codes here; Play Core's review codes also include INVALID_REQUEST (-2).
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        links.put(-1, "PLAY_STORE_NOT_FOUND");
        messages.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        links.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrorCodes() {
    }
}
