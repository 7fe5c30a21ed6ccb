/*
 * Holds one static array of two attribute resource ids.
 */
package app.internal;

public abstract class ResourceIds {
    // attribute resource ids
    public static final int[] attributeIds = new int[]{2130969426, 2130969432};
}
