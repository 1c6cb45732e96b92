/*
 * Connects, fails, times out and disconnects the VPN from the main screen against the backend.
 * Each test starts with consent stored and VPN preparation returning null, so a tap on m_state
 * connects at once unless a test sets a prepare intent. Results are read from the status text,
 * AppState's page mode, the screen started next and the connectForm values of the connect_event
 * logs the backend received. Sockets opened to fill a listener are kept in held and closed after
 * each test.
 */
package com.evrimex.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.evrimex.attention.jichu.gson.NodeInfo;
import com.evrimex.attention.pages.ColdActivity;
import com.evrimex.attention.pages.ListViewActivity;
import com.evrimex.attention.pages.MainActivity;
import com.evrimex.attention.pages.screen.ConnectErrorActivity;
import com.evrimex.attention.pages.screen.ConnectSuccActivity;

import app.dialog.SelectDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.refresh.AdPreferences;
import ads.refresh.AppState;
import backend.BackendStandIn;
import bus.TagBus;
import welvozo.AdTypes;

@RunWith(RobolectricTestRunner.class)
public class VpnTest {
    private BackendStandIn backend;
    /**
     * Client sockets kept open so the loopback listener's queue stays full for the whole test.
     */
    private final List<Socket> held = new ArrayList<>();

    @Before
    public void setUp() {
        AppDriver.resetApp();
        backend = AppDriver.startBackend();
        // With consent stored, ColdActivity leads straight to the main screen.
        AdPreferences.Companion.getInstance().setFlag("agreement", true);
        // The VPN permission was granted on an earlier launch.
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void tearDown() throws IOException {
        backend.stop();
        for (Socket socket : held) {
            socket.close();
        }
    }

    private MainActivity main() {
        // Goes through the cold start so the node list and product info are loaded; 20 s covers
        // those fetches.
        Activity main = AppDriver.next(AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ColdActivity.class)), 20000);
        assertTrue(main instanceof MainActivity);
        return (MainActivity) main;
    }

    private static String status(Activity main) {
        return ((TextView) main.findViewById(R.id.m_state)).getText().toString();
    }

    private List<String> connectEvents() {
        List<String> forms = new ArrayList<>();
        backend.logs().stream().filter(log -> "connect_event".equals(log.get("incidentTitle")))
                .forEach(log -> forms.add(String.valueOf(log.get("connectForm"))));
        return forms;
    }

    @Test
    public void connectAfterThePermissionStepThenTapTheTimerToDisconnect() {
        MainActivity main = main();
        Intent permission = new Intent("android.net.vpn.PREPARE");
        // A non-null prepare result makes the tap start the permission screen instead of
        // connecting, so the status stays idle.
        ShadowVpnService.setPrepareResult(permission);
        main.findViewById(R.id.m_state).performClick();
        assertEquals(permission, shadowOf(main).getNextStartedActivity());
        assertEquals(AdTypes.Companion.getIdleText(), status(main));
        // Cleared before the result is delivered so the next prepare check passes and the
        // connection starts.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(main).receiveResult(permission, Activity.RESULT_OK, null);
        assertEquals(AdTypes.Companion.getRunningText(), status(main));

        Activity report = AppDriver.next(main, 15000);
        assertTrue(report instanceof ConnectSuccActivity);
        assertEquals("United States", ((TextView) report.findViewById(R.id.server_name)).getText().toString());
        assertEquals("127.0.0.1", ((TextView) report.findViewById(R.id.ip)).getText().toString());
        // Two digits for each of hours, minutes and seconds.
        assertTrue(((TextView) report.findViewById(R.id.duration)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertTrue(AppDriver.until(() -> connectEvents().contains("1"), 5000));
        // The timer ticks and the engine's byte counts reach the speed fields.
        String started = status(main);
        // Takes the status once connected and waits until it changes to text holding colons,
        // showing the timer has ticked.
        assertTrue(AppDriver.until(() -> !status(main).equals(started) && status(main).contains(":"), 20000));
        assertTrue(AppDriver.until(() -> ((TextView) main.findViewById(R.id.down_u)).getText().toString().equals("bit/s"), 20000));

        // A tap on m_state while connected disconnects, and the stopping text shows before the
        // report opens.
        main.findViewById(R.id.m_state).performClick();
        assertEquals(AdTypes.Companion.getStoppingText(), status(main));
        Activity after = AppDriver.next(main, 5000);
        assertTrue(after instanceof ConnectSuccActivity);
        // The same ConnectSuccActivity is reused, with the userDisconnect extra marking a
        // disconnect the user chose.
        assertTrue(after.getIntent().getBooleanExtra("userDisconnect", false));
        assertEquals(AdTypes.Companion.getIdleText(), status(main));
        assertEquals(AdTypes.STOP, AppState.Companion.getInstance().getPageMode());
        assertTrue(AppDriver.until(() -> connectEvents().contains("4"), 5000));
    }

    @Test
    public void aRemoteLineWithTheHostAloneGivesTheNodeItsHost() {
        NodeInfo node = new NodeInfo();
        node.setClientBase("client\nremote vpn.example\nverb 3\n");
        // The host is read from a remote line that has no port, whether more lines follow or the
        // text ends there.
        assertEquals("vpn.example", node.getIp());
        node.setClientBase("client\nremote vpn.example");
        assertEquals("vpn.example", node.getIp());
    }

    @Test
    public void aNodeWhoseRemoteDoesNotAnswerOpensTheErrorPageWhoseButtonsReconnectOrListNodes() {
        MainActivity main = main();
        // The third fetched node is the one whose remote does not answer.
        AppState.Companion.getInstance().setCurrentNode(AppState.Companion.getInstance().getNodeList().get(2));
        main.findViewById(R.id.m_state).performClick();
        Activity error = AppDriver.next(main, 15000);
        assertTrue(error instanceof ConnectErrorActivity);
        assertEquals(AdTypes.Companion.getIdleText(), status(main));
        assertTrue(AppDriver.until(() -> connectEvents().contains("2"), 5000));

        error.findViewById(R.id.recon).performClick();
        // recon finishes the error page with RESULT_OK; receiveResult delivers that to the main
        // screen by hand, which then reconnects.
        assertEquals(Activity.RESULT_OK, shadowOf(error).getResultCode());
        shadowOf(main).receiveResult(new Intent(main, ConnectErrorActivity.class), Activity.RESULT_OK, null);
        assertEquals(AdTypes.Companion.getRunningText(), status(main));

        Activity again = AppDriver.next(main, 15000);
        assertTrue(again instanceof ConnectErrorActivity);
        // other opens the node list instead of reconnecting.
        again.findViewById(R.id.other).performClick();
        assertTrue(AppDriver.next(again, 1000) instanceof ListViewActivity);
    }

    @Test
    public void noConnectedStateWithinThirtySecondsTimesOut() throws IOException {
        // A listener whose queue is full never completes a TCP handshake.
        ServerSocket full = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
        // Backlog 1 plus up to four client connects fill the queue; a connect that fails within
        // 200 ms means the queue is already full, so the loop stops.
        for (int i = 0; i < 4; i++) {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(full.getInetAddress(), full.getLocalPort()), 200);
            } catch (IOException e) {
                break;
            }
            held.add(socket);
        }
        MainActivity main = main();
        NodeInfo node = AppState.Companion.getInstance().getNodeList().get(0);
        // Points the node's remote at the full listener's host and port, so the connection attempt
        // never completes.
        node.setClientBase("client\nremote 127.0.0.1 " + full.getLocalPort() + "\n");
        AppState.Companion.getInstance().setCurrentNode(node);
        main.findViewById(R.id.m_state).performClick();
        // Moves the main looper 31 s ahead in simulated time, past the 30 s limit, without a real
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        assertTrue(shadowOf(main).getNextStartedActivity().getComponent().getClassName().equals(ConnectErrorActivity.class.getName()));
        assertEquals(AdTypes.Companion.getIdleText(), status(main));
        assertTrue(AppDriver.until(() -> connectEvents().contains("3"), 5000));
        // The listener is closed here, and the held client sockets are closed in tearDown.
        full.close();
    }

    @Test
    public void switchingNodesWhileConnectedAsksFirst() {
        MainActivity main = main();
        main.findViewById(R.id.m_state).performClick();
        AppDriver.next(main, 15000);
        NodeInfo second = AppState.Companion.getInstance().getNodeList().get(1);

        // Posts the second node on the nextNode tag; because the connection is LIVE, a
        // SelectDialog must ask first.
        TagBus.getDefault().post(second, "nextNode");
        AppDriver.run(50);
        // Other dialogs may have shown since, so the SelectDialog is found by type rather than
        // taken as the latest.
        Dialog ask = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SelectDialog).findFirst().get();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.yes).performClick();
        assertEquals(second, AppState.Companion.getInstance().getCurrentNode());
        assertEquals("United Kingdom", ((TextView) main.findViewById(R.id.node_name)).getText().toString());
        // Confirming switches to the new node and ends on a new success report, in LIVE mode.
        assertTrue(AppDriver.next(main, 15000) instanceof ConnectSuccActivity);
        assertEquals(AdTypes.LIVE, AppState.Companion.getInstance().getPageMode());
    }

    @Test
    public void theNamedRegionsGetTheQuitDialogInsteadOfAConnection() {
        MainActivity main = main();
        TelephonyManager phone = (TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE);
        // With the SIM country set to CN, the tap shows the quit dialog instead of connecting.
        shadowOf(phone).setSimCountryIso("CN");
        main.findViewById(R.id.m_state).performClick();
        Dialog quit = ShadowDialog.getLatestDialog();
        quit.findViewById(R.id.quit).performClick();
        assertTrue(main.isFinishing());
        assertEquals(AdTypes.STOP, AppState.Companion.getInstance().getPageMode());
    }

    @Test
    public void theAutoUnlinkTimerEndsTheConnectionAfterTheProductsMinutes() {
        MainActivity main = main();
        // Zero minutes makes the auto-unlink timer end the connection right after it is up.
        AppState.Companion.getInstance().getProductInfo().setAutoUnlinkMinute(0);
        main.findViewById(R.id.m_state).performClick();
        assertNotNull(AppDriver.next(main, 15000));
        assertTrue(AppDriver.until(() -> status(main).equals(AdTypes.Companion.getIdleText()), 5000));
        assertEquals(AdTypes.STOP, AppState.Companion.getInstance().getPageMode());
    }

    @Test
    public void goingToTheBackgroundWhileConnectedStopsTheVpn() {
        MainActivity main = main();
        main.findViewById(R.id.m_state).performClick();
        Activity report = AppDriver.next(main, 15000);
        assertEquals(AdTypes.LIVE, AppState.Companion.getInstance().getPageMode());

        // Pausing then stopping the top screen sends the app to the background; the mode turns
        // STOP at once, and the main screen's status follows within 5 s.
        AppDriver.controller(report).pause().stop();
        assertEquals(AdTypes.STOP, AppState.Companion.getInstance().getPageMode());
        assertTrue(AppDriver.until(() -> status(main).equals(AdTypes.Companion.getIdleText()), 5000));
    }
}
