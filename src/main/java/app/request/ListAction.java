package app.request;

import action.Action;

/**
 * Empty abstract Action base that GetAll extends.
 */
public abstract class ListAction implements Action {
    // empty
}
