package app.mediation;

import androidx.annotation.NonNull;

import ads.AdError;
import reward.RewardItem;

/**
 * Adds close, click, failure and reward callbacks to the LifecycleCallbacks hooks.
 */
public interface ListenerBridge extends LifecycleCallbacks {
    @Deprecated
    void onFailure(@NonNull String message);

    void onAdClosed();

    void onAdClicked();

    void onAdFailedToLoad(@NonNull AdError error);

    void onReward(@NonNull RewardItem rewardItem);

}
