/*
 * Abstract UiState supertype for the stations loading, error and all-received states.
 */
package app.state;

import ui.UiState;

public abstract class StationsState implements UiState {
}
