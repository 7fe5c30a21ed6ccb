/*
 * Abstract base that keeps one MaterialButton and four TextViews as final fields for a subclass
 * binding; the constructor stores them in parameter order and passes null, the root and 0 up to
 * ViewDataBinding.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import binder.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public ButtonTextBaseBinding(View view, MaterialButton materialButton, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(null, view, 0);
        this.button = materialButton;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }
}
