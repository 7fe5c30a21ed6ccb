/*
 * Builds a new object on each call to g, picked by kind: 0 gives a PrefsSyncManager for the
 * Context taken from source, 1 gives an Xk from source's product and a fixed dependency, and any
 * other kind gives a SignalWrapper around source's product. The single-argument constructor fixes
 * kind to 1.
 */
package prefs.sync;

import android.content.Context;

import com.google.android.gms.internal.ads.Ee;
import com.google.android.gms.internal.ads.Fe;
import com.google.android.gms.internal.ads.Nn;
import com.google.android.gms.internal.ads.Xk;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.eI;
import com.google.android.gms.internal.ads.iI;
import com.google.android.gms.internal.ads.lI;
import com.google.android.gms.internal.ads.xg;

import adsignals.SignalSource;
import adsignals.SignalWrapper;

public final class ServiceFactory implements eI {
	public final int kind;
	public final lI source;

	public ServiceFactory(iI context) {
		kind = 1;
		source = context;
	}

	public ServiceFactory(iI context, int kind) {
		this.kind = kind;
		source = context;
	}

	@Override
	public final Object g() {
		switch (kind) {
			case 0:
				Context context = ((xg) source).a();
				return new PrefsSyncManager(context);
			case 1:
				SignalSource signalSource = (SignalSource) source.g();
				Ee dependency = Fe.a;
				dw.I1(dependency);
				return new Xk(signalSource, dependency);
			default:
				Nn component = (Nn) source.g();
				return new SignalWrapper(component);
		}
	}
}
