/*
 * Lists the cache file types, each holding the file extension that toString returns.
 */
package lottie.network;

public enum CacheFileType {
  JSON(".json"),
  ZIP(".zip"),
  GZIP(".gz");

  public final String extension;

  CacheFileType(String extension) {
    this.extension = extension;
  }

  @Override public final String toString() {
    return extension;
  }
}
