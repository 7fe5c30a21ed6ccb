/*
 * Shared empty X0_2 instance plus a mutable static cache slot.
 */
package app.coroutines;

import n.X0_2;

public abstract class Sentinels {
    public static final X0_2 EMPTY = new X0_2(null, null, null);
    public static X0_2 cache;
}
