/*
 * Abstract base that holds six views of a chip row as final fields: a plain view, three texts, a
 * chip and an image, each assigned once from the constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

public abstract class ChipRowBinding extends binder.ViewDataBinding {
  public final View contentView;
  public final TextView titleView;
  public final Chip chipView;
  public final TextView detailView;
  public final TextView valueView;
  public final ImageView iconView;

  /**
   * The three TextView parameters sit in the second, fourth and fifth places after the root. The
   * compiler can't tell them apart, so callers must keep that order.
   */
  public ChipRowBinding(View view, View contentView, TextView textView, Chip chip, TextView textView2,
      TextView textView3, ImageView imageView) {
    super(null, view, 0);
    this.contentView = contentView;
    this.titleView = textView;
    this.chipView = chip;
    this.detailView = textView2;
    this.valueView = textView3;
    this.iconView = imageView;
  }
}
