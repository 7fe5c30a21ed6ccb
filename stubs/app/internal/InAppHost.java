package app.internal;

import android.app.Activity;

/**
 * Stand-in for Firebase In-App Messaging's dismiss runnable (controller and activity) (an R8-renamed library internal that no registry serves under this name),
 * with only the members app/internal/ComponentHolder calls.
 */
public class InAppHost {
    public InAppController controller;
    public Activity activity;
}
