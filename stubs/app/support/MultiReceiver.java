// Stand-in for Firebase Analytics' app receiver under a renamed name: a trigger broadcast hands
// the pending trigger URIs on.
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.AppContext;

public final class MultiReceiver extends BroadcastReceiver {
    public final AppContext owner;
    public final int kind;
    public final int flags;

    public MultiReceiver(AppContext owner, int kind, int flags) {
        this.owner = owner;
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.controller.processTriggerUris();
    }
}
