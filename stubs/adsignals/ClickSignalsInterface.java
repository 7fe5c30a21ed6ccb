// Stand-in for Google Mobile Ads' click-signals interface under its renamed name.
package adsignals;

public interface ClickSignalsInterface {
    String getClickSignals(String context);
}
