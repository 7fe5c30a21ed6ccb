// Stand-in for Firebase Analytics' consent settings under its renamed name: a status per
// consent type and the source that set them (a lower source wins). No consent is recorded here, so
// stored settings hold no status and nothing is allowed.
package app.analytics;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Locale;

public final class ConsentSettings {
    public final EnumMap<ConsentType, ConsentStatus> statuses = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentSettings() {
        this(null, 100);
    }

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> statuses, int source) {
        if (statuses != null) {
            this.statuses.putAll(statuses);
        }
        this.source = source;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        this(null, source);
        statuses.put(ConsentType.AD_STORAGE, ConsentUpdate.statusOf(adStorage));
        statuses.put(ConsentType.ANALYTICS_STORAGE, ConsentUpdate.statusOf(analyticsStorage));
    }

    public static ConsentSettings parse(String settings, int source) {
        // The settings string is ignored, so every parsed value holds no status for any type,
        // while Firebase Analytics reads a status for each consent type from the stored string.
        return new ConsentSettings(null, source);
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        ConsentSettings settings = new ConsentSettings(null, source);
        for (ConsentType type : ConsentType.values()) {
            settings.statuses.put(type, ConsentUpdate.statusOf(bundle.getString(type.name().toLowerCase(Locale.ROOT))));
        }
        return settings;
    }

    public static boolean canOverride(int source, int storedSource) {
        return source == -20 && storedSource == -30 || source == -30 && storedSource == -20 || source <= storedSource;
    }

    public boolean hasAnyValue() {
        for (ConsentStatus status : statuses.values()) {
            if (status != ConsentStatus.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    public boolean isGranted(ConsentType type) {
        return statuses.get(type) == ConsentStatus.GRANTED;
    }

    public boolean isAllowed(ConsentType type) {
        return isGranted(type);
    }
}
