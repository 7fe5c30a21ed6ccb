// Stand-in for Firebase Messaging's Metadata (the app's version and Play services' presence).
package settings;

public class SettingsProvider {
}
