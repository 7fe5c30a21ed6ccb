// Stand-in for the Mobile Ads request parameters; only what app/support/ComponentHolder calls.
package app.net;

public class AdRequest {
}
