// Stand-in for Firebase Performance's AndroidLogger under its renamed name: d is getInstance.
// Logging is off (as it is in a release build), so it prints nothing.
package D5;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 d() {
        return INSTANCE;
    }
}
