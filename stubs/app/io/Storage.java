// Stand-in for Crashlytics' file storage; only what app/support/ComponentHolder calls.
package app.io;

public class Storage {
}
