/*
 * Common abstract UiState supertype for the lines-family states, declaring no members.
 */
package app.state;

import ui.UiState;

public abstract class LinesState implements UiState {
}
