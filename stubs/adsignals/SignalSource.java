// Stand-in for a Google Mobile Ads signal source under a renamed name.
package adsignals;

public final class SignalSource {
}
