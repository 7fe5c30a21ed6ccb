/*
 * Rebuilds eventNames from a set of candidate names and holds the sink that EventForwarder in kind
 * 0 sends through. filter clears the set first, then accepts up to 50 candidates that pass two
 * character checks. Each accepted name is replaced by a non-null result from a call on the name
 * with EventNameTable's NAMES and ALIASES. EventForwarder then forwards only events whose names
 * end up in eventNames.
 */
package subscription.filter;

import com.google.android.gms.internal.ads.dw;

import sets.NameSet;

import app.analytics.EventNameTable;

import connector.MessageSink;

import java.util.HashSet;
import java.util.Set;

public final class ProductIdFilter
implements EventFilter {
    public MessageSink sink;
    public HashSet eventNames;

    @Override
    public final void filter(Set set) {
        NameSet excluded;
        // Cleared before any checks, so input with no valid names leaves eventNames empty, and
        // EventForwarder kind 0 then forwards nothing.
        this.eventNames.clear();
        HashSet accepted = new HashSet();
        // Keeps at most 50 names that are valid identifiers, stored under their alias when one exists.
        candidates:
        for (String string : (Set<String>) set) {
            // The cap is tested before each candidate and counts distinct stored names; the
            // iteration order of the set decides which 50 are kept.
            if (accepted.size() >= 50) {
                break;
            }
            excluded = EventNames.EXCLUDED;
            if (string == null || string.length() == 0) continue;
            int codePoint = string.codePointAt(0);
            // This first pass also allows code point 95 as the first character, but the second
            // pass at 716 requires a letter, so only names starting with a letter survive. "a1" is
            // kept, while "1a" and "a-b" are dropped.
            if (!Character.isLetter(codePoint) && codePoint != 95) continue;
            int length = string.length();
            // charCount steps over surrogate pairs, so a supplementary letter counts as one code
            // point.
            int index = Character.charCount(codePoint);
            while (index < length) {
                int next = string.codePointAt(index);
                // The first bad character abandons the whole name and moves on to the next
                // candidate.
                if (next != 95 && !Character.isLetterOrDigit(next)) continue candidates;
                index += Character.charCount(next);
            }
            if (string.length() == 0) continue;
            int current = string.codePointAt(0);
            if (!Character.isLetter(current)) continue;
            length = string.length();
            index = Character.charCount(current);
            while (index < length) {
                current = string.codePointAt(index);
                if (current != 95 && !Character.isLetterOrDigit(current)) continue candidates;
                index += Character.charCount(current);
            }
            String alias = dw.x0(string, EventNameTable.NAMES, EventNameTable.ALIASES);
            if (alias != null) {
                string = alias;
            }
            // The name is added after replacement, so two candidates with the same result count
            // once toward the 50.
            accepted.add(string);
        }
        // eventNames receives the new names only after the loop finishes.
        this.eventNames.addAll(accepted);
    }
}
