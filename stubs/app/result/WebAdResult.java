// Stand-in for the Mobile Ads future of a loaded ad web view; only what app/support/ComponentHolder calls.
package app.result;

public class WebAdResult {
}
