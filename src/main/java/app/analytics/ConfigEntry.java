/*
 * Pairs a string key with an event entry; the values map is left unset by both constructors.
 */
package app.analytics;

import java.util.Map;

public final class ConfigEntry {

    public String key;
    public Map values;
    public EventProto entry;

    public ConfigEntry(String key, EventProto entry) {
        this.key = key;
        this.entry = entry;
    }

    public ConfigEntry() {
    }
}
