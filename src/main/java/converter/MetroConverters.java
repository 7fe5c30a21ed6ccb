package converter;

/** The converters class under the name prefs.sync.DispatchCallable gives it. */
public final class MetroConverters extends Z5.MetroConverters {
    public MetroConverters(int kind, Object unused) {
        super(kind, unused);
    }
}
