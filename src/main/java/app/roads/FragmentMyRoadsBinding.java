/*
 * Holds the saved-roads screen's root, back button, a text view, the road list and a relative
 * layout as public fields. Nothing here assigns them, so each stays null until whoever inflates
 * the layout sets it.
 */
package app.roads;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of MyRoadsFragment (layout fragment_my_roads). R8 had merged it into u6.MyRoadsBinding,
 * which is now the PathTrack DAO only.
 */
public final class FragmentMyRoadsBinding {
    public ConstraintLayout root;
    public ImageView backButton;
    public MaterialTextView textView;
    public RecyclerView roadsList;
    public RelativeLayout relativeLayout;
}
