/*
 * Builds the activity-retained component for the singleton component it was made with. Callers
 * must pass a SavedStateHandleHolder through savedStateHandleHolder before calling build(). The
 * holder is stored only so build() can check it; the component itself is created from the
 * singleton component alone.
 */
package i5;

import app.di.ActivityRetainedComponentImpl;
import app.di.ApplicationComponent;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Hilt's ActivityRetainedCBuilder (kind 12). The generated code merged it with the service builder
 * (kind 13); Java can't give one class both build() types, so this class builds the retained
 * component only.
 */
public final class ComponentBuilder implements ActivityRetainedComponentBuilder {
    public final ApplicationComponent singletonComponent;
    public final int kind;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ComponentBuilder(ApplicationComponent singletonComponent, int kind, int unused) {
        this.singletonComponent = singletonComponent;
        this.kind = kind;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // Dereferencing the holder throws NullPointerException at once for null, so a null holder
        // is never stored.
        holder.getClass();
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // The stored holder and its class are passed to checkBuilderRequirement before the
        // component is made.
        X2.CursorQuery.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
