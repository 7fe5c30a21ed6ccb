/*
 * Gives subclasses plain hook methods around a Fragment's lifecycle: each framework callback runs
 * Fragment's own version first and then its hook, onCreate then C, onCreateView then D,
 * onViewCreated then O, onDestroyView then E. The final one-line methods forward to Fragment's
 * getters and starters and keep their rules, such as the require calls throwing
 * IllegalStateException when no host is attached.
 */
package o0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

/**
 * androidx.fragment's Fragment under its renamed member names: C is onCreate, D onCreateView,
 * E onDestroyView, O onViewCreated, s getViewLifecycleOwner, S requireActivity, q getString,
 * T requireContext, X startActivity. J and K are lifecycle callbacks
 * whose only work is to mark the call done (f0, Fragment's mCalled); the real Fragment marks its
 * own, so nothing here calls them.
 */
public class A_2 extends Fragment {
    /**
     * Set to true by E, J and K; nothing in this class sets it back to false.
     */
    public boolean f0;
    /** The arguments (mArguments), read as onCreate starts. */
    public Bundle H_3;

    public final android.content.Context T() {
        return requireContext();
    }

    public final void X(android.content.Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are stored before C runs, so a C override can already read H_3; it is null
        // when no arguments were set.
        H_3 = getArguments();
        C(savedInstanceState);
    }

    public void C(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is not passed on; while D returns null, as it does by default, the
        // fragment has no view and onViewCreated, hence O, is not called.
        return D(inflater, container);
    }

    public View D(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        E();
    }

    public void E() {
        f0 = true;
    }

    public void J() {
        f0 = true;
    }

    public void K() {
        f0 = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        O(view, savedInstanceState);
    }

    public void O(View view, Bundle savedInstanceState) {
    }

    /** getString. */
    public final String q(int resId) {
        return getString(resId);
    }

    /** getParentFragmentManager. */
    public final FragmentManager m() {
        return getParentFragmentManager();
    }

    public final LifecycleOwner s() {
        return getViewLifecycleOwner();
    }

    /** requireActivity. */
    public final FragmentActivity S() {
        return requireActivity();
    }
}
