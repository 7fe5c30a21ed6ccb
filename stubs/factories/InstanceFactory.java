// Stand-in for the Firebase components' instance factory that app/di/CallbackAdapter plays: it
// hands out an instance for a container (app.dependency.DependencyContainer).
package factories;

import app.dependency.DependencyContainer;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
