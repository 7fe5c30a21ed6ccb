/*
 * Binds the metro lines screen from one inflated metro_lines tree: a back button, the station
 * RecyclerView, the line picker field and two cards. Each view is looked up once in the
 * constructor. lineInput is only a second name for searchLayout, so both fields always hold the
 * same TextInputLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennero.cairometro.R;

/** View binding of metro_lines: the line picker, the map card and the line's station list. */
public final class MetroLinesBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final TextInputLayout searchLayout;
    /** The line picker under the name app.metro.ui.ItemClickHandler reads. */
    public final TextInputLayout lineInput;
    public final MaterialCardView mapCard;
    public final MaterialCardView statusCard;

    private MetroLinesBinding(LinearLayout root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.searchLayout = root.findViewById(R.id.searchLayout);
        // Copies the field set on the line above, so the two names share one view. If searchLayout
        // is null, lineInput is null too.
        this.lineInput = searchLayout;
        this.mapCard = root.findViewById(R.id.mapCard);
        this.statusCard = root.findViewById(R.id.statusCard);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the view is added by hand after
     * an unattached inflate.
     */
    public static MetroLinesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.metro_lines, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a LinearLayout for this cast to succeed.
        return new MetroLinesBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
