// Stand-in for a Dagger factory reading its module; only what app/support/ComponentHolder calls.
package app.module;

import app.di.ComponentProvider;

public final class ModuleProvider implements ComponentProvider {
    public final int kind;
    public final ModuleFactory module;

    public ModuleProvider(int kind, ModuleFactory module) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public Object get() {
        return module.get();
    }
}
