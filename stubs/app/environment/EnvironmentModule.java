// Stand-in for a Crashlytics start-up module; only what app/support/ComponentHolder calls.
package app.environment;

public class EnvironmentModule {
}
