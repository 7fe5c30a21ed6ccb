package app.request;

import action.Action;

/**
 * Empty abstract Action base that FetchPaths and FetchStations extend.
 */
public abstract class StationAction implements Action {

}
