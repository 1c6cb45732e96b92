/*
 * Shows where an IP address is located, as text plus a map centered on its coordinates. onCreate
 * wires the back and refresh buttons and calls loadLocation. loadLocation asks ServerApi for an
 * IpConfig, and its callback fills the text views, the flag image and the web view. Both the back
 * button and the back key go through goBack, which in non-home mode shows a cached ad before
 * closing.
 */
package com.evrimex.attention.pages;

import ads.manager.AdPreloader;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import syrevex.ServerApi;

import callback.Callback;

import com.evrimex.attention.R;
import com.evrimex.attention.databinding.ActivityLatLngBinding;
import com.evrimex.attention.jichu.config.FocusActivity;
import com.evrimex.attention.jichu.gson.IpConfig;

import callback.AdCallback;

import ads.refresh.AppState;

import util.ConfigHolder;
import welvozo.PingManager;

public class LatLngActivity extends FocusActivity implements View.OnClickListener {
    public IpConfig ipConfig;
    public ActivityLatLngBinding binding;

    @Override
    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLatLngBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Swallow all touches so the map page stays fixed
        binding.circleWeb.setOnTouchListener((v, event) -> true);
        binding.circleWeb.getSettings().setJavaScriptEnabled(true);
        binding.iconBack.setOnClickListener(this);
        binding.refresh.setOnClickListener(this);
        loadLocation();
    }

    /**
     * The current node's IP is sent only when the page mode equals the config's self type and a
     * current node is set; otherwise the request goes out with the empty string. Each call,
     * including each refresh tap, overwrites every view from the new result.
     */
    public final void loadLocation() {
        String ip = "";
        if (AppState.Companion.getInstance().getPageMode() == ConfigHolder.config.getSelfType() && AppState.Companion.getInstance().getCurrentNode() != null) {
            ip = AppState.Companion.getInstance().getCurrentNode().getNodeIp();
        }
        ServerApi.obtain().loadIpConfig(ip, new Callback<IpConfig>() {
            @Override
            public void onResult(IpConfig result) {
                binding.title.setText(result.getAddress());
                PingManager.Companion.loadImage(LatLngActivity.this, PingManager.Companion.getMipmapId(LatLngActivity.this, result.getNationCode()), binding.nodeIcon, 17);
                binding.nodeName.setText(result.getLandscape());
                binding.region.setText(result.getDrylandCode());
                binding.city.setText(result.getUrbanize());
                binding.country.setText(result.getLandscape());
                // The lat view gets getAltitude and the lng view gets getOrSo, and the map URL
                // below uses those two values in the same order as its center, at zoom level 10.
                binding.lat.setText(result.getAltitude());
                binding.lng.setText(result.getOrSo());
                binding.circleWeb.loadUrl("https://www.google.com/maps/@?api=1&map_action=map&center=" + result.getAltitude() + "," + result.getOrSo() + "&zoom=10");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                goBack();
                break;
            case R.id.refresh:
                loadLocation();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            // Returning true consumes the key, so the default back handling cannot finish the
            // activity before goBack's ad step runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void goBack() {
        if (AppState.Companion.getInstance().getPageMode() == ConfigHolder.config.getHomeType()) {
            finish();
        } else {
            // finish runs inside the ad callback whatever the success flag is, so the page closes
            // in either case.
            AdPreloader.getInstance().showCachedAd(this, ConfigHolder.config.getAdType(), new AdCallback() {
                @Override
                public void onResult(boolean success) {
                    finish();
                }
            });
        }
    }
}
