// Stand-in for Firebase Installations' PersistedInstallationEntry; only what app/support/ComponentHolder calls.
package app.auth;

/**
 * Equality here is identity, unlike Firebase's value-based entry: equal fields don't make entries
 * equal.
 */
public final class AuthToken {
    public final String id;
    public final RegistrationStatus registrationStatus;
    public final String token;
    public final String secondaryToken;
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String message;

    public AuthToken(String id, RegistrationStatus registrationStatus, String token, String secondaryToken, Long expiresInSecs, Long tokenCreationEpochInSecs, String message) {
        this.id = id;
        this.registrationStatus = registrationStatus;
        this.token = token;
        this.secondaryToken = secondaryToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.message = message;
    }
}
