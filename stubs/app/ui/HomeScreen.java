// Stand-in for an ads component R8 merged into Firebase's cache holder; only what app/support/ComponentHolder calls.
package app.ui;

public class HomeScreen {
}
