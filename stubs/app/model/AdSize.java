// Stand-in for the Mobile Ads ad size (width, height, kind, flags); only what app/support/ComponentHolder calls.
package app.model;

public final class AdSize {
    public final int width, height, kind, flags;

    public AdSize(int width, int height, int kind, int flags) {
        this.width = width;
        this.height = height;
        this.kind = kind;
        this.flags = flags;
    }
}
