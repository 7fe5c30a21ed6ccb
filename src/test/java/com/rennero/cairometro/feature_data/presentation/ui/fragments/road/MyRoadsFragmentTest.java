/*
 * Checks MyRoadsFragment's list against road saves and removals run through its view model. The
 * view model is read from the fragment's viewModel$delegate field. Adding and removing go through
 * CursorQuery.launch on that view model's scope, so each change reaches the RecyclerView
 * asynchronously and the adapter count is polled.
 */
package com.rennero.cairometro.feature_data.presentation.ui.fragments.road;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.di.MetroType;
import app.metro.Road;
import app.roads.AddRoadCoroutineKt;
import app.roads.RemoveRoadCoroutineKt;
import app.roads.RoadStationViewModel;

import com.rennero.cairometro.MainActivity;
import com.rennero.cairometro.R;

import cursor.CursorQuery;


import static com.rennero.cairometro.MainLooperWait.await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A saved road shows in the list; removing it empties the list again. */
@RunWith(RobolectricTestRunner.class)
public class MyRoadsFragmentTest {


    @Test
    public void savedRoadIsListedAndDeletingItRemovesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyRoadsFragment fragment = new MyRoadsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // This is the same view model instance the fragment observes, so work launched on its
        // scope updates the fragment's list.
        RoadStationViewModel vm = (RoadStationViewModel) fragment.viewModel$delegate.getValue();

        // The road is saved on the view model's coroutine scope, not awaited here, hence the
        // polling of the adapter count below.
        CursorQuery.launch(ViewModelKt.getViewModelScope(vm), null, null,
                AddRoadCoroutineKt.addRoadTask(vm, new Road("Home", "Attaba to Helwan", MetroType.METRO)), 3);
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders before a layout pass, so
        // findViewHolderForAdapterPosition would return null without these two calls. The raw 1000
        // has zero mode bits, so as a MeasureSpec it means UNSPECIFIED with size 1000.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Home", ((TextView) row.itemView.findViewById(R.id.titleText)).getText().toString());

        // The object the adapter holds is removed, so the removal matches exactly the row that was
        // saved.
        Road saved = (Road) fragment.adapter.items.get(0);
        CursorQuery.launch(ViewModelKt.getViewModelScope(vm), null, null, RemoveRoadCoroutineKt.removeRoadTask(vm, saved), 3);
        await(() -> list.getAdapter().getItemCount() == 0);
    }
}
