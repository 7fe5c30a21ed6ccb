/*
 * A view model that declares no fields or methods of its own.
 */
package app.mvi.processor;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {
}
