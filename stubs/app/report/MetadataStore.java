// Stand-in for Crashlytics' MetaDataStore over its file tree; only what app/support/ComponentHolder calls.
package app.report;

public final class MetadataStore {
    public final Object files;

    public MetadataStore(Object files) {
        this.files = files;
    }
}
