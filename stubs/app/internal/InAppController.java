package app.internal;

import android.app.Activity;

import messaging.DisplayCallbacks;

/**
 * Stand-in for Firebase In-App Messaging's display controller (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public class InAppController {
    public Object activeDisplay;
    public DisplayCallbacks displayCallback;

    public void unbind(Activity activity) {
    }
}
