// Stand-in for Firebase Analytics' DMA consent under a renamed name: the ad user data
// status, its source, and the form it is stored in ("source;status").
package app.analytics;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public final class ConsentUpdate {
    public final Map<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    public final int source;
    public final Boolean dmaRegion;
    public final String cps;
    public final String serialized;

    public ConsentUpdate(EnumMap<ConsentType, ConsentStatus> statuses, int source, Boolean dmaRegion, String cps) {
        this.statuses.putAll(statuses);
        this.source = source;
        this.dmaRegion = dmaRegion;
        this.cps = cps;
        ConsentStatus status = this.statuses.get(ConsentType.AD_USER_DATA);
        this.serialized = source + ";" + (status == null ? ConsentStatus.UNINITIALIZED : status).name();
    }

    public ConsentUpdate(int source, Boolean adUserData, Boolean dmaRegion, String cps) {
        this(one(statusOf(adUserData)), source, dmaRegion, cps);
    }

    private static EnumMap<ConsentType, ConsentStatus> one(ConsentStatus status) {
        EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_USER_DATA, status);
        return map;
    }

    static ConsentStatus statusOf(Boolean granted) {
        return granted == null ? ConsentStatus.UNINITIALIZED : granted ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
    }

    static ConsentStatus statusOf(String value) {
        return statusOf("granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null);
    }

    public static ConsentUpdate parse(String stored) {
        if (stored == null || stored.indexOf(';') < 0) {
            return new ConsentUpdate(100, null, null, null);
        }
        String[] parts = stored.split(";");
        return new ConsentUpdate(one(ConsentStatus.valueOf(parts[1])), Integer.parseInt(parts[0]), null, null);
    }

    public static ConsentUpdate fromBundle(int source, Bundle bundle) {
        return new ConsentUpdate(one(statusOf(bundle.getString("ad_user_data"))), source, null, null);
    }

    public static Boolean readPersonalizedAds(Bundle bundle) {
        String value = bundle.getString("ad_personalization");
        return "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
