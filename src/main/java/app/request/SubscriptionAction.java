package app.request;

import action.Action;

/**
 * Empty abstract Action base shared by the four subscription request classes.
 */
public abstract class SubscriptionAction implements Action {
    // empty
}
