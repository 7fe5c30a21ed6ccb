/*
 * Exposes the Play services default GoogleApi settings as a constant, so API clients can be built
 * without their own Settings object.
 */
package api;

import com.google.android.gms.common.api.GoogleApi;

/** The location library's default client settings (GoogleApi.Settings). */
public final class ApiRegistry {
    public static final GoogleApi.Settings DEFAULT_SETTINGS = GoogleApi.Settings.DEFAULT_SETTINGS;
}
