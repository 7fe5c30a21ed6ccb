/*
 * Abstract base with four mutable View fields, which subclasses fill through the five-argument
 * constructor or leave null through the three-argument one.
 */
package app.bindings;

import android.view.View;

import binder.ViewDataBinding;

public abstract class ViewsBaseBinding extends ViewDataBinding {

    public View firstView;
    public View secondView;
    public View thirdView;
    public View fourthView;

    public ViewsBaseBinding(View view, View firstView, View secondView, View thirdView, View fourthView) {
        super(null, view, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * Forwards its arguments to ViewDataBinding unchanged and sets none of the four fields.
     */
    public ViewsBaseBinding(Object object, View view, int i) {
        super(object, view, i);
    }
}
