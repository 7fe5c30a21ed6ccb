/*
 * Holds the views of a main screen layout in final fields. Two 17-argument constructors fill the
 * same fields from two differently shaped sets of widgets. The fields are typed broadly, as View,
 * ViewGroup, FrameLayout or LinearLayout, so both sets fit, and reading a field as a specific
 * widget takes a cast. The static inflate method inflates one layout, finds each view by id and
 * passes them to the second constructor.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds references to the views of one of two layouts.
 */
public final class MainScreenBinding {

  public final RelativeLayout rootLayout;
  public final ImageView iconView;
  public final View headerText;
  public final View subtitleView;
  public final View footerText;
  public final ImageView logoView;
  public final MaterialCardView primaryCard;
  public final ImageView secondaryIcon;
  public final View sectionTitle;
  public final ImageView thumbnailIcon;
  public final ViewGroup contentList;
  public final MaterialCardView contentCard;
  public final ViewGroup bodyContainer;
  public final View bodyText;
  public final FrameLayout tabBar;
  public final LinearLayout appBar;
  public final View pager;

  /**
   * Here article cards, image views, a text input layout and a switch fill the fields. Each widget
   * type must be a subclass of its field type: a MaterialCardView is a FrameLayout for tabBar, and
   * a TextInputLayout is a LinearLayout for appBar.
   */
  public MainScreenBinding(RelativeLayout rootView, ImageView appIcon,
      MaterialCardView articleCard1, MaterialCardView articleCard2,
      ImageView imageView44, ImageView imageView4,
      ImageView imageView5, TextInputLayout fullNameEdit,
      ImageView imageView123, ImageView imageView1234,
      ImageView imageView12345, ImageView imageView10,
      MaterialCardView materialCardView2, MaterialCardView articleCard3,
      MaterialCardView articleCard4, MaterialCardView articleCard5,
      SwitchMaterial schemeSwitch) {
    this.rootLayout = rootView;
    this.iconView = appIcon;
    // Assignment order differs from parameter order. articleCard2, the fourth argument, fills
    // contentCard, and the image views in positions 5 to 7 fill logoView, secondaryIcon and
    // thumbnailIcon.
    this.primaryCard = articleCard1;
    this.contentCard = articleCard2;
    this.logoView = imageView44;
    this.secondaryIcon = imageView4;
    this.thumbnailIcon = imageView5;
    this.appBar = fullNameEdit;
    this.headerText = imageView123;
    this.subtitleView = imageView1234;
    this.footerText = imageView12345;
    this.sectionTitle = imageView10;
    this.contentList = materialCardView2;
    this.bodyContainer = articleCard3;
    this.bodyText = articleCard4;
    this.tabBar = articleCard5;
    this.pager = schemeSwitch;
  }

  /**
   * This overload takes widgets that match the field roles, such as a RecyclerView for contentList
   * and a ViewPager2 for pager. The fields accept them because TabLayout is a FrameLayout and
   * AppBarLayout is a LinearLayout.
   */
  public MainScreenBinding(RelativeLayout rootView,
      ImageView imageView,
      TextView headerView,
      TextView subtitleTextView,
      TextView footerView,
      ImageView logoImage,
      MaterialCardView primaryCardView,
      ImageView secondaryImage,
      TextView sectionTitleView,
      ImageView thumbnailImage,
      RecyclerView recyclerView,
      MaterialCardView contentCardView,
      LinearLayout layout,
      TextView bodyTextView,
      TabLayout tabLayout,
      AppBarLayout appBarLayout,
      ViewPager2 viewPager) {
    this.rootLayout = rootView;
    this.iconView = imageView;
    this.headerText = headerView;
    this.subtitleView = subtitleTextView;
    this.footerText = footerView;
    this.logoView = logoImage;
    this.primaryCard = primaryCardView;
    this.secondaryIcon = secondaryImage;
    this.sectionTitle = sectionTitleView;
    this.thumbnailIcon = thumbnailImage;
    this.contentList = recyclerView;
    this.contentCard = contentCardView;
    this.bodyContainer = layout;
    this.bodyText = bodyTextView;
    this.tabBar = tabLayout;
    this.appBar = appBarLayout;
    this.pager = viewPager;
  }

  /** Inflates activity_metro_path (MetroPathActivity) into the second overload's views. */
  public static MainScreenBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back detached and its own layout_
    // attributes are not applied, so whoever uses the result must attach it. The cast requires the
    // layout's top element to be a RelativeLayout.
    RelativeLayout root = (RelativeLayout) inflater.inflate(com.rennero.cairometro.R.layout.activity_metro_path, null, false);
    // findViewById infers each argument's type from the parameter it fills, so a view of another
    // type fails with a ClassCastException, and an id missing from the layout leaves that field
    // null. The explicit TextView casts in the ninth and fourteenth places rule out the first
    // overload, which expects an ImageView and a MaterialCardView there, so the call resolves to
    // the second constructor. Ids and fields differ by name: distanceText fills footerText,
    // saveRoad secondaryIcon, priceText sectionTitle and timeText bodyText.
    return new MainScreenBinding(root, root.findViewById(com.rennero.cairometro.R.id.backIcon),
        root.findViewById(com.rennero.cairometro.R.id.headerText), root.findViewById(com.rennero.cairometro.R.id.subtitleText),
        root.findViewById(com.rennero.cairometro.R.id.distanceText), root.findViewById(com.rennero.cairometro.R.id.logoView),
        root.findViewById(com.rennero.cairometro.R.id.primaryCard), root.findViewById(com.rennero.cairometro.R.id.saveRoad),
        (TextView) root.findViewById(com.rennero.cairometro.R.id.priceText), root.findViewById(com.rennero.cairometro.R.id.thumbnailIcon),
        (RecyclerView) root.findViewById(com.rennero.cairometro.R.id.contentList), root.findViewById(com.rennero.cairometro.R.id.contentCard),
        root.findViewById(com.rennero.cairometro.R.id.bodyContainer), (TextView) root.findViewById(com.rennero.cairometro.R.id.timeText),
        root.findViewById(com.rennero.cairometro.R.id.tabBar), root.findViewById(com.rennero.cairometro.R.id.appBar),
        root.findViewById(com.rennero.cairometro.R.id.pager));
  }
}
