// Stand-in for a Dagger module of the measurement service; only what app/support/ComponentHolder calls.
package app.app;

public class ModuleConfig {
}
