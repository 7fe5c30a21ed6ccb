/*
 * Abstract UiState supertype grouping the metro-subscriptions loading, error and received states.
 */
package app.state;

import ui.UiState;

public abstract class MetroSubscriptionsState implements UiState {
}
