/*
 * Abstract UiState supertype for the trains, cities, stops, error and loading states.
 */
package app.state;

import ui.UiState;

public abstract class TrainsState implements UiState {
}
