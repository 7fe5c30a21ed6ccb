// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served here): an empty request.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
