/*
 * Static holder for a one-element int array named for theme ids.
 */
package app.di;

public abstract class ResourceIds {
  public static final int[] themeIds = new int[] {2130969146};
}
