/*
 * Drives the node list screen against the backend and the shared AppState singleton. Opening it
 * from the main screen's node row fetches three nodes, runs a ping test behind a loading dialog
 * and sorts the nodes by ping. The static helpers build nodes, preload AppState and read adapter
 * rows, and ScreensTest and VpnTest reuse them. Each test starts from ScreensTest.startApp,
 * because AppState carries the node list, the current node and the page mode from screen to
 * screen.
 */
package com.evrimex.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evrimex.attention.jichu.gson.NodeInfo;
import com.evrimex.attention.pages.ListViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ads.refresh.AppState;
import backend.BackendStandIn;
import welvozo.AdTypes;
import welvozo.PingManager;

/** The node list: fetch, ping test, sort, and the pick that the main screen connects to. */
@RunWith(RobolectricTestRunner.class)
public class NodeListTest {
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = ScreensTest.startApp();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Reads the list live from the singleton; it is null until the fetch completes, which is why
     * the first test waits on it.
     */
    static List<NodeInfo> nodes() {
        return AppState.Companion.getInstance().getNodeList();
    }

    static View row(ListView list, int position) {
        // Builds a new row view with no recycled view, so it reflects the adapter's current data
        // and order.
        return list.getAdapter().getView(position, null, list);
    }

    static String rowText(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void nodeRowOpensTheFetchedListWhichTestsAndThePickedNodeBecomesCurrent() {
        Activity main = ScreensTest.main();
        Activity page = ScreensTest.tap(main, R.id.ly_listView);
        assertTrue(page instanceof ListViewActivity);
        // The fetch is asynchronous, so the looper is pumped until AppState holds a list.
        ScreensTest.waitFor(() -> nodes() != null);
        // a fresh list: first node current, shown on the main screen, and a ping test running
        assertEquals(3, nodes().size());
        assertSame(nodes().get(0), AppState.Companion.getInstance().getCurrentNode());
        assertEquals("United States", ScreensTest.text(main, R.id.node_name));
        Dialog testing = ShadowDialog.getLatestDialog();
        assertNotNull(testing.findViewById(R.id.loading));
        // The ping test must end before rows are checked, otherwise pings and order are still the
        // fetched values.
        ScreensTest.waitFor(() -> !testing.isShowing());

        ListView list = page.findViewById(R.id.listview);
        assertEquals(3, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            // 10000 marks a node that gave no answer (shown as N/A in the sort test), so every
            // fetched node must have answered.
            assertTrue(nodes().get(i).getPing() >= 0 && nodes().get(i).getPing() < 10000);
            assertEquals(nodes().get(i).getPing() + "ms", rowText(list, i, R.id.ping_tx));
            if (i > 0) {
                // A non-decreasing run of pings shows that the test sorted the list.
                assertTrue(nodes().get(i - 1).getPing() <= nodes().get(i).getPing());
            }
        }
        NodeInfo first = AppState.Companion.getInstance().getCurrentNode();
        // Sorting can move the current node, so its index is looked up rather than assumed to be
        // 0.
        int current = nodes().indexOf(first);
        assertEquals(View.VISIBLE, row(list, current).findViewById(R.id.check).getVisibility());
        ImageView flag = row(list, current).findViewById(R.id.guoQi);
        assertEquals(R.mipmap.us, shadowOf(flag.getDrawable()).getCreatedFromResId());
        assertEquals("United States", rowText(list, current, R.id.guoJia));
        // (current + 1) % 3 is a different row for any index from 0 to 2, and 2 wraps to 0; that
        // row must not show the check mark.
        assertEquals(View.INVISIBLE, row(list, (current + 1) % 3).findViewById(R.id.check).getVisibility());

        int pick = (current + 1) % 3;
        NodeInfo picked = nodes().get(pick);
        ShadowVpnService.setPrepareResult(null); // the VPN permission was granted earlier
        // Position and id both equal the row index; AppDriver.run then lets the work that the tap
        // posts finish.
        list.performItemClick(row(list, pick), pick, pick);
        AppDriver.run(50);
        assertTrue(page.isFinishing());
        assertSame(picked, AppState.Companion.getInstance().getCurrentNode());
        assertEquals(PingManager.Companion.getAppellationEn(picked), ScreensTest.text(main, R.id.node_name));
        assertEquals(AdTypes.ATTEMPT, AppState.Companion.getInstance().getPageMode());
    }

    /**
     * Builds a node without fetching it: every node gets the same "us" likely name and loopback
     * address, plus the given English name and ping.
     */
    static NodeInfo node(String name, int ping) {
        NodeInfo node = new NodeInfo();
        node.setLikelyNameEn("us");
        node.setAppellationNames(Collections.singletonMap("en", name));
        node.setNodeIp("127.0.0.1");
        node.setPing(ping);
        return node;
    }

    static ListViewActivity listWith(NodeInfo... list) {
        // Stored as a new ArrayList rather than the fixed-size Arrays.asList view; the first
        // argument becomes current, so at least one node must be passed.
        AppState.Companion.getInstance().setNodeList(new ArrayList<>(Arrays.asList(list)));
        AppState.Companion.getInstance().setCurrentNode(list[0]);
        return (ListViewActivity) ScreensTest.tap(ScreensTest.main(), R.id.ly_listView);
    }

    static String names(ListView list) {
        // One entry per row as name, space, ping text and semicolon, e.g. "A 30ms;", so the whole
        // order compares as one string.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.append(rowText(list, i, R.id.guoJia)).append(' ').append(rowText(list, i, R.id.ping_tx)).append(';');
        }
        return out.toString();
    }

    @Test
    public void sortIconSortsByPingFirstAndThenReverses() {
        ListViewActivity page = listWith(node("A", 30), node("B", 10000), node("C", 10), node("D", 20));
        ListView list = page.findViewById(R.id.listview);
        assertEquals("A 30ms;B N/A;C 10ms;D 20ms;", names(list));
        // The first tap sorts ascending with N/A (10000) last, the second reverses that and the
        // third sorts ascending again, so the icon toggles.
        page.findViewById(R.id.icon_sort).performClick();
        assertEquals("C 10ms;D 20ms;A 30ms;B N/A;", names(list));
        page.findViewById(R.id.icon_sort).performClick();
        assertEquals("B N/A;A 30ms;D 20ms;C 10ms;", names(list));
        page.findViewById(R.id.icon_sort).performClick();
        assertEquals("C 10ms;D 20ms;A 30ms;B N/A;", names(list));
    }

    @Test
    public void testWhileConnectedAsksFirstThenStopsTheVpnAndPings() {
        // In LIVE mode the test icon asks before it stops the connection.
        AppState.Companion.getInstance().setPageMode(AdTypes.LIVE);
        ListViewActivity page = listWith(node("A", 30), node("B", 10));
        page.findViewById(R.id.icon_test).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm.findViewById(R.id.yes));
        assertEquals(AdTypes.LIVE, AppState.Companion.getInstance().getPageMode());

        // Confirming stops the VPN first, so the mode is STOP before the ping dialog appears.
        confirm.findViewById(R.id.yes).performClick();
        assertEquals(AdTypes.STOP, AppState.Companion.getInstance().getPageMode());
        Dialog testing = ShadowDialog.getLatestDialog();
        assertNotNull(testing.findViewById(R.id.loading));
        ScreensTest.waitFor(() -> !testing.isShowing());
        // The preset 30 and 10 already lie below 10000, so this only checks that no node was
        // marked as unanswered.
        assertTrue(nodes().get(0).getPing() < 10000 && nodes().get(1).getPing() < 10000);
    }

    /** pingAll runs the system ping per node and keeps the rounded average of its rtt line (0 for loopback). */
    @Test
    public void pingKeepsTheRttOfAnAnsweringNodeAndTenThousandWithoutRttLine() throws Exception {
        // -5 is no possible ping result, so a node left untouched fails both checks below.
        NodeInfo answers = node("A", -5);
        NodeInfo noAddress = node("B", -5);
        noAddress.setNodeIp("");
        CountDownLatch finished = new CountDownLatch(1);
        PingManager.Companion.pingAll(Arrays.asList(answers, noAddress), finished::countDown);
        // The latch blocks for up to 20 s without running the main looper, so this passes only if
        // pingAll's callback does not need that looper.
        assertTrue(finished.await(20, TimeUnit.SECONDS));
        assertTrue(String.valueOf(answers.getPing()), answers.getPing() >= 0 && answers.getPing() < 1000);
        assertEquals(10000, noAddress.getPing());

        CountDownLatch none = new CountDownLatch(1);
        PingManager.Companion.pingAll(new ArrayList<>(), none::countDown);
        // With an empty list the callback has already run when pingAll returns, so the count is 0
        // with no wait.
        assertEquals(0, none.getCount());
    }
}
