/*
 * Runs the startup loads behind a splash screen, then hands off to the main screen or the
 * agreement screen. fetchKey, loadProductInfo, loadNodeInfo and loadAds form a chain in which each
 * step skips its request when AppState already holds the data; node info and ads both start once
 * product info is done. stepDone tracks three conditions: a 2 second timer (index 0), node info
 * (index 1) and ads (index 2). markStepDone continues only once all three are set, and then asks
 * AdPreloader to show a cached ad. Handler messages drive the progress bar and a fallback
 * navigation, and each navigation point resets the bar and finishes this activity.
 */
package com.evrimex.attention.pages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.manager.AdManager;
import ads.manager.AdPreloader;

import com.evrimex.attention.databinding.ActivityColdBinding;
import com.evrimex.attention.jichu.config.FocusActivity;
import com.evrimex.attention.jichu.gson.Ad;
import com.evrimex.attention.jichu.gson.KeyGson;
import com.evrimex.attention.jichu.gson.LogBack;
import com.evrimex.attention.jichu.gson.NodeInfo;
import com.evrimex.attention.jichu.gson.ProductInfo;
import com.evrimex.attention.pages.screen.AgreementActivity;
import com.google.android.gms.ads.MobileAds;

import util.ConfigHolder;
import welvozo.PingManager;

import handler.AppHandler;

import callback.AdCallback;

import ads.refresh.AdPreferences;
import ads.refresh.AdRefreshScheduler;
import ads.refresh.AppState;
import ads.refresh.ProductInfoRefresher;

import syrevex.ServerApi;

import callback.Callback;
import callback.MessageCallback;

import java.util.List;

public class ColdActivity extends FocusActivity {
    public ActivityColdBinding binding;
    /**
     * Indexed 0 for the timer, 1 for node info and 2 for ads; created in onCreate before any step
     * can mark itself done.
     */
    public boolean[] stepDone;

    /**
     * True when the key had to be requested during this launch; markStepDone then picks the longer
     * splash wait.
     */
    public boolean fetchingKey = true;

    public final void reportInstallInfo() {
        // The flag is set only after the log is saved, so a failed save is tried again the next
        // time this method runs.
        if (AdPreferences.Companion.getInstance().getFlag("installInformation")) {
            return;
        }
        ServerApi.obtain()
                .saveUserLog(new Callback<LogBack>() {
                    @Override
                    public void onSuccess(LogBack data) {
                        AdPreferences.Companion.getInstance().setFlag("installInformation", true);
                    }
                });
    }

    public final void loadAds() {
        // A cached ad list counts as done at once, without a request.
        if (AppState.Companion.getInstance().getAdList() != null) {
            markStepDone(2);
            return;
        }
        ServerApi.obtain()
                .loadAds(true, new Callback<List<Ad>>() {
                    @Override
                    public void onStart() {
                        // The refresh is scheduled with the request timeout when the load starts,
                        // and scheduled again with the ad timeout once data arrives.
                        AdRefreshScheduler.Companion.getScheduler()
                                .schedule(ConfigHolder.Companion.getRequestTimeout());
                    }

                    @Override
                    public void onSuccess(List<Ad> data) {
                        AppState.Companion.getInstance().setAdList(data);
                        AdRefreshScheduler.Companion.getScheduler()
                                .schedule(ConfigHolder.Companion.getAdTimeout());
                        AdPreloader.getInstance()
                                .preloadAds(ColdActivity.this, false);
                        AdManager.getInstance()
                                .loadAd(ColdActivity.this, false);
                    }

                    @Override
                    public void end() {
                        // Step 2 is marked from end() rather than from onSuccess, so the splash
                        // does not depend on onSuccess having run.
                        markStepDone(2);
                    }
                });
    }

    public final void fetchKey() {
        // A stored page path means the key was obtained earlier, so the request is skipped and the
        // chain goes straight to product info.
        if (AppState.Companion.getInstance().getCurrentPagePath() != null) {
            fetchingKey = false;
            loadProductInfo();
            return;
        }
        fetchingKey = true;
        ServerApi.obtain()
                .loadKey(new Callback<KeyGson>() {
                    @Override
                    public void onSuccess(KeyGson keyGson) {
                        AppState.Companion.getInstance()
                                .setCurrentPagePath(keyGson.getCiphertext());
                        // The install log is reported only after a key has been received.
                        reportInstallInfo();
                    }

                    @Override
                    public void end() {
                        // Product info is loaded from end(), whether or not onSuccess stored a
                        // key.
                        loadProductInfo();
                    }
                });
    }

    public final void loadProductInfo() {
        // With product info already cached, node info and ads start immediately.
        if (AppState.Companion.getInstance().getProductInfo() != null) {
            loadNodeInfo();
            loadAds();
            return;
        }
        ServerApi.obtain()
                .loadProductInfo(true, new Callback<ProductInfo>() {
                    @Override
                    public void onStart() {
                        ProductInfoRefresher.Companion.getInstance()
                                .schedule(ConfigHolder.Companion.getRequestTimeout());
                    }

                    @Override
                    public void onSuccess(ProductInfo data) {
                        AppState.Companion.getInstance()
                                .updateProductInfo(data);
                        ProductInfoRefresher.Companion.getInstance()
                                .schedule(ConfigHolder.Companion.getProductTimeout());
                    }

                    @Override
                    public void end() {
                        loadNodeInfo();
                        loadAds();
                    }
                });
    }

    @Nullable
    @Override
    public AppHandler getHandler() {
        // Message 100 starts the bar, 101 completes the timer step, and 102 is the fallback
        // navigation that onWaiting posts.
        return new AppHandler(this, new MessageCallback() {
            @Override
            public void handleMessage(@NonNull Activity activity, @NonNull Message msg) {
                switch (msg.what) {
                    case 100:
                        binding.broadwiseProgress
                                .animateProgress(0, 80, 20000L);
                        break;
                    case 101:
                        markStepDone(0);
                        break;
                    case 102:
                        // The agreement flag decides the target: the main screen once the
                        // agreement is accepted, the agreement screen otherwise.
                        if (AdPreferences.Companion.getInstance().getFlag("agreement")) {
                            binding.broadwiseProgress.reset();
                            startActivity(new Intent(ColdActivity.this, MainActivity.class));
                            finish();
                        } else {
                            binding.broadwiseProgress.reset();
                            startActivity(new Intent(ColdActivity.this, AgreementActivity.class));
                            finish();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityColdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MobileAds.initialize(this, new bridavik.StatusListener() {
            @Override
            public void onStatusesChanged(bridavik.StatusHolder status) {

            }
        });
        AdPreferences.Companion.getInstance()
                .recordInstallDateIfAbsent();
        // Must exist before the messages are sent and fetchKey runs, because a cached path can
        // call markStepDone synchronously, e.g. loadAds with a stored ad list.
        stepDone = new boolean[]{false, false, false};
        getCurrentHandler().sendEmptyMessage(100);
        // Step 0 finishes only after 2 seconds, so the splash can't move on sooner even when all
        // data is cached.
        getCurrentHandler().sendEmptyMessageDelayed(101, 2000);
        fetchKey();
    }

    public final void loadNodeInfo() {
        // A cached node list completes step 1 without a request.
        if (AppState.Companion.getInstance().getNodeList() != null) {
            List<NodeInfo> nodeList = AppState.Companion.getInstance().getNodeList();
            AppState.Companion.getInstance()
                    .setNodeList(nodeList);
            markStepDone(1);
            return;
        }
        ServerApi.obtain()
                .loadNodeList(new Callback<List<NodeInfo>>() {
                    @Override
                    public void onSuccess(List<NodeInfo> data) {
                        AppState.Companion.getInstance()
                                .setNodeList(data);
                        ServerApi.obtain()
                                .refreshNodeInfo(data);
                        PingManager.Companion.pingAll(data, null);
                        // The empty check comes after storing and pinging, so a null or empty list
                        // is still stored, but no current node is chosen.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        AppState.Companion.getInstance()
                                .setCurrentNode(data.get(0));
                    }

                    @Override
                    public void end() {
                        markStepDone(1);
                    }
                });
    }

    // Continues only once all three startup steps have finished
    public void markStepDone(int index) {
        // Setting the flag before the check means the last of the three calls to arrive, in any
        // order, is the one that continues.
        stepDone[index] = true;
        for (int i = 0; i < stepDone.length; ++i) {
            if (!stepDone[i]) {
                return;
            }
        }
        AdPreloader.getInstance()
                .showCachedAd(this, fetchingKey ? ConfigHolder.Companion.getSplashLong() : ConfigHolder.Companion.getSplashShort(), new AdCallback() {
                    @Override
                    public boolean canWait() {
                        return true;
                    }

                    @Override
                    public boolean canShow() {
                        // An ad is shown only once the agreement has been accepted.
                        return AdPreferences.Companion.getInstance().getFlag("agreement");
                    }

                    @Override
                    public void onResult(boolean isNew) {
                        if (getCurrentHandler() != null) {
                            // Removes the pending fallback message so it can't start a second
                            // screen; isNew is passed on to MainActivity as the "callback" extra.
                            getCurrentHandler().removeMessages(102);
                        }
                        binding.broadwiseProgress.reset();
                        AdPreloader.getInstance()
                                .clearAllPendingShows();
                        Intent intent = new Intent(ColdActivity.this, MainActivity.class);
                        intent.putExtra("callback", isNew);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onWaiting() {
                        // While waiting, the bar runs from its current percent to 100 over 8
                        // seconds, and message 102 is posted with the same delay so that
                        // navigation happens even if no result arrives.
                        binding.broadwiseProgress.animateTo(100, 8000L);
                        if (getCurrentHandler() != null) {
                            getCurrentHandler().sendEmptyMessageDelayed(102, 8000L);
                        }
                    }

                    @Override
                    public void onSkipped() {
                        if (getCurrentHandler() != null) {
                            getCurrentHandler().removeMessages(102);
                        }
                        binding.broadwiseProgress.reset();
                        AdPreloader.getInstance()
                                .clearAllPendingShows();
                        // A skipped ad leads to the agreement screen regardless of the agreement
                        // flag.
                        startActivity(new Intent(ColdActivity.this, AgreementActivity.class));
                        finish();
                    }
                });
    }
}
