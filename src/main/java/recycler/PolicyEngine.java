/*
 * Common ViewHolder parent of the train and ad holders, so one adapter can return either.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under the name the app's adapters use for it.
 */
public abstract class PolicyEngine extends RecyclerView.ViewHolder {

    public PolicyEngine(View itemView) {
        super(itemView);
    }
}
