/*
 * Keeps the suspended state of DataBaseModule.migrateFrom2To3 between resumptions. L$0 holds a
 * Lazy, L$1 to L$4 hold StationPrice locals, and label holds the resume point. p records the
 * result, sets the label's sign bit, and calls migrateFrom2To3 again with this object.
 */
package app.database.init;

import com.rennero.cairometro.feature_data.di.DataBaseModule;

import app.metro.StationPrice;

public final class MigrateTo3Continuation extends L7.c_2 {
    public dagger.Lazy L$0;
    public StationPrice L$1;
    public StationPrice L$2;
    public StationPrice L$3;
    public StationPrice L$4;
    /* synthetic */ public Object result;
    public int label;
    public final /* synthetic */ DataBaseModule this$0;

    public MigrateTo3Continuation(DataBaseModule dataBaseModule, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = dataBaseModule;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.migrateFrom2To3(null, this);
    }
}
