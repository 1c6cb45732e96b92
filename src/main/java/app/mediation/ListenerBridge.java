/*
 * Adds ad events to the lifecycle hooks: close, click, an AdError load failure, a deprecated
 * string failure, and onReward carrying the earned RewardItem.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

public interface ListenerBridge extends LifecycleCallbacks {
    @Deprecated
    void onFailure(@NonNull String message);

    void onAdClosed();

    void onAdClicked();

    void onAdFailedToLoad(@NonNull AdError error);

    void onReward(@NonNull RewardItem rewardItem);

}
