// Stand-in for Google Play Billing's Purchase (not served by the registry): c is the parsed
// purchase JSON, as in the decompiled code. The stand-in client hands one out only when a test set it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }
}
