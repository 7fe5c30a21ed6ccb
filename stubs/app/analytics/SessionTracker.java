// Stand-in for Firebase Analytics' session part under a renamed name.
package app.analytics;

public final class SessionTracker extends AppPart {
    public SessionTracker(AppContext owner) {
        super(owner);
    }

    public void initialize() {
        initializeComponent();
    }
}
