/*
 * Builds a view-scoped Hilt component: the caller sets the view, then build creates the component.
 * The three parent fields are public and mutable, and no constructor sets them.
 */
package app.builders;

import android.view.View;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.di.ViewComponentImpl;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/** Hilt's ViewCBuilder; its parents are set as fields by ActivityComponentImpl. */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public ApplicationComponent singletonComponent;
    public ActivityRetainedComponentImpl activityRetainedComponent;
    public ActivityComponentImpl activityComponent;
    /**
     * Null until view is called, which must happen before build.
     */
    public View view;

    @Override
    public final ViewComponentBuilder view(View view) {
        // getClass() throws NullPointerException on a null view, so null never reaches the field.
        view.getClass();
        this.view = view;
        return this;
    }

    @Override
    public final ViewComponent build() {
        X2.CursorQuery.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl();
    }
}
