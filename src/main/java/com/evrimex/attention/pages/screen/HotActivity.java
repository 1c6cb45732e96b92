/*
 * Shows a brief full-screen waiting screen and then a cached ad. onCreate starts ad preloading,
 * and message 100 animates the progress bar from 0 to 100 over 2000 ms. Two seconds later, message
 * 101 asks AdPreloader to show the hot placement ad. The back key is swallowed, so the screen
 * closes only when that show call reports a result.
 */
package com.evrimex.attention.pages.screen;

import ads.manager.AdPreloader;

import callback.AdCallback;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrimex.attention.databinding.ActivityHotBinding;
import com.evrimex.attention.jichu.config.FocusActivity;

import welvozo.AdTypes;

import handler.AppHandler;

import callback.MessageCallback;

public class HotActivity extends FocusActivity {

    private ActivityHotBinding binding;

    @Nullable
    @Override
    public AppHandler getHandler() {
        return new AppHandler(this, new MessageCallback() {
            @Override
            public void handleMessage(@NonNull Activity activity, @NonNull Message msg) {
                switch (msg.what) {
                    case 100:
                        binding.broadwiseProgress.animateProgress(0, 100, 2000L);
                        break;
                    case 101:
                        // The result is ignored: the screen closes whether or not an ad was shown.
                        AdPreloader.getInstance().showCachedAd(activity, AdTypes.Companion.getHotAdPlacement(), new AdCallback() {
                                @Override
                                public void onResult(boolean adShown) {
                                    finish();
                                }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHotBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdPreloader.getInstance().preloadAds(this,true);
        getCurrentHandler().sendEmptyMessage(100);
        // The 2000 ms delay matches the animation length, so the bar reaches 100 as the ad request
        // starts.
        getCurrentHandler().sendEmptyMessageDelayed(101, 2000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so only the ad callback can close this screen.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 禁掉返回键
        }
        return super.onKeyDown(keyCode, event);
    }
}
