package ui;

/** Marker for the states that a view model publishes to its screen. */
public interface UiState {
}
