/*
 * Abstract UiState supertype for the subscription loading, error, fetched, restored, purchased and
 * status states.
 */
package app.state;

import ui.UiState;

public abstract class SubscriptionState implements UiState {
}
