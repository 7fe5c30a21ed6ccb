/*
 * Turns an inflated view plus a layout resource id into a typed binding object. A static
 * SparseIntArray maps each of twenty layout ids to an internal number from 1 to 20. getDataBinder
 * switches on that number, checks that the view's tag names the expected layout variant, then
 * builds that layout's binding. A layout id that is not registered gives 0 and a null result.
 * dependencies supplies one further mapper from the base adapters library.
 */
package com.rennero.cairometro;

import format.TextFormat;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binder.DataBinderMapper;
import binder.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.bindings.AdItemBinding;
import app.bindings.ButtonLabelBinding;
import app.bindings.CardButtonBinding;
import app.bindings.CardDetailBinding;
import app.bindings.CardItemBinding;
import app.bindings.CardHeaderItemBinding;
import app.bindings.CardTextBinding;
import app.bindings.CheckRowBinding;
import app.bindings.ChipCardBinding;
import app.bindings.ChipGroupItemBinding;
import app.bindings.DetailCardBinding;
import app.bindings.ExpandedCardBinding;
import app.bindings.ImageTextCardBinding;
import app.bindings.InputFormBinding;
import app.bindings.LinearItemBinding;
import app.bindings.ListScreenBinding;
import app.bindings.RecyclerPanelBinding;
import app.bindings.TextListItemBinding;
import app.bindings.TextRecyclerItemBinding;
import app.bindings.TripCardBinding;

public class DataBinderMapperImpl extends DataBinderMapper {


  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutID) {
        // SparseIntArray.get returns 0 for a missing key. Because the internal ids start at 1, 0
        // can only mean an unregistered layout.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutID);
        if (id > 0) {
            final Object tag = view.getTag();
            // This check runs before the switch, so every registered layout needs a tagged root
            // view.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
      switch (id) {
        case  1:
          // The tag must match "layout/<name>_0" exactly. For example, an ad_item view tagged
          // "layout/ad_item_0" yields AdItemBinding. Any other tag throws
          // IllegalArgumentException, and the message includes the tag that was received.
          if ("layout/ad_item_0".equals(tag)) {
            return new AdItemBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for ad_item is invalid. Received: ", tag));
        case  2:
          // The binding class for each layout comes from this switch, not from matching names:
          // add_calculate_item yields InputFormBinding, and calculate_price_item yields
          // CardTextBinding.
          if ("layout/add_calculate_item_0".equals(tag)) {
            return new InputFormBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for add_calculate_item is invalid. Received: ", tag));
        case  3:
          if ("layout/calculate_price_item_0".equals(tag)) {
            return new CardTextBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for calculate_price_item is invalid. Received: ", tag));
        case  4:
          if ("layout/guide_item_new_0".equals(tag)) {
            return new ChipCardBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for guide_item_new is invalid. Received: ", tag));
        case  5:
          if ("layout/line_item_0".equals(tag)) {
            return new CardItemBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for line_item is invalid. Received: ", tag));
        case  6:
          if ("layout/metro_line_item_0".equals(tag)) {
            return new CheckRowBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for metro_line_item is invalid. Received: ", tag));
        case  7:
          if ("layout/metro_parent_path_item_new_0".equals(tag)) {
            return new ListScreenBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for metro_parent_path_item_new is invalid. Received: ", tag));
        case  8:
          if ("layout/metro_path_item_new_0".equals(tag)) {
            return new CardHeaderItemBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for metro_path_item_new is invalid. Received: ", tag));
        case  9:
          if ("layout/parent_find_path_item_0".equals(tag)) {
            return new RecyclerPanelBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for parent_find_path_item is invalid. Received: ", tag));
        case  10:
          if ("layout/parent_metro_line_item_0".equals(tag)) {
            return new TextListItemBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for parent_metro_line_item is invalid. Received: ", tag));
        case  11:
          if ("layout/parent_subscription_item_0".equals(tag)) {
            return new TextRecyclerItemBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for parent_subscription_item is invalid. Received: ", tag));
        case  12:
          if ("layout/path_item_0".equals(tag)) {
            return new ChipGroupItemBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for path_item is invalid. Received: ", tag));
        case  13:
          if ("layout/path_item_old_0".equals(tag)) {
            return new TripCardBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for path_item_old is invalid. Received: ", tag));
        case  14:
          if ("layout/road_item_0".equals(tag)) {
            return new ImageTextCardBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for road_item is invalid. Received: ", tag));
        case  15:
          if ("layout/search_item_0".equals(tag)) {
            return new CardButtonBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for search_item is invalid. Received: ", tag));
        case  16:
          if ("layout/subscription_item_0".equals(tag)) {
            return new DetailCardBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for subscription_item is invalid. Received: ", tag));
        case  17:
          if ("layout/subscription_pay_item_0".equals(tag)) {
            return new ButtonLabelBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for subscription_pay_item is invalid. Received: ", tag));
        case  18:
          if ("layout/train_item_0".equals(tag)) {
            return new CardDetailBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for train_item is invalid. Received: ", tag));
        case  19:
          if ("layout/train_item_new_0".equals(tag)) {
            return new ExpandedCardBinding(view);
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for train_item_new is invalid. Received: ", tag));
        case  20:
          // This layout is the only one whose binding is assembled inline, rather than through a
          // single constructor call on the view.
          if ("layout/train_station_item_0".equals(tag)) {
            Object[] bindings;
            // mapBindings collects 6 views from the tree using viewIdMap. The arguments pass
            // indices 0, 4, 5, 2, 3, 1 in that order. Each cast throws ClassCastException if a
            // view in the layout has a different type.
            LinearItemBinding binding = new LinearItemBinding(view,
                (MaterialCardView) (bindings = ViewDataBinding.mapBindings(view, 6, LinearItemBinding.viewIdMap))[0],
                (LinearLayout) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[2], (TextView) bindings[3],
                (MaterialTextView) bindings[1]);
            // All flag bits are set while the binding is being wired. They are narrowed to 1
            // further down, before the rebind request.
            binding.dirtyFlags = -1L;
            binding.cardView.setTag(null);
            // Stores the binding on the root view under the separate R.id.dataBinding key, leaving
            // the plain tag slot apart from it.
            view.setTag(R.id.dataBinding, binding);
            // dirtyFlags is written while holding the binding's monitor, and only then is the
            // rebind requested.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException(TextFormat.concat("The tag for train_station_item is invalid. Received: ", tag));
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public final List<DataBinderMapper> dependencies() {
    // Each call builds a new one-element list containing a new base adapters mapper.
    ArrayList<DataBinderMapper> deps = new ArrayList<>(1);
    deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return deps;
  }
  /**
   * Internal ids run from 1 to 20 without gaps. Each must be unique, because getDataBinder's
   * switch tells layouts apart by them.
   */
  private static final int LAYOUT_ADITEM = 1;

  private static final int LAYOUT_ADDCALCULATEITEM = 2;
  private static final int LAYOUT_CALCULATEPRICEITEM = 3;
  private static final int LAYOUT_GUIDEITEMNEW = 4;
  private static final int LAYOUT_LINEITEM = 5;
  private static final int LAYOUT_METROLINEITEM = 6;
  private static final int LAYOUT_METROPARENTPATHITEMNEW = 7;
  private static final int LAYOUT_METROPATHITEMNEW = 8;
  private static final int LAYOUT_PARENTFINDPATHITEM = 9;
  private static final int LAYOUT_PARENTMETROLINEITEM = 10;
  private static final int LAYOUT_PARENTSUBSCRIPTIONITEM = 11;
  private static final int LAYOUT_PATHITEM = 12;



  private static final int LAYOUT_PATHITEMOLD = 13;
  private static final int LAYOUT_ROADITEM = 14;
  private static final int LAYOUT_SEARCHITEM = 15;

  private static final int LAYOUT_SUBSCRIPTIONITEM = 16;
  private static final int LAYOUT_SUBSCRIPTIONPAYITEM = 17;
  private static final int LAYOUT_TRAINITEM = 18;

  private static final int LAYOUT_TRAINITEMNEW = 19;
  private static final int LAYOUT_TRAINSTATIONITEM = 20;
  /**
   * The capacity of 20 matches the number of put calls below; SparseIntArray grows if more are
   * added. The table is filled in the static block, so it is complete before getDataBinder can
   * run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP =
      new SparseIntArray(20);

  static {
    // Each layout resource id is a key. Putting the same key twice would overwrite the earlier
    // internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item, LAYOUT_ADITEM);

    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_calculate_item, LAYOUT_ADDCALCULATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calculate_price_item, LAYOUT_CALCULATEPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_item_new, LAYOUT_GUIDEITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.line_item, LAYOUT_LINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metro_line_item, LAYOUT_METROLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metro_parent_path_item_new, LAYOUT_METROPARENTPATHITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metro_path_item_new, LAYOUT_METROPATHITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_find_path_item, LAYOUT_PARENTFINDPATHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_metro_line_item, LAYOUT_PARENTMETROLINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parent_subscription_item, LAYOUT_PARENTSUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.path_item, LAYOUT_PATHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.path_item_old, LAYOUT_PATHITEMOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.road_item, LAYOUT_ROADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_item, LAYOUT_SUBSCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_pay_item, LAYOUT_SUBSCRIPTIONPAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item, LAYOUT_TRAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_item_new, LAYOUT_TRAINITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_station_item, LAYOUT_TRAINSTATIONITEM);
  }





}
