// Stand-in for the Firebase components' ComponentFactory that app/di/CallbackAdapter plays: it
// builds a component from its container (app.dependency.DependencyContainer).
package registry;

import app.dependency.DependencyContainer;

public interface ComponentFactory {
    Object create(DependencyContainer container);
}
