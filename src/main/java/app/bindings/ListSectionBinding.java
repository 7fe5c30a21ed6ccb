/*
 * Abstract base that keeps eight views of a list section as final fields, among them a
 * RecyclerView and a RelativeLayout container. It does no lookup: a subclass resolves the views
 * and passes them in constructor order, and the fields never change afterwards.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding extends binder.ViewDataBinding {
  public final ImageView imageView;
  public final View overlayView;
  public final TextView captionView;
  public final RelativeLayout containerLayout;
  public final ImageView actionIcon;
  public final RecyclerView recyclerView;
  public final TextView footerView;
  public final ImageView moreIcon;

  /**
   * Parameters are positional and several share a type: three ImageViews (imageView, actionIcon,
   * moreIcon) and two TextViews. Reordering them still compiles but mixes up the fields.
   */
  public ListSectionBinding(
      View root,
      ImageView imageView,
      View overlayView,
      TextView captionView,
      RelativeLayout containerLayout,
      ImageView actionIcon,
      RecyclerView recyclerView,
      TextView footerView,
      ImageView moreIcon) {
    super(null, root, 0);
    this.imageView = imageView;
    this.overlayView = overlayView;
    this.captionView = captionView;
    this.containerLayout = containerLayout;
    this.actionIcon = actionIcon;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
    this.moreIcon = moreIcon;
  }
}
