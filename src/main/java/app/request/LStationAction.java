package app.request;

import action.Action;

/**
 * Empty abstract Action base that GetAllLStations extends.
 */
public abstract class LStationAction implements Action {
    // empty
}
