/*
 * Contract that turns a Preference into the text shown as its summary.
 */
package H1;

import androidx.preference.Preference;

/** preference's Preference.SummaryProvider under its R8 name: c is provideSummary. */
public interface k_2 {
    CharSequence c(Preference preference);
}
