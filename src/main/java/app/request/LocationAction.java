package app.request;

import action.Action;

/**
 * Empty abstract Action base for FetchTrainStations, FetchTransportStations and GetAllLocations.
 */
public abstract class LocationAction implements Action {

}
