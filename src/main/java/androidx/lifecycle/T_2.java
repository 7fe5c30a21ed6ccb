/*
 * Gives Java callers a ViewModel's coroutine scope, which the lifecycle library cancels when the
 * ViewModel is cleared; the class holds only this static accessor.
 */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * Hands on to lifecycle-viewmodel-ktx: f is ViewModel.viewModelScope.
 */
public final class T_2 {
    private T_2() {
    }

    public static CoroutineScope f(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
