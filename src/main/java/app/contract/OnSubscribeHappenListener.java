package app.contract;

/**
 * The host the subscription screen (SubscriptionPriceFragment) must be attached to: MainActivity,
 * whose banner a completed purchase hides.
 */
public interface OnSubscribeHappenListener {
}
