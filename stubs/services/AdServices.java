// Stand-in for Google Mobile Ads' service holder under a renamed name: appData.getSettings() is
// the SDK's stored settings, of which the preference watcher clears the "synced" mark.
package services;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();

    public final AppData appData = new AppData();

    public static final class AppData {
        private final Settings settings = new Settings();

        public Settings getSettings() {
            return settings;
        }
    }

    public static final class Settings {
        private volatile boolean prefsSynced = true;

        public void setPrefsSynced(boolean synced) {
            prefsSynced = synced;
        }

        public boolean isPrefsSynced() {
            return prefsSynced;
        }
    }
}
