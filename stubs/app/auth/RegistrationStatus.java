// Stand-in for Firebase Installations' registration status; only what app/support/ComponentHolder calls.
package app.auth;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}
