/*
 * Sends list item clicks to the screen that owns the list, chosen by a kind code fixed at
 * construction. The kinds cover a train pick in a train screen or train lines fragment, a
 * subscription product pick, a saved road that opens MetroPathActivity, and a search result passed
 * to a station picker. The target is untyped and is cast differently per kind. If kind and target
 * are mismatched, the first click throws ClassCastException.
 */
package app.metro.ui;

import android.content.Intent;
import android.view.View;

import com.rennero.cairometro.feature_data.data.remote.dto.tomtom.Result;
import com.rennero.cairometro.feature_data.data.remote.model.train.Train;
import com.rennero.cairometro.feature_data.presentation.ui.MetroPathActivity;
import com.rennero.cairometro.feature_data.presentation.ui.TrainActivity;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.SubscriptionPriceFragment;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.metroLine.TrainLinesFragment;
import com.rennero.cairometro.feature_data.presentation.ui.fragments.road.MyRoadsFragment;

import billing.SubscriptionViewModel;
import com.android.billingclient.api.ProductDetails;
import events.SelectProduct;
import events.SelectTrain;
import events.SelectTrainBetween;
import listener.ItemClickListener;
import app.metro.Road;
import app.mvi.processor.TrainLinesViewModel;
import search.StationPickerFragment;

public final class ItemClickDispatcher implements ItemClickListener {
    public final Object target;
    /**
     * 0 is a Train in TrainActivity, 1 a ProductDetails in SubscriptionPriceFragment, 2 a Train in
     * TrainLinesFragment, and 3 a Road in MyRoadsFragment. Any other value is a Result in
     * StationPickerFragment.
     */
    public final int kind;

    public ItemClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(Object item, View view, int position) {
        switch (kind) {
            case 0: {
                handleTrainSelected((Train) item);
                break;
            }
            case 1: {
                ProductDetails productDetails = (ProductDetails) item;
                SubscriptionPriceFragment subscriptionPriceFragment = (SubscriptionPriceFragment) target;
                int i = SubscriptionPriceFragment.DEFAULT_INDEX;
                ((SubscriptionViewModel) subscriptionPriceFragment.getViewModel()).submit(new SelectProduct(subscriptionPriceFragment.S(), productDetails.c));
                break;
            }
            case 2: {
                handleTrainSelected((Train) item);
                break;
            }
            case 3: {
                Road road = (Road) item;
                MyRoadsFragment myRoadsFragment = (MyRoadsFragment) target;
                // The intent carries three extras: isFromRoad set to true, the road's index under
                // roadId, and its metro type value under metroType.
                Intent intent = new Intent(myRoadsFragment.T(), MetroPathActivity.class);
                intent.putExtra("isFromRoad", true);
                intent.putExtra("roadId", road.index);
                intent.putExtra("metroType", road.metroType.value);
                myRoadsFragment.X(intent);
                break;
            }
            default: {
                Result result = (Result) item;
                StationPickerFragment ralreVelFragment = (StationPickerFragment) target;
                // Passes the chosen search result to the fragment's onResultSelected callback.
                ralreVelFragment.onResultSelected.invoke(result);
                ralreVelFragment.getViewModel();
            }
        }
    }

    /**
     * Kind 0 always submits SelectTrain with the train id. Other kinds check the fragment's
     * fromId. A fromId of -1 sends SelectTrain; otherwise, for example with fromId 4 and toId 9,
     * it sends SelectTrainBetween(4, 9, trainId).
     */
    public final void handleTrainSelected(Train train) {
        switch (kind) {
            case 0: {
                TrainActivity trainActivity = (TrainActivity) target;
                int i = TrainActivity.DEFAULT_INDEX;
                ((TrainLinesViewModel) trainActivity.viewModelLazy.getValue()).submit(new SelectTrain(train.getTrainId()));
                break;
            }
            default: {
                TrainLinesFragment trainLinesFragment = (TrainLinesFragment) target;
                if (trainLinesFragment.fromId == -1) {
                    ((TrainLinesViewModel) trainLinesFragment.getViewModel()).submit(new SelectTrain(train.getTrainId()));
                } else {
                    ((TrainLinesViewModel) trainLinesFragment.getViewModel()).submit(new SelectTrainBetween(trainLinesFragment.fromId, trainLinesFragment.toId, train.getTrainId()));
                }
            }
        }
    }
}
