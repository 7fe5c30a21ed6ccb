/*
 * Builds the fragment-scoped Hilt component. The builder is created with the singleton, retained
 * and activity components, receives the fragment through fragment, and build creates the component
 * from the three parents. fragment must be called before build.
 */
package app.builders;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;
import app.di.FragmentComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Hilt's FragmentCBuilder. */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final ApplicationComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;
    /**
     * Not final: fragment sets it after construction, and it is null until then.
     */
    public Fragment fragment;

    public FragmentComponentBuilderImpl(ApplicationComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // getClass() dereferences the argument, so a null fragment throws NullPointerException
        // here instead of being stored.
        fragment.getClass();
        this.fragment = fragment;
        // Returning this lets calls chain, as in builder.fragment(f).build().
        return this;
    }

    @Override
    public final FragmentComponent build() {
        X2.CursorQuery.checkBuilderRequirement(fragment, Fragment.class);
        // The three parent components are passed on in the order they were received.
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
