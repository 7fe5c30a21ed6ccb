package app.request;

import action.Action;

/**
 * Empty abstract Action base that GetAllLines and GetStationsByLineId extend.
 */
public abstract class LineAction implements Action {
    // empty
}
