/*
 * Implementers receive each state as Object and must cast it themselves.
 */
package navigation;

/**
 * A screen of the MVI flow (BaseFragment, RouteViewModel): it shows each state its view model
 * publishes.
 */
public interface NavHost {
    void render(Object state);
}
