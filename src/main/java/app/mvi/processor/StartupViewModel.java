/*
 * A view model whose constructor takes StartupArgs and which keeps no fields.
 */
package app.mvi.processor;

import androidx.lifecycle.ViewModel;
import flow.StateFlowFactory;
import navigation.StartupArgs;
import resource.Loading;

public final class StartupViewModel extends ViewModel {

    public StartupViewModel(StartupArgs startupArgs) {
        StateFlowFactory.create(new Loading(null, null));
    }
}
