/*
 * Builds a Hilt component tied to both a view and its fragment. The four parent components are
 * fixed at construction, view is supplied later, and build creates the component. view must come
 * before build.
 */
package app.builders;

import android.view.View;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.di.FragmentComponentImpl;
import app.di.ViewComponentImpl;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/** Hilt's ViewWithFragmentCBuilder. */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    public final FragmentComponentImpl fragmentComponent;
    /**
     * The only mutable field; it is null until view is called.
     */
    public View view;

    public ViewWithFragmentComponentBuilderImpl(ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
            FragmentComponentImpl fragmentComponent, int unused) {
        // The four parents are final, so each builder instance stays bound to one activity and
        // fragment.
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public final ViewWithFragmentComponentBuilder view(View view) {
        // Same null guard as the other builders: getClass() throws NullPointerException on null
        // before the field is written.
        view.getClass();
        this.view = view;
        // Returning this lets the caller chain, as in builder.view(v).build().
        return this;
    }

    @Override
    public final ViewWithFragmentComponent build() {
        X2.CursorQuery.checkBuilderRequirement(view, View.class);
        return new ViewComponentImpl();
    }
}
