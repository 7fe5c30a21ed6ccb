/*
 * One callback class serves two unrelated uses, chosen by mode at construction. Mode 0 holds a
 * search string and, given a Train, answers whether its ID, type, start city or end city contains
 * that string. Any other mode holds a MetroPathActivity and, given a Road, does three things: it
 * stamps the Road with the activity's current metro type, renumbers the activity's steps by
 * position, and starts the view model's load-and-sync task for those steps and that road in the
 * view model's scope.
 */
package app.adapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import text.StringUtils;

import androidx.lifecycle.ViewModelKt;

import app.di.MetroType;
import app.metro.PathStep;
import app.metro.Road;
import app.mvi.processor.LineStationViewModel;
import app.mvi.processor.LoadAndSyncContinuationKt;

import com.rennero.cairometro.feature_data.data.remote.model.train.Train;
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import checks.Preconditions2;

import cursor.CursorQuery;

public final class MetroPathCallback implements Function1 {

    /**
     * Selects the branch in invoke. Payload's type must match it, a String for 0 and a
     * MetroPathActivity otherwise, or the casts fail.
     */
    public final int mode;
    public final Object payload;

    public MetroPathCallback(int i, Object obj) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) this.payload;
                Train train = (Train) obj;
                Preconditions2.checkNotNullParameter(str, "$criteria");
                Preconditions2.checkNotNullParameter(train, "trains");
                return Boolean.valueOf(StringUtils.contains(train.getTrainId(), str, true) || StringUtils.contains(train.getTrainType(), str, true) || StringUtils.contains(train.getStartCityName(), str, true) || StringUtils.contains(train.getEndCityName(), str, true));
            default:
                MetroPathActivity metroPathActivity = (MetroPathActivity) this.payload;
                Road road = (Road) obj;
                int i = MetroPathActivity.NEW_PATH;
                Preconditions2.checkNotNullParameter(metroPathActivity, "this$0");
                Preconditions2.checkNotNullParameter(road, "it");
                MetroType metroType = metroPathActivity.metroType;
                Preconditions2.checkNotNullParameter(metroType, "<set-?>");
                road.metroType = metroType;
                ArrayList arrayList = metroPathActivity.steps;
                Iterator it = arrayList.iterator();
                int i2 = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i3 = i2 + 1;
                    // The counter only goes negative after int wraparound, so this stops indexing
                    // past Integer.MAX_VALUE elements.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((PathStep) next).index = i2;
                    i2 = i3;
                }
                LineStationViewModel viewModel = metroPathActivity.getViewModel();
                viewModel.getClass();
                CursorQuery.launch(ViewModelKt.getViewModelScope(viewModel), null, null, LoadAndSyncContinuationKt.loadAndSyncTask(viewModel, arrayList, road), 3);
                return Unit.INSTANCE;
        }
    }
}
