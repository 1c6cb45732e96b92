/*
 * Checks the cold start from ColdActivity: the agreement screen on first launch, the main screen
 * on later launches, start-up with no backend, and ServerApi's key renewal and error-code test.
 * Each test resets the app and starts the backend. State moves between screens through the
 * AppState and AdPreferences singletons, while the backend's logs and issued keys show what the
 * app sent.
 */
package com.evrimex.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.attention.jichu.gson.NodeInfo;
import com.evrimex.attention.pages.ColdActivity;
import com.evrimex.attention.pages.MainActivity;
import com.evrimex.attention.pages.screen.AgreementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ads.refresh.AdPreferences;
import ads.refresh.AdRefreshScheduler;
import ads.refresh.AppState;
import ads.refresh.ProductInfoRefresher;
import backend.BackendStandIn;
import callback.Callback;
import syrevex.ServerApi;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private BackendStandIn backend;

    @Before
    public void setUp() {
        AppDriver.resetApp();
        backend = AppDriver.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Activity launch() {
        // Opens the splash; tests pass the result to AppDriver.next to reach the screen it leads
        // to.
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ColdActivity.class));
    }

    private long installLogs() {
        // Counts the save_user entries the backend received; one install should send exactly one.
        return backend.logs().stream().filter(log -> "save_user".equals(log.get("incidentTitle"))).count();
    }

    @Test
    public void firstLaunchShowsAgreementAndGoOpensMainWithFirstNode() {
        // 20 s covers the splash's start-up work, which the asserts below show stores a key,
        // product info, ads and a current node.
        Activity agreement = AppDriver.next(launch(), 20000);
        assertTrue(agreement instanceof AgreementActivity);
        AppState state = AppState.Companion.getInstance();
        assertEquals(backend.issuedKeys().get(0), state.getCurrentPagePath());
        assertNotNull(state.getProductInfo());
        assertEquals(7, state.getAdList().size());
        assertEquals(1, state.getCurrentNode().getProveNo());
        assertEquals(1, installLogs());
        // Both refresh timers are armed.
        assertNotNull(AdRefreshScheduler.Companion.getScheduler().getTimer());
        assertNotNull(ProductInfoRefresher.Companion.getInstance().getTimer());

        agreement.findViewById(R.id.go).performClick();
        Activity main = AppDriver.next(agreement, 5000);
        assertTrue(main instanceof MainActivity);
        // Tapping go stores the agreement flag, which the next test shows lets a later launch skip
        // this screen.
        assertTrue(AdPreferences.Companion.getInstance().getFlag("agreement"));
        assertEquals("United States", ((TextView) main.findViewById(R.id.node_name)).getText().toString());
        ImageView flag = main.findViewById(R.id.node_icon);
        assertEquals(R.mipmap.us, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void laterLaunchGoesStraightToMainAndSendsNoSecondInstallLog() {
        Activity agreement = AppDriver.next(launch(), 20000);
        agreement.findViewById(R.id.go).performClick();
        AppDriver.next(agreement, 5000);

        // resetApp keeps stored preferences, so the second launch sees the flag and sends no new
        // install log.
        AppDriver.resetApp();
        Activity second = AppDriver.next(launch(), 20000);
        assertTrue(second instanceof MainActivity);
        assertEquals(1, installLogs());
    }

    @Test
    public void closeOnAgreementEndsTheAppWithoutConsent() {
        Activity agreement = AppDriver.next(launch(), 20000);
        agreement.findViewById(R.id.close).performClick();
        assertTrue(agreement.isFinishing());
        // Closing stores no consent.
        assertFalse(AdPreferences.Companion.getInstance().getFlag("agreement"));
    }

    @Test
    public void withTheBackendStoppedStartUpShowsTheErrorsAndStillEndsOnAScreen() {
        // Stopped before launch, so every start-up request fails.
        backend.stop();
        Activity next = AppDriver.next(launch(), 20000);
        // No ad could be cached, so the splash reports onResult(false) and opens the main screen.
        assertTrue(next instanceof MainActivity);
        assertTrue(ShadowToast.shownToastCount() > 0);
        // A failed fetch leaves the node list null, not empty.
        assertNull(AppState.Companion.getInstance().getNodeList());
    }

    @Test
    public void expiredKeyCodeFetchesANewKeyAndReplaysTheRequestOnce() {
        launch();
        // Three seconds of looper time let start-up obtain its first key before it is read.
        AppDriver.run(3000);
        String firstKey = AppState.Companion.getInstance().getCurrentPagePath();
        backend.expireKeyOnce();
        List<List<NodeInfo>> results = new ArrayList<>();
        ServerApi.obtain().loadNodeList(new Callback<List<NodeInfo>>() {
            @Override
            public void onResult(List<NodeInfo> data) {
                results.add(data);
            }
        });
        // Polls in 50 ms steps at most 100 times (5 s) until the callback has delivered.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            AppDriver.run(50);
        }
        assertEquals(3, results.get(0).size());
        // Exactly two keys, the start-up one and one renewal, show the request was replayed once
        // only.
        assertEquals(2, backend.issuedKeys().size());
        assertNotEquals(firstKey, AppState.Companion.getInstance().getCurrentPagePath());
    }

    @Test
    public void hasErrorCodeReadsEveryStatusKeyAndOnlyTheKeyCodes() {
        ServerApi api = ServerApi.obtain();
        // state, backState and condition are each read as a status key, and extra fields such as
        // gloss do not matter.
        assertTrue(api.hasErrorCode("{\"state\":40017}"));
        assertTrue(api.hasErrorCode("{\"backState\":40018,\"gloss\":\"x\"}"));
        assertTrue(api.hasErrorCode("{\"condition\":40023}"));
        // The same value under status gives false, as does 200; empty and null input give false
        // without throwing.
        assertFalse(api.hasErrorCode("{\"status\":40017}"));
        assertFalse(api.hasErrorCode("{\"ment\":200}"));
        assertFalse(api.hasErrorCode(""));
        assertFalse(api.hasErrorCode(null));
    }
}
