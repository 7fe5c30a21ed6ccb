package prefs.sync;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * تمثّل مُصفّي يمكن تطبيقه على تغييرات التفضيلات. المصفّي هو بنية تتطابق مع قائمة البيضاء من أسماء التفضيلات حتى قائمة من المفاتيح لكل تفضيل.
 */
public final class PrefsFilter {
    /**
     * Maps a preference file name to the keys within it whose changes count as relevant.
     */
    public final Map<String, Set<String>> filters;

    public PrefsFilter(HashMap<String, Set<String>> filters) {
        this.filters = filters;
    }
}
