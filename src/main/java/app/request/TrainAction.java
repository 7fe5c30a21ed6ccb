package app.request;

import action.Action;

/**
 * Empty abstract Action base for train requests and for TrainOperation.
 */
public abstract class TrainAction implements Action {
    // empty
}
