/*
 * Forwards a click on a route list row to the listener stored in the adapter's payload, passing
 * the row's item, the clicked view and the row position. The kind given at construction decides
 * how the item is cast: 0 treats it as a Road and any other value as a Result.
 */
package app.adapter;


import android.view.View;

import checks.Preconditions2;

import com.rennero.cairometro.feature_data.data.remote.dto.tomtom.Result;

import app.metro.Road;

public final class ItemClickListener implements View.OnClickListener {

   public final int kind;
   public final base.BaseStationAdapter adapter;
   public final Object item;
   public final int position;

   public ItemClickListener(base.BaseStationAdapter adapter, Object item, int position, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.item = item;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      int position = this.position;
      Object item = this.item;
      // The adapter is always cast to RouteListAdapter, so this listener may only be built with a
      // RouteListAdapter; any other BaseStationAdapter subclass throws ClassCastException on the
      // first click.
      RouteListAdapter adapter = (RouteListAdapter)this.adapter;
      switch (kind) {
         case 0: {
            Road road = (Road)item;
            Preconditions2.checkNotNullParam(adapter, "this$0");
            Preconditions2.checkNotNullParam(road, "$item");
            ((listener.ItemClickListener)adapter.payload).onItemClick(road, view, position);
            return;
         }
         default: {
            Result result = (Result)item;
            Preconditions2.checkNotNullParam(adapter, "this$0");
            Preconditions2.checkNotNullParam(result, "$item");
            ((listener.ItemClickListener)adapter.payload).onItemClick(result, view, position);
            return;
         }
      }
   }
}
