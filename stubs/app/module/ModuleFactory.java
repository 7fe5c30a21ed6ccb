// Stand-in for a Dagger module instance of the measurement service; only what app/support/ComponentHolder calls.
package app.module;

import app.app.ModuleConfig;
import app.di.ComponentProvider;

public final class ModuleFactory implements ComponentProvider {
    public final ModuleConfig config;

    public ModuleFactory(ModuleConfig config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return config;
    }
}
