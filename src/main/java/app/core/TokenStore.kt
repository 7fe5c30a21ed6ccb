/*
 * Keeps one Firebase token and a saved flag in a preferences DataStore named token_prefs, and each
 * read takes the first snapshot of its data flow. storeToken writes both keys on the first save.
 * After that it rewrites only the token, and only when the new one differs from the stored one.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.firstOrNull

class TokenStore(private val context: Context) {

    private val Context.tokenDataStore by preferencesDataStore(name = "token_prefs")
    private val FIREBASE_TOKEN_KEY = stringPreferencesKey("firebase_token")
    private val TOKEN_SAVED_KEY = booleanPreferencesKey("token_saved")

    init {
        getDataStore(context).data
    }

    private fun getDataStore(context: Context) = context.tokenDataStore

    suspend fun getToken(): String {
        val preferences = getDataStore(context).data.firstOrNull()
        // A missing key or an empty flow yields an empty string.
        return preferences?.get(FIREBASE_TOKEN_KEY) ?: ""
    }

    suspend fun isTokenSaved(): Boolean {
        val preferences = getDataStore(context).data.firstOrNull()
        return preferences?.get(TOKEN_SAVED_KEY) ?: false
    }

    suspend fun storeToken(token: String) {
        // isTokenSaved stays false until this branch has run once, as on a fresh install.
        if (!this.isTokenSaved()) {
            getDataStore(context).edit { preferences ->
                preferences[FIREBASE_TOKEN_KEY] = token
                preferences[TOKEN_SAVED_KEY] = true
            }
        } else {
            if (this.getToken() != token) {
                getDataStore(context).edit { preferences ->
                    preferences[FIREBASE_TOKEN_KEY] = token
                }
            }
        }
    }
}
