/*
 * Lists the nodes held in the shared AppState, lets the user ping-test and sort them, and hands a
 * picked node back through TagBus. onCreate reads the "speed" extra and calls loadNodes, which
 * fetches the list once if AppState has none and otherwise reuses it. showNodes then binds an
 * adapter over that same list. A speed test pings every node, and when PingManager reports
 * completion, message 6 through the handler forces a fresh ascending sort. Sorting works on the
 * AppState list in place, so adapter positions and the posted node stay aligned with what is
 * shown.
 */
package com.evrimex.attention.pages;

import adapter.NodeAdapter;

import ads.manager.AdPreloader;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import syrevex.ServerApi;

import callback.Callback;
import callback.MessageCallback;
import callback.PingCallback;

import com.evrimex.attention.R;
import com.evrimex.attention.databinding.ActivityListViewBinding;
import com.evrimex.attention.jichu.config.FocusActivity;
import com.evrimex.attention.jichu.config.FocusApp;
import com.evrimex.attention.jichu.gson.NodeInfo;

import app.dialog.SelectDialog;
import app.dialog.SpeedTestDialog;

import handler.AppHandler;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import callback.AdCallback;

import ads.refresh.AppState;

import bus.TagBus;

import util.ConfigHolder;
import welvozo.PingManager;

public class ListViewActivity extends FocusActivity implements View.OnClickListener {
    public ActivityListViewBinding binding;
    /**
     * Set from the "speed" intent extra; it only matters when the node list is already cached,
     * since a fresh fetch always calls startTest.
     */
    public boolean speedTest = false;
    public SpeedTestDialog loadingDialog;
    /**
     * False means the next sort is a full ascending sort by ping; true means the list is already
     * sorted and the next tap just reverses it.
     */
    public boolean sortedByPing = false;

    /**
     * A fetched result is stored even when null or empty. Only a non-empty one makes its first
     * entry the current node and is announced as "refreshNode"; startTest then does nothing for a
     * null or empty list.
     */
    public final void loadNodes() {
        if (AppState.Companion.getInstance().getNodeList() == null) {
            ServerApi.obtain().loadNodeList(new Callback<List<NodeInfo>>() {
                @Override
                public void onResult(List<NodeInfo> result) {
                    AppState.Companion.getInstance().setNodeList(result);
                    if (result != null && result.size() != 0) {
                        AppState.Companion.getInstance().setCurrentNode(result.get(0));
                        TagBus.getDefault().post(result.get(0), "refreshNode");
                    }
                    showNodes();
                    startTest();
                }
            });
        } else {
            showNodes();
            if (speedTest) {
                startTest();
            }
        }
    }

    /**
     * The dialog stays up while PingManager pings every node in the shared list, and is dismissed
     * together with the re-sort request.
     */
    public final void runSpeedTest() {
        loadingDialog = new SpeedTestDialog(this);
        loadingDialog.show();
        PingManager.Companion.pingAll(AppState.Companion.getInstance().getNodeList(), new PingCallback() {
            @Override
            public void onFinished() {
                if (!isFinishing()) {
                    // Message 6 re-sorts the list once pings are in
                    getCurrentHandler().sendEmptyMessage(6);
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Worked example: pings 30, 10, 20 sort to 10, 20, 30 and set the flag; the next tap reverses
     * to 30, 20, 10, and the one after back to 10, 20, 30. Equal pings compare as 0, and
     * Collections.sort is stable, so their relative order is kept. A null or empty list is left
     * untouched and not redrawn.
     */
    public final void sortNodes() {
        if (AppState.Companion.getInstance().getNodeList() != null && !AppState.Companion.getInstance().getNodeList().isEmpty()) {
            if (!sortedByPing) {
                Collections.sort(AppState.Companion.getInstance().getNodeList(), new Comparator<NodeInfo>() {
                    @Override
                    public int compare(NodeInfo o1, NodeInfo o2) {
                        if (o1.getPing() > o2.getPing()) {
                            return 1;
                        } else if (o1.getPing() == o2.getPing()) {
                            return 0;
                        } else {
                            return -1;
                        }
                    }
                });
                sortedByPing = true;
            } else {
                Collections.reverse(AppState.Companion.getInstance().getNodeList());
            }
            showNodes();
        }
    }

    /**
     * Builds a new AppHandler whose callback reacts only to message 6; any other message code is
     * ignored here.
     */
    @Nullable
    @Override
    public AppHandler getHandler() {
        return new AppHandler(this, new MessageCallback() {
            @Override
            public void handleMessage(@NonNull Activity activity, @NonNull Message msg) {
                if (msg.what == 6) {
                    // New pings call for a fresh sort, not a reversal.
                    sortedByPing = false;
                    sortNodes();
                }
            }
        });
    }

    /**
     * In self mode the user must confirm in SelectDialog, which stops the VPN before pinging; in
     * any other mode the test starts at once. No test runs for a null or empty list.
     */
    public final void startTest() {
        if (AppState.Companion.getInstance().getNodeList() != null && !AppState.Companion.getInstance().getNodeList().isEmpty()) {
            if (AppState.Companion.getInstance().getPageMode() == ConfigHolder.config.getSelfType()) {
                new SelectDialog(ListViewActivity.this, new SelectDialog.SelectListener() {
                    @Override
                    public void onSelected() {
                        FocusApp.stopVpn();
                        runSpeedTest();
                    }
                }).show();
            } else {
                runSpeedTest();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to false when the extra is absent.
        speedTest = getIntent().getBooleanExtra("speed", false);
        binding.iconBack.setOnClickListener(this);
        binding.iconSort.setOnClickListener(this);
        binding.iconTest.setOnClickListener(this);
        loadNodes();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key routes it through goBack so the same ad rule applies as for the
        // back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_back:
                goBack();
                break;
            case R.id.icon_test:
                startTest();
                break;
            case R.id.icon_sort:
                sortNodes();
                break;
        }
    }

    /**
     * In home mode the page closes at once; otherwise a cached ad of the configured type is shown
     * first and finish runs from its callback whatever the success flag.
     */
    public final void goBack() {
        if (AppState.Companion.getInstance().getPageMode() == ConfigHolder.config.getHomeType()) {
            finish();
        } else {
            AdPreloader.getInstance().showCachedAd(this, ConfigHolder.config.getAdType(), new AdCallback() {
                @Override
                public void onResult(boolean success) {
                    finish();
                }
            });
        }
    }



    /**
     * A fresh adapter and click listener are set on each call, which is how a new sort order or
     * new pings become visible.
     */
    public final void showNodes() {
        if (AppState.Companion.getInstance().getNodeList() != null) {
            NodeAdapter adapter = new NodeAdapter(this, AppState.Companion.getInstance().getNodeList());
            binding.listView.setAdapter(adapter);
            binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // In self mode the pick waits for the cached ad callback; the node is then
                    // read by position from the AppState list at that moment and posted as
                    // "nextNode" before the page closes. Other modes post and close immediately.
                    if (AppState.Companion.getInstance().getPageMode() == ConfigHolder.config.getSelfType()) {
                        AdPreloader.getInstance().showCachedAd(ListViewActivity.this, ConfigHolder.config.getAdType(), new AdCallback() {
                            @Override
                            public void onResult(boolean success) {
                                TagBus.getDefault().post(AppState.Companion.getInstance().getNodeList().get(position), "nextNode");
                                finish();
                            }
                        });
                    } else {
                        TagBus.getDefault().post(AppState.Companion.getInstance().getNodeList().get(position), "nextNode");
                        finish();
                    }
                }
            });
        }
    }
}
