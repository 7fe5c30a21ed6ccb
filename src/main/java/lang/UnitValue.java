/*
 * Exposes kotlin.Unit's single instance to Java callers that need a Unit value.
 */
package lang;

import kotlin.Unit;

/** kotlin's Unit under a renamed name: INSTANCE is Unit.INSTANCE. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
