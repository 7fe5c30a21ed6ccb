// Stand-in for Google Mobile Ads' ads client interface under its renamed name: it takes the
// init callback (s4), the adapter creator (j3) and the request configuration (i1) and does nothing.
package w2;

import android.os.RemoteException;

public class c0_2 {
    public void s4(I0_2 callback) throws RemoteException {
    }

    public void j3(Object adapterCreator) throws RemoteException {
    }

    public void i1(V0_2 configuration) throws RemoteException {
    }
}
