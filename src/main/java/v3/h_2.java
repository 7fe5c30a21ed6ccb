/*
 * Fragment base that forwards lifecycle callbacks to overridable hooks. onAttach, onCreate and
 * onViewCreated call super first and then B, C and O, so a hook sees the fragment already attached
 * or created. The hooks do nothing by default.
 */
package v3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * material's BottomSheetDialogFragment under its renamed member names: B is onAttach, C onCreate,
 * D onCreateView, O onViewCreated, T requireContext.
 */
public class h_2 extends BottomSheetDialogFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        B(context);
    }

    public void B(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C(savedInstanceState);
    }

    public void C(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super is skipped here. The view is whatever D returns, which is null unless a subclass
        // overrides it, and the saved state is not passed on.
        return D(inflater, container);
    }

    public View D(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        O(view, savedInstanceState);
    }

    public void O(View view, Bundle savedInstanceState) {
    }

    /** requireContext. */
    public final Context T() {
        // Throws when the fragment is not attached.
        return requireContext();
    }
}
