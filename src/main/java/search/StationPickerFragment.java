/*
 * A BaseFragment made with a view-model class and a callback taking a Result: createPanel returns
 * null, render does nothing with its state, and onResultSelected is kept in a public final field.
 */
package search;

import com.rennero.cairometro.feature_data.data.remote.dto.tomtom.Result;

import app.session.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import navigation.NavArgs;

/**
 * A picker of place search results: the row picked (ItemClickDispatcher's last kind) goes to
 * onResultSelected, then the fragment's view model is looked up.
 */
public final class StationPickerFragment extends BaseFragment {
    public final Function1<Result, Unit> onResultSelected;

    public StationPickerFragment(KClass viewModel, Function1<Result, Unit> onResultSelected) {
        super(viewModel);
        this.onResultSelected = onResultSelected;
    }

    @Override
    public NavArgs createPanel() {
        return null;
    }

    @Override
    public void render(Object state) {
    }
}
