/*
 * Looks up the More screen's views once, right after inflating fragment_more, and keeps them in
 * final fields so callers skip repeated findViewById calls. The field names do not follow the ids
 * or the widget kinds. For example, pager holds the switch at schemeSwitch, appBar holds the
 * TextInputLayout at fullNameEdit, and headerText, subtitleView and footerText are all ImageViews.
 * Any id missing from the layout leaves its field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.rennero.cairometro.R;

/**
 * View binding of fragment_more, the More screen (the first layout of app.bindings.MainScreenBinding,
 * into which R8 merged it), with that class's field names and this layout's own widget types.
 */
public final class FragmentMoreBinding {
    /**
     * The inflated root. The class has no getRoot, so callers read this field to add the screen or
     * hand it to a fragment.
     */
    public final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final MaterialCardView primaryCard;
    public final MaterialCardView contentCard;
    public final ImageView logoView;
    public final ImageView secondaryIcon;
    public final ImageView thumbnailIcon;
    /**
     * The TextInputLayout found under the id fullNameEdit.
     */
    public final TextInputLayout appBar;
    public final ImageView headerText;
    public final ImageView subtitleView;
    public final ImageView footerText;
    public final ImageView sectionTitle;
    public final MaterialCardView contentList;
    public final MaterialCardView bodyContainer;
    public final MaterialCardView bodyText;
    public final MaterialCardView tabBar;
    /**
     * The SwitchMaterial found under the id schemeSwitch.
     */
    public final SwitchMaterial pager;
    public final ImageView backButton;
    public final ImageView whatsappIcon;

    /**
     * Private, so instances come only from inflate, and every field is looked up once in that
     * single inflated tree.
     */
    private FragmentMoreBinding(RelativeLayout root) {
        this.rootLayout = root;
        this.iconView = root.findViewById(R.id.appIcon);
        this.primaryCard = root.findViewById(R.id.articleCard1);
        this.contentCard = root.findViewById(R.id.articleCard2);
        this.logoView = root.findViewById(R.id.imageView44);
        this.secondaryIcon = root.findViewById(R.id.imageView4);
        this.thumbnailIcon = root.findViewById(R.id.imageView5);
        this.appBar = root.findViewById(R.id.fullNameEdit);
        this.headerText = root.findViewById(R.id.imageView123);
        this.subtitleView = root.findViewById(R.id.imageView1234);
        this.footerText = root.findViewById(R.id.imageView12345);
        this.sectionTitle = root.findViewById(R.id.imageView10);
        this.contentList = root.findViewById(R.id.materialCardView2);
        this.bodyContainer = root.findViewById(R.id.articleCard3);
        this.bodyText = root.findViewById(R.id.articleCard4);
        this.tabBar = root.findViewById(R.id.articleCard5);
        this.pager = root.findViewById(R.id.schemeSwitch);
        this.backButton = root.findViewById(R.id.backButton);
        this.whatsappIcon = root.findViewById(R.id.whatsappIcon);
    }

    /**
     * Inflates without attaching and then adds the view itself when attachToParent is true. In
     * that case parent must be non-null, or addView throws.
     */
    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a RelativeLayout, or this cast throws a ClassCastException.
        return new FragmentMoreBinding((RelativeLayout) view);
    }
}
