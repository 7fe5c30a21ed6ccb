/*
 * Keeps the suspended state of DataBaseModule.dataInsertAndUpdate between resumptions. The L$, Z$
 * and I$ fields hold its locals and label holds the resume point. p stores the resumed value and
 * calls the method again with this object.
 */
package app.database.init;

import com.rennero.cairometro.feature_data.di.DataBaseModule;

import app.metro.MetroSubscription;

public final class DatabaseInsertContinuation extends L7.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public MetroSubscription L$8;
    public MetroSubscription L$9;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ DataBaseModule this$0;

    public DatabaseInsertContinuation(DataBaseModule dataBaseModule, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = dataBaseModule;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so the call below can pass null
        // and false while its real state sits in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dataInsertAndUpdate(null, null, false, this);
    }
}
