// Stand-in for Crashlytics' rollouts list; only what app/support/ComponentHolder calls.
package app.report;

import java.util.ArrayList;

public final class EntryList extends ArrayList<Object> {
}
