package binder;

import android.view.View;

import java.util.List;

/**
 * Stands in for androidx.databinding.DataBinderMapper (the data-binding runtime, not served):
 * finds the binding class of an inflated layout by its layout id.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public List<DataBinderMapper> dependencies() {
        return java.util.Collections.emptyList();
    }
}
