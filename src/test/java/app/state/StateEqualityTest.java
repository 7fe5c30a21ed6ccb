/*
 * Checks value semantics of the state classes and that the app theme resolves AppCompat
 * attributes. The first test shows that equality depends on the identity of the wrapped Throwable
 * and on the state's own type. The second test reads the app name and windowActionBar through a
 * themed context.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.appcompat.R;
import android.content.res.TypedArray;
import android.content.Context;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateEqualityTest {

    @Test
    public void errorStatesCompareByTheirError() {
        Throwable cause = new IllegalStateException("offline");
        assertEquals(new LinesError(cause), new LinesError(cause));
        assertEquals(new LinesError(cause).hashCode(), new LinesError(cause).hashCode());
        // A new exception with the same message is a different object, and Throwable compares by
        // identity, so the two states are not equal.
        assertNotEquals(new LinesError(cause), new LinesError(new IllegalStateException("offline")));
        // The same error wrapped in a different state type is still not equal.
        assertNotEquals(new LinesError(cause), new StationsError(cause));
    }

    @Test
    public void appThemeResolvesLibraryAttributes() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("Cairo Metro", app.getString(com.rennero.cairometro.R.string.app_name));
        Context themed = new ContextThemeWrapper(app, com.rennero.cairometro.R.style.Theme_CairoMetro);
        TypedArray values = themed.obtainStyledAttributes(new int[] {R.attr.windowActionBar});
        // The default true comes back only when the theme lacks the attribute, so reading false
        // proves the theme sets it to false.
        assertEquals(false, values.getBoolean(0, true));
        values.recycle();
    }
}
