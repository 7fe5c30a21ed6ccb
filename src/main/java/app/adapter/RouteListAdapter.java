/*
 * One RecyclerView adapter binds four kinds of rows, picked by mode. Mode 0 shows roads with name
 * and description, and mode 1 shows address search results. Mode 2 shows subscription plans with
 * price, billing period and a saving percentage, and mode 3 shows alternative metro paths, each
 * with its own nested trip list. getLayoutId picks the row layout and bindItem casts both the item
 * and the binding to the types for that mode, so items and mode must agree. Rows come from the
 * inherited items field; payload holds the click dispatcher from the first constructor or the
 * segment label array from the second.
 */
package app.adapter;

import com.android.billingclient.api.ProductDetails;

import kotlin.Pair;

import util.CollectionUtils;

import checks.Preconditions2;

import recycler.PolicyEngine;

import click.ActionClickListener;

import text.NumberParser;
import text.StringUtils;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import binder.ViewDataBinding;

import app.bindings.ButtonTextBaseBinding;
import app.bindings.CardItemBaseBinding;
import app.bindings.RecyclerHeaderBinding;
import app.bindings.TextItemBaseBinding;
import app.metro.Road;

import com.rennero.cairometro.R;
import com.rennero.cairometro.feature_data.data.remote.dto.myApi.FindPathDtoItem;
import com.rennero.cairometro.feature_data.data.remote.dto.tomtom.Result;

import java.util.ArrayList;
import java.util.List;

import base.BaseStationAdapter;
import base.BindingViewHolder;


public final class RouteListAdapter extends BaseStationAdapter {
    public final Context context;

    /**
     * Fixed at construction. The first constructor takes it from the caller and the second always
     * sets 3.
     */
    public final int mode;
    public final Object payload;

    public RouteListAdapter(Context context, listener.ItemClickListener itemClickDispatcher, int i) {
        super(context);
        this.mode = i;
        // Every mode takes the same path here: context is kept and the dispatcher is stored as
        // payload.
        switch (i) {
            case 2:
            default:
                this.context = context;
                this.payload = itemClickDispatcher;
                return;
        }
    }

    @Override
    public final void onBindViewHolder(PolicyEngine policyEngine, int i) {
        // All four branches do the same thing; bindItem does the per-mode work.
        switch (this.mode) {
            case 0:
                bindItem((BindingViewHolder) policyEngine, i);
                return;
            case 1:
                bindItem((BindingViewHolder) policyEngine, i);
                return;
            case 2:
                bindItem((BindingViewHolder) policyEngine, i);
                return;
            default:
                bindItem((BindingViewHolder) policyEngine, i);
                return;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.mode) {
            case 0:
                return R.layout.road_item;
            case 1:
                return R.layout.search_item;
            case 2:
                return R.layout.subscription_pay_item;
            default:
                return R.layout.parent_find_path_item;
        }
    }

    /**
     * Binds row i of items using the mode's casts. For example, in mode 1 the item must be a
     * Result and the binding a CardItemBaseBinding.
     */
    public final void bindItem(BindingViewHolder stationViewHolder, int i) {
        String streetName;
        ArrayList arrayList = this.items;
        ViewDataBinding viewBinding = stationViewHolder.binding;
        switch (this.mode) {
            case 0:
                Road road = (Road) arrayList.get(i);
                TextItemBaseBinding textItemBaseBinding = (TextItemBaseBinding) viewBinding;
                textItemBaseBinding.labelView.setText(road.name);
                textItemBaseBinding.textView.setText(road.description);
                // The row body and its image get separate listeners, and only the body's listener
                // is given the row's position.
                textItemBaseBinding.container.setOnClickListener(new ItemClickListener(this, road, i, 0));
                textItemBaseBinding.imageView.setOnClickListener(new ActionClickListener(this, 2, road));
                return;
            case 1:
                Result result = (Result) arrayList.get(i);
                CardItemBaseBinding cardItemBaseBinding = (CardItemBaseBinding) viewBinding;
                TextView textView = cardItemBaseBinding.subtitleView;
                String streetName2 = result.getAddress().getStreetName();
                // With no street name, the subtitle falls back to "subdivision - secondary
                // subdivision", using a single space when the secondary part is missing.
                if (streetName2 != null) {
                    streetName = streetName2;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(result.getAddress().getMunicipalitySubdivision());
                    sb.append(" - ");
                    String municipalitySecondarySubdivision = result.getAddress().getMunicipalitySecondarySubdivision();
                    if (municipalitySecondarySubdivision == null) {
                        municipalitySecondarySubdivision = " ";
                    }
                    sb.append(municipalitySecondarySubdivision);
                    String sb2 = sb.toString();
                    streetName = sb2;
                }
                textView.setText(streetName);
                cardItemBaseBinding.titleView.setText(result.getAddress().getFreeformAddress());
                cardItemBaseBinding.actionButton.setOnClickListener(new ItemClickListener(this, result, i, 1));
                return;
            case 2:
                // Each item pairs a product with the label shown in thirdText. Only the first
                // offer and its first pricing phase are read, and any missing link in that chain
                // leaves pricingPhase null.
                Pair pair2 = (Pair) arrayList.get(i);
                ProductDetails offerDetails = (ProductDetails) pair2.getFirst();
                List arrayList2 = offerDetails.getSubscriptionOfferDetails();
                ProductDetails.SubscriptionOfferDetails offerItem = arrayList2 != null ? (ProductDetails.SubscriptionOfferDetails) CollectionUtils.firstOrNull(arrayList2) : null;
                ProductDetails.PricingPhases pricingGroup;
                List arrayList3;
                ProductDetails.PricingPhase pricingPhase = (offerItem == null || (pricingGroup = offerItem.getPricingPhases()) == null || (arrayList3 = pricingGroup.getPricingPhaseList()) == null) ? null : (ProductDetails.PricingPhase) CollectionUtils.firstOrNull(arrayList3);
                String billingPeriod = pricingPhase != null ? pricingPhase.getBillingPeriod() : null;
                String str = (String) pair2.getSecond();
                String str2 = pricingPhase != null ? pricingPhase.getFormattedPrice() : null;
                // Without a pricing phase, the price text reads "0" and the amount is 0.
                if (str2 == null) {
                    str2 = "0";
                }
                long priceMicros = pricingPhase != null ? pricingPhase.getPriceAmountMicros() : 0L;
                // Micros are millionths of the currency unit, so 4,990,000 becomes 4.99.
                float f2 = priceMicros > 0L ? priceMicros / 1000000.0f : 0.0f;
                // the first offer is the base price the saving is measured against
                List arrayList4 = ((ProductDetails) ((Pair) arrayList.get(0)).getFirst()).getSubscriptionOfferDetails();
                ProductDetails.SubscriptionOfferDetails offerItem2;
                ProductDetails.PricingPhases pricingGroup2;
                List arrayList5;
                ProductDetails.PricingPhase pricingPhase3;
                // The same chain is applied to list item 0, giving the base price. Any missing
                // link yields 0, which turns the saving off below.
                long basePriceMicros = (arrayList4 == null || (offerItem2 = (ProductDetails.SubscriptionOfferDetails) CollectionUtils.firstOrNull(arrayList4)) == null || (pricingGroup2 = offerItem2.getPricingPhases()) == null || (arrayList5 = pricingGroup2.getPricingPhaseList()) == null || (pricingPhase3 = (ProductDetails.PricingPhase) CollectionUtils.firstOrNull(arrayList5)) == null) ? 0L : pricingPhase3.getPriceAmountMicros();
                float f3 = basePriceMicros > 0L ? basePriceMicros / 1000000.0f : 0.0f;
                // Months covered by this plan, read from an ISO 8601 period: "P1Y" becomes "1"
                // after dropping P and Y, so 12 months, and "P3M" gives 3. An unparsable number
                // counts as 1, and any other unit or a null period keeps 1.
                int i2 = 1;
                if (billingPeriod != null) {
                    if (StringUtils.startsWith(billingPeriod, "P", false) && StringUtils.contains(billingPeriod, "Y", false)) {
                        Integer parse = NumberParser.parse(StringUtils.remove(StringUtils.substringAfter(billingPeriod, "P"), "Y"));
                        i2 = (parse != null ? parse.intValue() : 1) * 12;
                    } else if (StringUtils.startsWith(billingPeriod, "P", false) && StringUtils.contains(billingPeriod, "M", false)) {
                        Integer parse2 = NumberParser.parse(StringUtils.remove(StringUtils.substringAfter(billingPeriod, "P"), "M"));
                        i2 = parse2 != null ? parse2.intValue() : 1;
                    }
                }
                // The saving compares this price with the base price repeated over the plan's
                // months, truncated to a whole percent. Base 10.00 and "P1Y" at 96.00 give f4 =
                // 120 and (120 - 96) / 120 * 100 = 20%. A price at or above that total gives zero
                // or less, so no badge shows.
                float f4 = f3 * i2;
                int i3 = f4 > 0.0f ? (int) (((f4 - f2) / f4) * 100) : 0;
                ButtonTextBaseBinding buttonTextBaseBinding = (ButtonTextBaseBinding) viewBinding;
                buttonTextBaseBinding.thirdText.setText(str);
                buttonTextBaseBinding.secondText.setText(str2);
                // Builds the period suffix after a slash, e.g. "P2Y" picks the plural years string
                // with 2 and "P1M" the singular month string. A P-period without Y or M, or one
                // not starting with P, uses the unknown-period string.
                StringBuilder sb3 = new StringBuilder("/");
                String suffix = null;
                if (billingPeriod != null) {
                    if (StringUtils.startsWith(billingPeriod, "P", false)) {
                        if (StringUtils.contains(billingPeriod, "Y", false)) {
                            Integer num = NumberParser.parse(StringUtils.remove(StringUtils.substringAfter(billingPeriod, "P"), "Y"));
                            int years = num != null ? num.intValue() : 1;
                            suffix = this.context.getString(years > 1 ? R.string.label_length_years : R.string.label_length_year, Integer.valueOf(years));
                        } else if (StringUtils.contains(billingPeriod, "M", false)) {
                            Integer num2 = NumberParser.parse(StringUtils.remove(StringUtils.substringAfter(billingPeriod, "P"), "M"));
                            int months = num2 != null ? num2.intValue() : 1;
                            suffix = this.context.getString(months > 1 ? R.string.label_length_months : R.string.label_length_month, Integer.valueOf(months));
                        } else {
                            suffix = this.context.getString(R.string.unknown_period);
                        }
                        Preconditions2.checkNotNull(suffix);
                    } else {
                        suffix = this.context.getString(R.string.unknown_period);
                        Preconditions2.checkNotNullExpressionValue(suffix, "getString(...)");
                    }
                }
                sb3.append(suffix);
                buttonTextBaseBinding.fourthText.setText(sb3.toString());
                TextView textView2 = buttonTextBaseBinding.firstText;
                // The saving badge shows only for a positive percentage and is hidden otherwise,
                // since rows are reused.
                if (i3 > 0) {
                    textView2.setVisibility(0);
                    textView2.setText(this.context.getString(R.string.label_plan_save) + " " + i3 + "%");
                } else {
                    textView2.setVisibility(8);
                }
                // The button hands the product details, not the pair, to the click handler.
                buttonTextBaseBinding.button.setOnClickListener(new ActionClickListener(this, 5, offerDetails));
                return;
            default:
                FindPathDtoItem findPathDtoItem = (FindPathDtoItem) arrayList.get(i);
                // The label comes from the segment array at the same position, so the array needs
                // at least as many entries as there are paths.
                String str4 = ((String[]) this.payload)[i];
                RecyclerHeaderBinding recyclerHeaderBinding = (RecyclerHeaderBinding) viewBinding;
                // Rows are numbered from 1.
                recyclerHeaderBinding.emptyText.setText(String.valueOf(i + 1));
                recyclerHeaderBinding.secondaryText.setText(str4 + " - " + this.context.getString(R.string.label_line_switches) + ": " + findPathDtoItem.getLineSwitches());
                // Each path row builds a fresh vertical TripAdapter over that path's stations.
                recyclerHeaderBinding.itemList.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
                recyclerHeaderBinding.itemList.setHasFixedSize(true);
                BaseStationAdapter baseStationAdapter = new TripAdapter(this.context, 2);
                recyclerHeaderBinding.itemList.setAdapter(baseStationAdapter);
                baseStationAdapter.setItems(findPathDtoItem.getPath());
                // Only the last path hides primaryText; other rows leave it as it was.
                if (i == arrayList.size() - 1) {
                    recyclerHeaderBinding.primaryText.setVisibility(8);
                    return;
                }
                return;
        }
    }

    /**
     * Mode 3 constructor: it loads the segment labels once so bindItem can index them by row.
     */
    public RouteListAdapter(Context context) {
        super(context);
        this.mode = 3;
        this.context = context;
        String[] stringArray = context.getResources().getStringArray(R.array.label_segments);
        Preconditions2.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        this.payload = stringArray;
    }
}
