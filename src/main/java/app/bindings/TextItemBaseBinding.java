/*
 * Abstract base keeping a MaterialTextView, an ImageView, a TextView label and a container View as
 * final fields, stored in constructor order after null, the root and 0 are passed to
 * ViewDataBinding.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binder.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextItemBaseBinding extends ViewDataBinding {

    public final com.google.android.material.textview.MaterialTextView textView;
    public final android.widget.ImageView imageView;
    public final TextView labelView;
    public final View container;

    public TextItemBaseBinding(View view, MaterialTextView materialTextView, ImageView imageView, TextView labelView, View container) {
        super(null, view, 0);
        this.textView = materialTextView;
        this.imageView = imageView;
        this.labelView = labelView;
        this.container = container;
    }
}
