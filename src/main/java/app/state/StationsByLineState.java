/*
 * Abstract UiState supertype for the stations-by-line states, adding no members.
 */
package app.state;

import ui.UiState;

public abstract class StationsByLineState implements UiState {
}
