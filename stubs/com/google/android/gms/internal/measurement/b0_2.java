// Stand-in for Firebase Analytics' result receiver (the dynamite wrapper's callback) under R8's
// merged name: n0 hands a result bundle back.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public class b0_2 {
    public Bundle result;

    public void n0(Bundle result) throws RemoteException {
        this.result = result;
    }
}
