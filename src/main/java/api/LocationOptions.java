/*
 * Holds the Play services NoOptions marker for APIs that take no option values.
 */
package api;

import com.google.android.gms.common.api.Api;

/** The location API's options: none (Api.ApiOptions.NO_OPTIONS). */
public final class LocationOptions {
    public static final Api.ApiOptions.NoOptions NO_OPTIONS = Api.ApiOptions.NO_OPTIONS;
}
