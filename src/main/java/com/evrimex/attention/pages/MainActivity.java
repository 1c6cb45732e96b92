/*
 * Drives the main screen of a VPN client, moving it between idle, connecting, connected and
 * disconnecting phases and showing native ads around those changes. OpenVPN status callbacks are
 * turned into bus events, whose handlers call handleState, the single place where the page mode in
 * AppState, the status text, the icon and the delayed handler messages are changed together.
 * connect first checks the region, the chosen node and the VPN permission, then starts the
 * attempt, which the 30 s timeout message 500 or a later status event ends. A home native ad is
 * refreshed on resume, limited by lastCheckTime.
 */
package com.evrimex.attention.pages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrimex.attention.R;
import com.evrimex.attention.databinding.ActivityMainBinding;
import com.evrimex.attention.jichu.config.FocusActivity;
import com.evrimex.attention.jichu.gson.Ad;
import com.evrimex.attention.jichu.gson.ClientInfo;
import com.evrimex.attention.jichu.gson.NodeInfo;
import com.evrimex.attention.jichu.gson.ReadByte;
import com.evrimex.attention.pages.screen.ConfigActivity;
import com.evrimex.attention.pages.screen.ConnectErrorActivity;
import com.evrimex.attention.pages.screen.ConnectSuccActivity;
import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.google.android.gms.ads.nativead.NativeAdView;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.IOpenVPNServiceInternal;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;
import de.blinkt.openvpn.core.ProfileManager;

import welvozo.AdTypes;
import welvozo.PingManager;
import common.IpFetcher;

import velvebex.NativeAdData;

import tini8.AdAvailability;
import ads.manager.AdManager;
import ads.manager.AdPreloader;
import syrevex.ServerApi;
import bus.OnBusEvent;
import bus.TagBus;
import callback.MessageCallback;
import callback.Callback;
import callback.IpCallback;
import dialog.ConfirmDialog;
import app.dialog.SelectDialog;
import handler.AppHandler;
import callback.AdCallback;
import com.github.penfeizhou.animation.loader.AssetStreamLoader;
import ads.refresh.AppState;
import ads.refresh.AutoUnlinkTimer;

public class MainActivity extends FocusActivity implements View.OnClickListener, VpnStatus.StateListener, VpnStatus.ByteCountListener {

    /**
     * Animated icon shown while connecting or disconnecting; setConnectingState stops it before
     * swapping in a still image.
     */
    public APNGDrawable connectingDrawable;
    /**
     * Remote OpenVPN service interface, set once the bind from onCreate completes and null before
     * that or after a disconnect, which is why stopVpn checks it.
     */
    public IOpenVPNServiceInternal vpnService;
    public NativeAdData nativeAd;
    /**
     * Set by connectNode when it drops a live session to switch nodes, so that the DISCONNECTED
     * status this causes is swallowed once by onConnectFail instead of being reported as a
     * failure.
     */
    public boolean ignoreConnectFail = false;
    /**
     * True while returning from the VPN permission screen or when started with the "callback"
     * extra, so onResume skips one ad refresh.
     */
    public boolean fromCallback = false;
    public ActivityMainBinding binding;
    /**
     * Time the home ad was last shown; -1 means no ad is current, and since the current time minus
     * -1 always exceeds the restore interval, the next onResume refreshes.
     */
    public long lastCheckTime = -1;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName cn, IBinder binder) {
            vpnService = IOpenVPNServiceInternal.Stub.asInterface(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName cn) {
            vpnService = null;
        }
    };

    @Override
    public void setConnectedVPN(String uuid) {
    }

    @Override
    public void updateByteCount(long downKb, long upKb, long downSpeed, long upSpeed) {
        // Speeds are halved only in the mode whose timer runs after connecting (e.g. 500000
        // becomes 250000 before formatting); in any other mode zeros are posted.
        if (AppState.Companion.getInstance().getPageMode() == AdTypes.Companion.getConnectingState()) {
            TagBus.getDefault().post(new ReadByte(formatSpeed(downSpeed / 2), formatSpeed(upSpeed / 2)), "readByte");
        } else {
            TagBus.getDefault().post(new ReadByte(new String[]{"0.0", "kb/s"},
                    new String[]{"0.0", "kb/s"}), "readByte");
        }
    }

    @Override
    public void updateState(String state, String logMessage, int stateCode, ConnectionStatus status, Intent intent) {
        // CONNECTED leads through onConnectSuccess to the retry branch of handleState;
        // DISCONNECTED or NOPROCESS lead through onConnectFail to a stop.
        if (state.equals("CONNECTED")) {
            TagBus.getDefault().post("success", "connectSuccess");
        } else if (state.equals("DISCONNECTED") || state.equals("NOPROCESS")) {
            TagBus.getDefault().post("", "connectFail");
        }
    }


    @SuppressLint("SetTextI18n")
    public final synchronized void handleState(int mode, String action) {
        // Each branch is guarded by the status text, so a repeated request for the phase already
        // shown does nothing; for example, a second stop while the idle text is shown is ignored.
        if (mode == AdTypes.Companion.getStopState() && !binding.statusText.getText().equals(AdTypes.Companion.getIdleText())) {

            stopVpn();

            AdPreloader.getInstance().clearAllPendingShows();

            // The error page is wanted only when the attempt phase (set by connect) was active,
            // meaning the stop came from a failure or timeout rather than a user disconnect.
            boolean needShowErrorPage = AppState.Companion.getInstance().getPageMode() == AdTypes.Companion.getConnectedState();

            AppState.Companion.getInstance().setPageMode(AdTypes.Companion.getStopState());

            binding.statusText.setText(AdTypes.Companion.getIdleText());

            setConnectingState(false);
            // Cancels the attempt timeout (500), the elapsed-time tick (123) and the ad wait limit
            // (700) so none of them fires after the screen is idle.
            getCurrentHandler().removeMessages(500);
            getCurrentHandler().removeMessages(123);
            getCurrentHandler().removeMessages(700);
            AutoUnlinkTimer.Companion.getInstance().stop();
            onReadByte(null);
            // The ad tag comes from message 600 at the end of a user disconnect; the cached ad is
            // shown before the result page, which is flagged as a disconnect.
            if (action != null && action.equals(AdTypes.Companion.getAdTag())) {
                AdPreloader.getInstance().showCachedAd(this, AdTypes.Companion.getCachedSlot(), new AdCallback() {
                    @Override
                    public void onResult(boolean clicked) {
                        Intent intent = new Intent(MainActivity.this, ConnectSuccActivity.class);
                        intent.putExtra("userDisconnect", true);
                        startActivity(intent);
                        ServerApi.obtain().logConnectEvent("4", "");
                    }
                });
            }

            if (needShowErrorPage) {
                startActivityForResult(new Intent(this, ConnectErrorActivity.class), 1000);
                if (action != null) {
                    if (action.equals(AdTypes.Companion.getErrorTag())) {
                        ServerApi.obtain().logConnectEvent("2", action);
                    } else if (action.equals(AdTypes.Companion.getTimeoutTag())) {
                        ServerApi.obtain().logConnectEvent("3", action);
                    }
                }
            }

        } else if (mode == AdTypes.Companion.getConnectedState() && !binding.statusText.getText().equals(AdTypes.Companion.getRunningText())) {
            AppState.Companion.getInstance().setPageMode(AdTypes.Companion.getConnectedState());
            getCurrentHandler().sendEmptyMessageDelayed(500, 30 * 1000);
            binding.statusText.setText(AdTypes.Companion.getRunningText());
            startAnimation();
            getCurrentHandler().removeMessages(123);
            AutoUnlinkTimer.Companion.getInstance().stop();
        } else if (mode == AdTypes.Companion.getRetryState()) {
            if (AppState.Companion.getInstance().getPageMode() == AdTypes.Companion.getConnectedState()) {
                AdPreloader.getInstance().showAd(this, AdTypes.Companion.getLoadingSlot(), new AdCallback() {

                    @Override
                    public void onWaiting() {
                        // If the ad keeps the flow waiting, message 700 forces the move to the
                        // connected phase after 10 s.
                        getCurrentHandler().sendEmptyMessageDelayed(700, 10 * 1000);
                    }

                    @Override
                    public boolean canWait() {
                        return true;
                    }

                    @Override
                    public void onResult(boolean backAd) {
                        // The callback may run after the activity's handler is gone, so it is
                        // checked before cancelling 700.
                        if (getCurrentHandler() != null) {
                            getCurrentHandler().removeMessages(700);
                        }
                        handleState(AdTypes.Companion.getConnectingState(), backAd ? "true" : "false");
                    }
                });
                AdManager.getInstance().preloadAd(this, true, true);
            } else {
                handleState(AdTypes.Companion.getConnectingState(), null);
            }
        } else if (mode == AdTypes.Companion.getConnectingState() && !binding.statusText.getText().toString().contains(":")) {

            AdPreloader.getInstance().clearAllPendingShows();

            // Only a move out of the attempt phase resets the timer and opens the success page;
            // from any other phase the timer just resumes ticking.
            boolean fromAttempt = AppState.Companion.getInstance().getPageMode() == AdTypes.Companion.getConnectedState();
            if (fromAttempt) {
                binding.statusText.setText("00:00:00");
                AppState.Companion.getInstance().setTimestamp(System.currentTimeMillis());
                AutoUnlinkTimer.Companion.getInstance().start();
            }
            AppState.Companion.getInstance().setPageMode(AdTypes.Companion.getConnectingState());
            // Starts the once-per-second tick; message 123 reschedules itself until a stop or
            // disconnect removes it.
            getCurrentHandler().sendEmptyMessageDelayed(123, 1000);
            setConnectingState(true);
            // The connection is confirmed, so the 30 s attempt timeout is cancelled.
            getCurrentHandler().removeMessages(500);
            if (fromAttempt) {
                // "false" means no ad was shown during the retry step (or the wait limit passed),
                // so a cached ad is shown before the success page; lastCheckTime is reset so the
                // home ad refreshes on return.
                if (action != null && action.equals("false")) {
                    AdPreloader.getInstance().showCachedAd(this, AdTypes.Companion.getLoadingSlot(), new AdCallback() {
                        @Override
                        public void onResult(boolean clicked) {
                            startActivity(new Intent(MainActivity.this, ConnectSuccActivity.class));
                            ServerApi.obtain().logConnectEvent("1", "");
                            lastCheckTime = -1;
                        }
                    });
                } else {
                    startActivity(new Intent(this, ConnectSuccActivity.class));
                    ServerApi.obtain().logConnectEvent("1", "");
                    lastCheckTime = -1;
                }
            }

        } else if (mode == AdTypes.Companion.getDisconnectingState() && !binding.statusText.getText().equals(AdTypes.Companion.getStoppingText())) {
            AdPreloader.getInstance().preloadAds(this,true);
            AppState.Companion.getInstance().setPageMode(AdTypes.Companion.getDisconnectingState());
            // After 2 s message 600 completes the disconnect as a stop with the ad tag, which
            // shows the cached ad and the result page.
            getCurrentHandler().sendEmptyMessageDelayed(600, 2000);
            binding.statusText.setText(AdTypes.Companion.getStoppingText());
            startAnimation();
            getCurrentHandler().removeMessages(123);
            AutoUnlinkTimer.Companion.getInstance().stop();
        }
    }


    @OnBusEvent(tag = "connectSuccess")
    public void onConnectSuccess(String action) {
        handleState(AdTypes.Companion.getRetryState(), null);
    }

    /**
     * Despite the parameter name, true shows the connected image and false the disconnected one;
     * the animation is stopped first so it does not keep drawing over the still image.
     */
    public final void setConnectingState(boolean connected) {
        connectingDrawable.stop();
        binding.connectIcon.setImageResource(connected ? R.mipmap.m_con : R.mipmap.m_dis);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.m_gif || id == R.id.m_state) {
            // Idle text means start a connection; a text containing ":" that is not the running
            // text is the elapsed timer, so a tap disconnects. Taps during an attempt match
            // neither and are ignored.
            if (binding.statusText.getText().equals(AdTypes.Companion.getIdleText())) {
                connect();
            } else if (!binding.statusText.getText().equals(AdTypes.Companion.getRunningText()) && binding.statusText.getText().toString().contains(":")) {
                AdPreloader.getInstance().preloadAds(this,true);
                handleState(AdTypes.Companion.getDisconnectingState(), "");
            }
        } else if (id == R.id.m_map) {
            startActivity(new Intent(this, LatLngActivity.class));
        } else if (id == R.id.m_mune) {
            startActivity(new Intent(this, ConfigActivity.class));
        } else if (id == R.id.ly_listView) {
            // Node list is blocked while an attempt is in progress.
            if (!binding.statusText.getText().equals(AdTypes.Companion.getRunningText())) {
                startActivity(new Intent(this, ListViewActivity.class));
            }
        }
    }

    @OnBusEvent(tag = "nextNode")
    public void onNextNode(NodeInfo data) {
        // With an active connection the user must confirm in a dialog before the session is
        // dropped for the new node.
        if (AppState.Companion.getInstance().getPageMode() == AdTypes.Companion.getConnectingState()) {
            new SelectDialog(this, new SelectDialog.SelectListener() {
                @Override
                public void onSelected() {
                    connectNode(data);
                }
            }).show();
        } else connectNode(data);
    }

    public final void connectNode(NodeInfo data) {
        // Any phase other than idle may produce a disconnect status from the stopVpn below; the
        // flag keeps that from being handled as a failure.
        if (AppState.Companion.getInstance().getPageMode() != AdTypes.Companion.getStopState()) {
            ignoreConnectFail = true;
        }
        stopVpn();
        AppState.Companion.getInstance().setCurrentNode(data);
        refreshNode(data);
        connect();
    }

    public final void connect() {
        // In these regions a dialog is shown whose confirm closes the activity and no connection
        // is made.
        if (PingManager.Companion.getCountryCode().equals("cn") || PingManager.Companion.getCountryCode().equals("ir")) {
            new ConfirmDialog(this, new ConfirmDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finish();
                }
            }).show();

        } else if (AppState.Companion.getInstance().getCurrentNode() == null) {
            startActivity(new Intent(this, ListViewActivity.class));
        } else {
            // prepare returns an intent only when VPN permission is still needed; the result
            // returns through onActivityResult with code 999, which calls connect again.
            Intent intent = VpnService.prepare(this);
            if (intent != null) {
                fromCallback = true;
                startActivityForResult(intent, 999);
            } else {
                // Enters the attempt phase before connection details are loaded, so the 30 s
                // timeout also covers the client info request.
                handleState(AdTypes.Companion.getConnectedState(), null);
                if (AppState.Companion.getInstance().getCurrentNode().getClientBase() != null) {
                    refreshNode(null);
                    fetchIp();
                } else {
                    // Node lacks connection details, so they are fetched by its number and stored
                    // on the current node before continuing; a failure stops with the error tag,
                    // and since the attempt phase is active the error page opens.
                    ServerApi.obtain().loadClientInfo(String.valueOf(AppState.Companion.getInstance().getCurrentNode().getProveNo()), new Callback<ClientInfo>() {
                        @Override
                        public void onSuccess(ClientInfo result) {
                            AppState.Companion.getInstance().getCurrentNode().setClientBase(result.getClientBase());
                            AppState.Companion.getInstance().getCurrentNode().setMakeUsage(result.getMakeUsage());
                            AppState.Companion.getInstance().getCurrentNode().setVirtualMachineId(result.getVirtualMachineId());
                            refreshNode(null);
                            fetchIp();
                        }

                        @Override
                        public void onError() {
                            handleState(AdTypes.Companion.getStopState(), AdTypes.Companion.getErrorTag());
                        }
                    });
                }

            }
        }
    }

    public final void fetchIp() {
        // The fetched address is passed to handleState as the action of a stop; it matches none of
        // the ad, error or timeout tags, so only the shared stop steps and, during an attempt, the
        // error page follow.
        IpFetcher.fetchIp(this, new IpCallback() {
            @Override
            public void onIpFetched(@NonNull String ip) {
                handleState(AdTypes.Companion.getStopState(), ip);
            }
        });
    }

    @OnBusEvent(tag = "connectFail")
    public void onConnectFail(String action) {
        // Consumes the flag set by connectNode exactly once, so only the disconnect caused by a
        // node switch is ignored.
        if (ignoreConnectFail) {
            ignoreConnectFail = false;
        } else {
            handleState(AdTypes.Companion.getStopState(), VpnStatus.getLastCleanLogMessage(this));
        }
    }

    // 999: VPN permission granted, 1000: retry requested from the error page
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes lead back to connect: 999 after permission is granted, 1000 when the error
        // page reports success.
        if ((requestCode == 999 || requestCode == 1000) && resultCode == RESULT_OK) {
            connect();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        util.StatusBarUtils.setStatusBarMode(this, false);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Start from the "callback" extra skips the first ad refresh in onResume.
        fromCallback = getIntent().getBooleanExtra("callback", false);
        connectingDrawable = new APNGDrawable(new AssetStreamLoader(this, "gif_connecting.png"));
        Intent intent = new Intent(this, OpenVPNService.class);
        intent.setAction("de.blinkt.openvpn.START_SERVICE");
        // Binding is asynchronous; vpnService stays null until onServiceConnected runs.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        binding.menuIcon.setOnClickListener(this);
        binding.mapView.setOnClickListener(this);
        binding.gifView.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.connectIcon.setOnClickListener(this);
        refreshNode(null);
        // Listeners are registered last, once the binding exists, because their callbacks write to
        // its views.
        VpnStatus.addStateListener(this);
        VpnStatus.addByteCountListener(this);
    }

    @OnBusEvent(tag = "readByte")
    @SuppressLint("SetTextI18n")
    public void onReadByte(ReadByte readByte) {
        // Null resets all four fields to zero speed; handleState passes null on every stop.
        if (readByte != null) {
            binding.downSpeed.setText(readByte.getDown()[0]);
            binding.downUnit.setText(readByte.getDown()[1]);
            binding.upSpeed.setText(readByte.getUp()[0]);
            binding.upUnit.setText(readByte.getUp()[1]);
        } else {
            binding.downSpeed.setText("0.0");
            binding.downUnit.setText("kb/s");
            binding.upSpeed.setText("0.0");
            binding.upUnit.setText("kb/s");
        }
    }

    @OnBusEvent(tag = "refreshNode")
    public void refreshNode(NodeInfo data) {
        // Parameter is ignored; the view always shows the node held in AppState, and nothing is
        // updated when none is chosen.
        if (AppState.Companion.getInstance().getCurrentNode() != null) {
            binding.nodeName.setText(PingManager.Companion.getAppellationEn(AppState.Companion.getInstance().getCurrentNode()));
            PingManager.Companion.loadImage(this, PingManager.Companion.getIconResId(this, AppState.Companion.getInstance().getCurrentNode()), binding.nodeIcon, 12);
            // A ping of 10000 is shown as a bad connection; every other value shows as good.
            if (AppState.Companion.getInstance().getCurrentNode().getPing() == 10000) {
                binding.pingIcon.setImageResource(R.mipmap.m_ping_bad);
            } else {
                binding.pingIcon.setImageResource(R.mipmap.m_ping_good);
            }
            int progress = 0;
            if (AppState.Companion.getInstance().getCurrentNode().getMakeUsage() != null && !(AppState.Companion.getInstance().getCurrentNode().getMakeUsage().length() == 0)) {
                // Usage text is parsed as a float and truncated, for example "37.8" gives 37; null
                // or empty leaves the bar at 0.
                progress = Float.valueOf(AppState.Companion.getInstance().getCurrentNode().getMakeUsage()).intValue();
            }
            binding.progressBar.setUsage(progress);
        }
    }

    @Override
    public void onDestroy() {
        // Listeners are removed first so no status callback reaches this activity while it is torn
        // down.
        VpnStatus.removeStateListener(this);
        VpnStatus.removeByteCountListener(this);
        if (AppState.Companion.getInstance().matchesPageMode()) {
            AppState.Companion.getInstance().setPageMode(AdTypes.Companion.getStopState());
            stopVpn();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // Matches the bindService in onCreate.
        unbindService(serviceConnection);
        super.onDestroy();
    }

    public String[] formatSpeed(long bps) {

        // Bytes per second are turned into bits before choosing a unit.
        double bits = bps * 8L;

        // Unit index is log base 1000 of the bit rate, clamped to 0..3. Example: 250000 bytes/s is
        // 2000000 bits, log gives about 2.1, so index 2 and size 2.0. For 0 bits Math.log returns
        // negative infinity, the cast yields Integer.MIN_VALUE, and the clamp turns it into 0.
        int unitIndex = (int) (Math.log(bits) / Math.log(1000));
        unitIndex = Math.max(0, Math.min(unitIndex, 3));

        float size = (float) (bits / Math.pow(1000, unitIndex));

        String speedStr = null;

        switch (unitIndex) {
            case 0:
                speedStr = getResources().getString(R.string.bits_per_second, size);
                break;
            case 1:
                speedStr = getResources().getString(R.string.kbits_per_second, size);
                break;
            case 2:
                speedStr = getResources().getString(R.string.mbits_per_second, size);
                break;
            case 3:
            default:
                speedStr = getResources().getString(R.string.gbits_per_second, size);
                break;
        }

        // Formatted text is expected as value and unit separated by a space, split into the two
        // parts the speed views need; text without a space falls back to zero kb/s.
        if (speedStr != null && speedStr.contains(" ")) {
            return speedStr.split(" ");
        }

        return new String[]{"0.0", "kb/s"};
    }

    public final void startAnimation() {
        binding.connectIcon.setImageDrawable(connectingDrawable);
        // -1 loops the animation until setConnectingState stops it.
        connectingDrawable.setLoopLimit(-1);
        connectingDrawable.start();
    }

    public final void stopVpn() {
        // Profile is marked disconnected even when the service is not bound yet, in which case
        // stopVPN cannot be sent.
        ProfileManager.setConntectedVpnProfileDisconnected(this);
        if (vpnService != null) {
            try {
                vpnService.stopVPN(false);
            } catch (RemoteException e) {
                VpnStatus.logException(e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips exactly one refresh after returning from the permission screen, then clears the
        // flag.
        if (fromCallback) {
            fromCallback = false;
        } else if (System.currentTimeMillis() - lastCheckTime >= AppState.Companion.getInstance().getNoticeRestoreMillis()) {
            refreshAd();
        }
    }

    public final void refreshAd() {
        AdManager.getInstance().showAdOrFallback(this, AdTypes.Companion.getAdSlot(), new AdCallback() {
            @Override
            public boolean canShow() {
                // No ad is shown once the activity is finishing.
                return !isFinishing();
            }

            @Override
            public void bind(NativeAdData adData) {
                if (adData != null) {
                    binding.container.setVisibility(View.VISIBLE);
                    // Previous ad is destroyed before being replaced, and lastCheckTime is set
                    // only when an ad is actually shown, so a failure leaves the next resume free
                    // to retry.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = adData;
                    renderAd();
                    lastCheckTime = System.currentTimeMillis();
                } else {
                    binding.container.setVisibility(View.GONE);
                    lastCheckTime = -1;
                }
            }

            @Override
            public void onError(Object error) {
                binding.container.setVisibility(View.GONE);
                lastCheckTime = -1;
            }
        });
    }

    /**
     * Expects nativeAd to be set, as bind does right before calling it. Each asset view is
     * registered with the NativeAdView before setNativeAd so the ads SDK can track clicks on it.
     */
    public final void renderAd() {
        NativeAdView adView = (NativeAdView) getLayoutInflater()
                .inflate(R.layout.ad_native_home, null);

        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView())
                .setMaxWidth(getResources().getDisplayMetrics().widthPixels - PingManager.Companion.dpToPx(150));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            Ad ad = AdAvailability.findAd(AdTypes.Companion.getAdSlot());
            // Setting 1 gives the button a grey background; 0 makes its text transparent over a
            // transparent background; other values keep the layout's styling.
            if (ad.getAdvbuttionCondition() == 1) {
                adView.getCallToActionView().setBackgroundResource(R.drawable.tx_action_grey_4);
            } else if (ad.getAdvbuttionCondition() == 0) {
                ((TextView) adView.getCallToActionView()).setTextColor(Color.parseColor("#00000000"));
                adView.getCallToActionView().setBackgroundResource(R.drawable.tx_action_trans_4);
            }
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView())
                    .setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        // Old ad view is removed so only one native ad is in the container.
        binding.container.removeAllViews();
        binding.container.addView(adView);
    }

    @Nullable
    @Override
    public AppHandler getHandler() {
        // Handles the four delayed message codes that handleState sends and cancels; each one
        // feeds back into handleState or, for 123, reschedules itself.
        return new AppHandler(this, new MessageCallback() {
            @Override
            public void handleMessage(@NonNull Activity activity, @NonNull Message msg) {
                switch (msg.what) {
                    // ticks the elapsed connection time every second
                    case 123: {
                        getCurrentHandler().sendEmptyMessageDelayed(123, 1000);
                        binding.statusText.setText(PingManager.Companion.getElapsedTime());
                        break;
                    }
                    // connecting took too long
                    case 500: {
                        handleState(AdTypes.Companion.getStopState(), AdTypes.Companion.getTimeoutTag());
                        break;
                    }
                    // disconnecting finished
                    case 600: {
                        handleState(AdTypes.Companion.getStopState(), AdTypes.Companion.getAdTag());
                        break;
                    }
                    // the ad shown after connecting was not closed in time
                    case 700: {
                        AdPreloader.getInstance().clearAllPendingShows();
                        handleState(AdTypes.Companion.getConnectingState(), "false");
                        break;
                    }
                }
            }
        });
    }
}
