/*
 * Its keys are held weakly, so an entry goes once nothing else holds its key.
 */
package viewcompat;

import java.util.WeakHashMap;

/** ViewCompat's static per-view map, read where its class is loaded. */
public final class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewCompatState() {}
}
