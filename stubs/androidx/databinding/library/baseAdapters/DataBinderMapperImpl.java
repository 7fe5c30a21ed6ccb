/*
 * Returns null for every view and layout id, so no binding ever comes from here.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import binder.DataBinderMapper;
import binder.ViewDataBinding;

/**
 * Stands in for the data-binding library's base-adapters mapper (not served). That library has
 * no bound layouts of its own, so it knows none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }
}
