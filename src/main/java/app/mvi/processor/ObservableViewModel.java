/*
 * Pairs each mutable holder with a second public field that names the same object: state is
 * mutableState, and events is mutableEvents.
 */
package app.mvi.processor;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

public final class ObservableViewModel extends ViewModel {
    public final D_2 mutableState = new D_2();
    public final D_2 state = this.mutableState;
    public final D_2 mutableEvents = new D_2();
    public final D_2 events = this.mutableEvents;
}
