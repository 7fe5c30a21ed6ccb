/*
 * Abstract UiState supertype for the paths loading, error, paths-received and station-received
 * states.
 */
package app.state;

import ui.UiState;

public abstract class PathsState implements UiState {
}
