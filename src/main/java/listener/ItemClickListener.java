/*
 * The item arrives as Object, so each implementation casts it to its own row type.
 */
package listener;

import android.view.View;

/**
 * Told which item of a list was clicked, with the clicked view and the item's position.
 */
public interface ItemClickListener {

    void onItemClick(Object item, View view, int position);
}
