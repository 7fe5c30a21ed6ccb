/*
 * Resolves measurement configuration from two sources: per-app flags fetched as strings from
 * flagSource and parsed by type, and boolean or consent values from the app manifest's metadata
 * bundle. Every typed getter ends in FlagDefinition.resolve, given the parsed value, or null when
 * the app id is empty, the stored string is empty or parsing fails. Manifest reads query the
 * package manager on every call; only the lite-mode setting is cached, in liteMode. flagSource
 * must be set before any lookup with a non-empty app id.
 */
package app.analytics;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import checks.Preconditions2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.z4_2;
import components.ComponentBase;
import wrappers.PackageInfoProvider;

import java.lang.reflect.InvocationTargetException;

public final class MeasurementFlags extends MeasurementConfig {
    public MeasurementFlags(AppContext app) {
        super(app);
    }

    /**
     * The getters do not null-check it; it is consulted only for non-empty app ids, except by
     * isEventSamplingEnabled, which always calls it.
     */
    public FlagSource flagSource;

    public String cachedString;

    public Boolean cachedBoolean;

    /**
     * Calls the hidden android.os.SystemProperties.get through reflection with an empty default;
     * each reflective failure is logged with its own message and yields an empty string instead of
     * an exception.
     */
    public final String getSystemProperty(String key) {
        ReflectiveOperationException exception;
        ServiceLogger logger;
        String s;
        try {
            String v = (String)Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke((Object)null, key, "");
            Preconditions2.checkNotNull(v);
            return v;
        } catch (ClassNotFoundException e) {
            exception = e;
            logger = this.logger();
            s = "Could not find SystemProperties class";
        } catch (NoSuchMethodException e) {
            exception = e;
            logger = this.logger();
            s = "Could not find SystemProperties.get() method";
        } catch (IllegalAccessException e) {
            exception = e;
            logger = this.logger();
            s = "Could not access SystemProperties.get()";
        } catch (InvocationTargetException e) {
            exception = e;
            logger = this.logger();
            s = "SystemProperties.get() threw an exception";
        }

        logger.error.logValue(exception, s);
        return "";
    }

    /**
     * Stored "42" resolves 42L; "abc" fails Long.parseLong and resolves null, as do an empty app
     * id or empty stored value.
     */
    public final long getLongFlag(String appId, FlagDefinition def) {
        if (TextUtils.isEmpty(appId)) {
            return (long)def.resolve((Object)null);
        } else {
            String val = this.flagSource.getStringValue(appId, def.key);
            if (TextUtils.isEmpty(val)) {
                return (long)def.resolve((Object)null);
            } else {
                try {
                    return (long)def.resolve(Long.parseLong(val));
                } catch (NumberFormatException exception) {
                    return (long)def.resolve((Object)null);
                }
            }
        }
    }

    public final boolean getBooleanFlag(String appId, FlagDefinition def) {
        return resolveBooleanFlag(appId, def);
    }

    /**
     * Passes a null app id, so flagSource is never consulted and only the definition's resolution
     * of null applies.
     */
    public final boolean getBooleanDefault(FlagDefinition def) {
        return this.resolveBooleanFlag(null, def);
    }

    /**
     * Only the exact string "1" means true: "true" or "0" resolves false, unlike an empty value,
     * which resolves null.
     */
    public final boolean resolveBooleanFlag(String appId, FlagDefinition def) {
        if (TextUtils.isEmpty(appId)) {
            return (boolean)def.resolve((Object)null);
        } else {
            String value = this.flagSource.getStringValue(appId, def.key);
            if (TextUtils.isEmpty(value)) {
                return (boolean)def.resolve((Object)null);
            } else {
                boolean enabled = "1".equals(value);
                return (boolean)def.resolve(enabled);
            }
        }
    }

    /**
     * Same rules as getLongFlag with Integer.parseInt; a value past int range such as "3000000000"
     * fails parsing and resolves null.
     */
    public final int getIntFlag(String appId, FlagDefinition def) {
        if (TextUtils.isEmpty(appId)) {
            return (int)def.resolve((Object)null);
        } else {
            String val = this.flagSource.getStringValue(appId, def.key);
            if (TextUtils.isEmpty(val)) {
                return (int)def.resolve((Object)null);
            } else {
                try {
                    return (int)def.resolve(Integer.parseInt(val));
                } catch (NumberFormatException e) {
                    return (int)def.resolve((Object)null);
                }
            }
        }
    }

    /**
     * Double.parseDouble also accepts forms such as "1e3" or "NaN", which reach resolve as
     * numbers.
     */
    public final double getDoubleFlag(String appId, FlagDefinition def) {
        if (TextUtils.isEmpty(appId)) {
            return (double)def.resolve((Object)null);
        } else {
            String val = this.flagSource.getStringValue(appId, def.key);
            if (TextUtils.isEmpty(val)) {
                return (double)def.resolve((Object)null);
            } else {
                try {
                    return (double)def.resolve(Double.parseDouble(val));
                } catch (NumberFormatException e) {
                    return (double)def.resolve((Object)null);
                }
            }
        }
    }

    /**
     * Unlike the numeric getters, the looked-up value reaches resolve unchanged, empty or null
     * included.
     */
    public final String getStringFlag(String appId, FlagDefinition def) {
        if (TextUtils.isEmpty(appId)) {
            return (String)def.resolve((Object)null);
        } else {
            String value = this.flagSource.getStringValue(appId, def.key);
            return (String)def.resolve(value);
        }
    }

    /**
     * The key serves as the app id for a fixed flag name; no FlagDefinition is involved, and
     * anything but "1" means false.
     */
    public final boolean isEventSamplingEnabled(String key) {
        return "1".equals(this.flagSource.getStringValue(key, "measurement.event_sampling_enabled"));
    }

    /**
     * The manifest is read only while liteMode is null; a missing entry caches FALSE so later
     * calls skip the lookup. Disabled analytics on the app also counts as lite and is checked
     * fresh on every call.
     */
    public final boolean isLiteMeasurement() {
        if (this.liteMode == null) {
            this.liteMode = this.getManifestBoolean("app_measurement_lite");
            if (this.liteMode == null) {
                this.liteMode = Boolean.FALSE;
            }
        }

        return this.liteMode || !((AppContext)this.app).analyticsEnabled;
    }

    public Boolean liteMode;

    /**
     * TRUE maps to GRANTED, FALSE to DENIED and, only when allowPolicy is set, "eu_consent_policy"
     * to POLICY; a missing bundle or key gives UNINITIALIZED, and any other value logs a warning
     * and gives UNINITIALIZED too.
     */
    public final ConsentStatus getManifestConsent(String key, boolean allowPolicy) {
        Preconditions2.checkNotEmpty(key);
        Bundle bundle = this.getMetaDataBundle();
        Object value = null;
        if (bundle == null) {
            this.logger().error.log("Failed to load metadata: Metadata bundle is null");
        } else {
            value = bundle.get(key);
        }

        ConsentStatus status;
        if (value == null) {
            status = ConsentStatus.UNINITIALIZED;
        } else if (Boolean.TRUE.equals(value)) {
            status = ConsentStatus.GRANTED;
        } else if (Boolean.FALSE.equals(value)) {
            status = ConsentStatus.DENIED;
        } else if (allowPolicy && "eu_consent_policy".equals(value)) {
            status = ConsentStatus.POLICY;
        } else {
            this.logger().warning.logValue(key, "Invalid manifest metadata for");
            status = ConsentStatus.UNINITIALIZED;
        }

        return status;
    }

    /**
     * Null means unknown, from a missing bundle or an absent key, so callers can apply their own
     * default; a present non-boolean value reads as false through Bundle.getBoolean.
     */
    public final Boolean getManifestBoolean(String key) {
        Preconditions2.checkNotEmpty(key);
        Bundle bundle = this.getMetaDataBundle();
        if (bundle == null) {
            this.logger().error.log("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (!bundle.containsKey(key)) {
            return null;
        } else {
            return bundle.getBoolean(key);
        }
    }

    public final Bundle getMetaDataBundle() {
        try {
            if (this.getContext().getPackageManager() == null) {
                this.logger().error.log("Failed to load metadata: PackageManager is null");
            } else {
                // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not filled
                // in.
                ApplicationInfo info = PackageInfoProvider.get(this.getContext()).getApplicationInfo(this.getContext().getPackageName(), 128);
                if (info == null) {
                    this.logger().error.log("Failed to load metadata: ApplicationInfo is null");
                } else {
                    return info.metaData;
                }
            }

            return null;
        } catch (PackageManager.NameNotFoundException e) {
            this.logger().error.logValue(e, "Failed to load metadata: Package name not found");
            return null;
        }
    }

    /**
     * Unset metadata counts as enabled.
     */
    public final boolean isScreenReportingEnabled() {
        Boolean enabled = this.getManifestBoolean("google_analytics_automatic_screen_reporting_enabled");
        var result = enabled != null ? enabled : true;
        return result;
    }

    /**
     * This definition resolves to an Integer, which is unboxed before widening to long.
     */
    public static long getMaxEventsPerBatch() {
        return (long)(Integer)MeasurementConfigKeys.MAX_EVENTS_PER_BATCH.resolve((Object)null);
    }

    public static long getMaxBatchSize() {
        return (long)MeasurementConfigKeys.MAX_BATCH_SIZE.resolve((Object)null);
    }

    // Without the limit flag the size is 100; with it, 500 or the configured value clamped to 100..500.
    public final int getMaxBatchSizeFlag(String appId, boolean useFlag) {
        ((y4_2)z4_2.D.get()).getClass();
        if (this.config().resolveBooleanFlag((String)null, MeasurementConfigKeys.BATCH_SIZE_LIMIT_ENABLED)) {
            // With useFlag, a configured 50 becomes 100 and 800 becomes 500; without useFlag the
            // size is 500 whatever the flag holds.
            int size = !useFlag ? 500 : Math.max(Math.min(this.getIntFlag(appId, MeasurementConfigKeys.BATCH_SIZE_LIMIT), 500), 100);
            return size;
        } else {
            return 100;
        }
    }
}
