/*
 * Opens each screen reachable from the main screen and checks what it shows or sends, against the
 * backend and the shared AppState singleton. The static helpers startApp, waitFor, main, tap, text
 * and menuEntry also serve NodeListTest and VpnTest, so their timing and return values matter to
 * both. Most steps chain the same way: open main, tap a view, take the screen it starts through
 * AppDriver.next, then pump the main looper until an asynchronous result lands. The last two tests
 * use a ContentResolver instead of screens.
 */
package com.evrimex.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.evrimex.attention.jichu.gson.NodeInfo;
import com.evrimex.attention.jichu.gson.ProductInfo;
import com.evrimex.attention.pages.JsActivity;
import com.evrimex.attention.pages.LatLngActivity;
import com.evrimex.attention.pages.ListViewActivity;
import com.evrimex.attention.pages.MainActivity;
import com.evrimex.attention.pages.QuestionActivity;
import com.evrimex.attention.pages.SettingActivity;
import com.evrimex.attention.pages.screen.AboutActivity;
import com.evrimex.attention.pages.screen.ConfigActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ads.refresh.AppState;
import backend.BackendStandIn;
import welvozo.AdTypes;
import welvozo.PingManager;

/** The screens reached from the main screen's menu, map and node-row entries. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private BackendStandIn backend;

    @Before
    public void setUp() {
        backend = startApp();
    }

    /** A clean app and the stand-in backend. */
    static BackendStandIn startApp() {
        // Resets app state before starting; the caller owns the returned backend and must stop it,
        // as each tearDown does.
        AppDriver.resetApp();
        return AppDriver.startBackend();
    }

    /** Runs the main looper until the condition holds, for at most 20 s of real time. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        // The condition is checked before each 100 ms slice, so one that already holds returns at
        // once; the 20 s deadline is wall-clock time, not looper time.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            AppDriver.run(100);
        }
        // Checked again after the loop, so a timeout fails as an assertion instead of returning
        // quietly.
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static Activity main() {
        // Each call opens a new MainActivity, so two calls give two separate instances.
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Taps the view with the id and returns the screen it starts. */
    static Activity tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Allows 2 s for the started screen and returns whatever AppDriver.next gives, which
        // callers check with instanceof.
        return AppDriver.next(screen, 2000);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Activity menuEntry(int id) {
        // Opens a new main screen, taps m_mune, then taps the entry with this id on the screen
        // that opens.
        return tap(tap(main(), R.id.m_mune), id);
    }

    @Test
    public void ipPageShowsThisDeviceAndAfterRefreshTheConnectedNode() {
        Activity page = tap(main(), R.id.m_map);
        assertTrue(page instanceof LatLngActivity);
        // The address lookup is asynchronous, and an empty title means its result has not arrived.
        waitFor(() -> text(page, R.id.title).length() > 0);
        assertEquals("127.0.0.1", text(page, R.id.title));
        assertEquals("United States", text(page, R.id.country));
        assertEquals("New York", text(page, R.id.region));
        assertEquals("New York", text(page, R.id.city));
        assertEquals("40.7128", text(page, R.id.lat));
        assertEquals("-74.0060", text(page, R.id.lng));
        WebView map = page.findViewById(R.id.circleWeb);
        // The map URL carries the same latitude and longitude shown above, joined by a comma.
        assertTrue(shadowOf(map).getLastLoadedUrl().contains("center=40.7128,-74.0060"));

        NodeInfo node = new NodeInfo();
        node.setNodeIp("127.0.0.2");
        AppState.Companion.getInstance().setCurrentNode(node);
        AppState.Companion.getInstance().setPageMode(AdTypes.LIVE);
        page.findViewById(R.id.refresh).performClick();
        waitFor(() -> text(page, R.id.title).equals("127.0.0.2"));
        assertEquals("United Kingdom", text(page, R.id.country));
        assertEquals("London", text(page, R.id.city));
        assertTrue(shadowOf(map).getLastLoadedUrl().contains("center=51.5072,-0.1276"));
    }

    @Test
    public void menuOpensEachEntry() {
        Activity menu = tap(main(), R.id.m_mune);
        assertTrue(menu instanceof ConfigActivity);
        assertTrue(tap(menu, R.id.about) instanceof AboutActivity);
        assertTrue(tap(menu, R.id.set) instanceof SettingActivity);
        assertTrue(tap(menu, R.id.feedback) instanceof QuestionActivity);
        // Policy and help open the same JsActivity and differ only in the page the WebView loads.
        for (int id : new int[]{R.id.policy, R.id.help}) {
            Activity page = tap(menu, id);
            assertTrue(page instanceof JsActivity);
            WebView web = page.findViewById(R.id.webView);
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(id == R.id.policy ? "/Policy.html" : "/Help.html"));
        }

        menu.findViewById(R.id.share).performClick();
        // Share starts a chooser that wraps an ACTION_SEND intent; getNextStartedActivity reads it
        // without opening a screen.
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.evrimex.attention",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // speed test: the list page tests at once, even with a list already held
        AppState.Companion.getInstance().setNodeList(new ArrayList<>(List.of(NodeListTest.node("A", 10000))));
        assertTrue(tap(menu, R.id.speed) instanceof ListViewActivity);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.loading));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void settingsKeepTheirSwitchesAcrossRestarts() {
        Activity settings = menuEntry(R.id.set);
        ((Switch) settings.findViewById(R.id.auto)).setChecked(true);
        ((Switch) settings.findViewById(R.id.receive)).setChecked(true);
        // finish followed by resetApp acts as a restart, so the switches must come back from
        // stored settings.
        settings.finish();

        AppDriver.resetApp();
        Activity again = menuEntry(R.id.set);
        assertTrue(((Switch) again.findViewById(R.id.auto)).isChecked());
        // traffic was never touched, so it must still be off.
        assertFalse(((Switch) again.findViewById(R.id.traffic)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.receive)).isChecked());
    }

    @Test
    public void feedbackSendsTheCommentWhenNotEmpty() {
        Activity page = menuEntry(R.id.feedback);
        TextView submit = page.findViewById(R.id.submit);
        EditText input = page.findViewById(R.id.edit_question);
        // The submit state follows every text change both ways: disabled when empty, enabled as
        // soon as text is present.
        assertFalse(submit.isEnabled());
        input.setText("slow at night");
        assertTrue(submit.isEnabled());
        input.setText("");
        assertFalse(submit.isEnabled());

        input.setText("slow at night");
        submit.performClick();
        // By the time the page finishes, the backend holds the comment under msgBody and the
        // Success toast has been shown.
        waitFor(page::isFinishing);
        assertEquals(1, backend.comments().size());
        assertEquals("slow at night", backend.comments().get(0).get("msgBody"));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backIconsCloseEachScreen() {
        Activity menu = tap(main(), R.id.m_mune);
        // Every entry is opened from the same menu instance, which stays usable after each child
        // screen closes.
        for (int id : new int[]{R.id.about, R.id.set, R.id.feedback, R.id.help}) {
            Activity screen = tap(menu, id);
            screen.findViewById(R.id.icon_back).performClick();
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
        menu.findViewById(R.id.icon_back).performClick();
        assertTrue(menu.isFinishing());
        // The map and node list screens are reached from a new main screen each time, not from the
        // menu.
        for (int id : new int[]{R.id.m_map, R.id.ly_listView}) {
            Activity screen = tap(main(), id);
            screen.findViewById(R.id.icon_back).performClick();
            assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        }
    }

    @Test
    public void productInfoStoresLocalAssigneeThroughTheProvider() {
        ProductInfo info = new ProductInfo();
        info.setLocalAssignee(3);
        // PingManager reads localAssignee back through the content provider; the second update
        // shows a value is overwritten, not only set once.
        AppState.Companion.getInstance().updateProductInfo(info);
        assertEquals(3, PingManager.Companion.getLocalAssignee(RuntimeEnvironment.getApplication()));
        info.setLocalAssignee(1);
        AppState.Companion.getInstance().updateProductInfo(info);
        assertEquals(1, PingManager.Companion.getLocalAssignee(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void providerCountsTheRowsItUpdatesAndDeletes() {
        Uri uri = Uri.parse("content://com.evrimex.attention.zaluan.sdf.FocusProvider/focusProvider");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        row.put("x1", "localAssignee");
        // The same values inserted twice give two rows, which is why update and delete each report
        // 2.
        resolver.insert(uri, row);
        resolver.insert(uri, row);
        row.put("x2", 2);
        // A null selection matches every row, so the count equals the number of rows inserted.
        assertEquals(2, resolver.update(uri, row, null, null));
        assertEquals(2, resolver.delete(uri, null, null));
    }
}
