// Stand-in for Google Mobile Ads' LoadAdError: the reason a load gave no ad.
package com.google.android.gms.ads;

public class LoadAdError {
    /** AdRequest.ERROR_CODE_NO_FILL: the stand-in never has an ad to give. */
    public static final int NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No ad config (stand-in for Google Mobile Ads).", "com.google.android.gms.ads");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        // Gives only code and message; the library's toString prints the error, domain included,
        // as JSON.
        return "LoadAdError(code=" + code + ", message=" + message + ")";
    }
}
