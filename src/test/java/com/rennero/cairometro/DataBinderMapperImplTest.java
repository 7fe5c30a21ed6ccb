/*
 * Checks DataBinderMapperImpl.getDataBinder on layouts inflated through the app theme. For a
 * matching layout it must return that layout's binding class, with fields wired to the inflated
 * views. It must store the binding under the dataBinding tag and clear the plain tag. It must
 * refuse views whose tag does not match the layout.
 */
package com.rennero.cairometro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.bindings.ImageTextCardBinding;
import app.bindings.LinearItemBinding;
import binder.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    /**
     * The context carries the app theme, so theme attributes used by the layouts resolve during
     * inflation.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_CairoMetro);

    private View inflate(int layout) {
        // With no parent and no attaching, the returned view is the layout's root, which carries
        // the layout tag the mapper checks.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void bindsAnInflatedRowToItsBindingClass() {
        View road = inflate(R.layout.road_item);
        ViewDataBinding binding = new DataBinderMapperImpl().getDataBinder(road, R.layout.road_item);
        assertTrue(binding instanceof ImageTextCardBinding);
        ImageTextCardBinding row = (ImageTextCardBinding) binding;
        assertSame(road.findViewById(R.id.titleText), row.labelView);
        assertSame(road.findViewById(R.id.removeIcon), row.imageView);
        // Once bound, the plain tag is cleared and the binding is kept under the dataBinding key.
        assertNull(road.getTag());
        assertSame(binding, road.getTag(R.id.dataBinding));

        // The same layout id goes to both inflate and getDataBinder, because the mapper expects
        // them to match.
        View stop = inflate(2131558616);
        LinearItemBinding stopRow = (LinearItemBinding) new DataBinderMapperImpl().getDataBinder(stop, 2131558616);
        // The row's root view is itself the cardView field.
        assertSame(stop, stopRow.cardView);
        assertSame(stop.findViewById(R.id.startText), stopRow.rightLabel);
        // No fields are left pending right after binding.
        assertEquals(0L, stopRow.dirtyFlags);
    }

    @Test
    public void refusesViewsWithoutTheLayoutTag() {
        View untagged = new TextView(context);
        try {
            new DataBinderMapperImpl().getDataBinder(untagged, R.layout.search_item);
            fail();
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        View other = inflate(R.layout.line_item);
        try {
            // A view tagged for line_item but bound as search_item is refused, and the message
            // names the tag the mapper received.
            new DataBinderMapperImpl().getDataBinder(other, R.layout.search_item);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().endsWith("Received: layout/line_item_0"));
        }
        // For a layout id the mapper does not know, it returns null without checking the tag, even
        // for the untagged view.
        assertNull(new DataBinderMapperImpl().getDataBinder(untagged, R.layout.abc_action_bar_title_item));
    }
}
