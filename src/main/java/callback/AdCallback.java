/*
 * Gives every ad hook a default: canShow answers true, canWait false, onResult(true) does nothing
 * and the rest are empty; a subclass that overrides onResult without calling super drops the
 * bind(null) forwarding.
 */
package callback;

import velvebex.NativeAdData;

/**
 * What an ad place is told by the ad loaders. onResult comes before an interstitial is shown, with
 * false when none can be shown; bind hands over a loaded native ad. Every step has a default, so a
 * place overrides only what it uses.
 */
public abstract class AdCallback {
    public boolean canShow() {
        return true;
    }

    public boolean canWait() {
        return false;
    }

    public void onWaiting() {
    }

    // A native place hears "nothing to show" as bind(null).
    public void onResult(boolean shown) {
        if (!shown) {
            bind(null);
        }
    }

    public void onSkipped() {
    }

    public void bind(NativeAdData ad) {
    }

    public void onClicked() {
    }

    public void onError(Object error) {
    }
}
