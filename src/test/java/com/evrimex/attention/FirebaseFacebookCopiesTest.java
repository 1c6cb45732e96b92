/*
 * Exercises the library copies the app carries, one job per test: a component container that
 * describes name/version pairs, a transport that holds events until their priority is forced, an
 * analytics client with listeners and user properties, server rules that a crash guard can switch
 * off, and a touch listener that logs before deferring to the view. Tests that enable CrashGuard
 * clear and disable it in finally, because it is switched through static calls and would carry
 * over into later tests.
 */
package com.evrimex.attention;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import alsavex.AnalyticsClient;
import alsavex.AnalyticsClient.ConditionalUserPropertyKeys;
import app.crash.CrashGuard;
import components.Component;
import components.ComponentRuntime;
import ixtemex.BuildInfo;
import ixtemex.ComponentFactories;
import ixtemex.Describable;
import ixtemex.RegistryDescriber;
import ixtemex.StringPair;
import ixtemex.StringPairRegistry;
import kotlin.KotlinVersion;
import mapping.TouchMapping;
import o81.InstrumentData;
import rules.Rule;
import touch.TouchEventLogger;
import touch.TouchListenerFactory;
import transport.TransportFactory;
import transport.TransportHelper;
import transport.TransportContext;
import transport.TransportRuntime;
import zallevik.Encoding;
import zallevik.Event;
import zallevik.Priority;
import zallevik.Transport;

/** The Firebase and Facebook library copies: one test per job they offer. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseFacebookCopiesTest {

    @Test
    public void describerJoinsContainerPairsWithVersionsRegisteredLater() {
        Context context = RuntimeEnvironment.getApplication();
        // The container gets a Context component because the factory for the "app" pair reads the
        // package name from a Context.
        ComponentRuntime container = new ComponentRuntime(Arrays.<Component<?>>asList(
                Component.builder(Context.class).factory(c -> context).build(),
                ComponentFactories.createComponent("app", Context::getPackageName),
                ComponentFactories.createConstant("fire-core", "21.0.0"),
                RegistryDescriber.component()));
        Describable describer = container.get(Describable.class);

        // Registered after the container was built, yet still part of the description below.
        StringPairRegistry.getInstance().register("kotlin", BuildInfo.getBuildInfo());

        // Container pairs come first, in the order given, followed by registry entries, each
        // written as name/version and joined by spaces.
        assertEquals("app/" + context.getPackageName() + " fire-core/21.0.0 kotlin/" + KotlinVersion.CURRENT,
                describer.describe());

        Set<StringPair> read = StringPairRegistry.getInstance().getEntries();
        int count = read.size();
        StringPairRegistry.getInstance().register("later", "1");
        // getEntries returned a snapshot: the later registration leaves the set read earlier
        // unchanged.
        assertEquals(count, read.size());
    }

    @Test
    public void eventSentThroughTransportIsUploadedWhenItsPriorityIsForced() {
        TransportRuntime runtime = TransportRuntime.getInstance();
        // The factory supports only proto, and its context names the backend whose uploads the
        // runtime records.
        TransportFactory factory = new TransportFactory(Collections.singleton(Encoding.of("proto")),
                new TransportContext("test-backend", Priority.DEFAULT), runtime);
        Transport<String> transport = factory.getTransport("log", String.class, s -> s.getBytes(UTF_8));
        List<Exception> outcomes = new ArrayList<>();

        // The callback receives exactly one null, so the send reported no error, yet nothing is
        // uploaded while the priority is not forced.
        transport.send(Event.ofHighest("hello"), outcomes::add);
        assertEquals(Collections.singletonList(null), outcomes);
        assertNull(runtime.uploaded.get("test-backend"));

        // Forcing HIGHEST uploads the held event, and the stored bytes decode back to the string
        // the transformer encoded.
        TransportHelper.send(transport, Priority.HIGHEST);
        assertEquals("hello", new String(runtime.uploaded.get("test-backend").get(0), UTF_8));
    }

    @Test
    public void transportFactoryRefusesAnEncodingItWasNotGiven() {
        TransportFactory factory = new TransportFactory(Collections.singleton(Encoding.of("proto")),
                new TransportContext("test-backend", Priority.DEFAULT), TransportRuntime.getInstance());
        // json is not among the factory's encodings, so asking for it throws.
        assertThrows(IllegalArgumentException.class,
                () -> factory.getTransportForEncoding("log", String.class, Encoding.of("json"), s -> s.getBytes(UTF_8)));
    }

    @Test
    public void analyticsClientCallsReachTheBackend() {
        AnalyticsClient client = AnalyticsClient.create(RuntimeEnvironment.getApplication());
        List<String> heard = new ArrayList<>();
        // The listener receives both names and the parameters; the timestamp is ignored here.
        AnalyticsClient.EventListener listener = (first, second, parameters, timestamp) ->
                heard.add(first + " " + second + " " + parameters.getString("item"));
        client.registerEventListener(listener);
        Bundle parameters = new Bundle();
        parameters.putString("item", "node");
        client.logEvent("app", "select", parameters);
        client.unregisterEventListener(listener);
        // Logged after unregistering, so this event must not reach the list.
        client.logEvent("app", "unheard", parameters);
        assertEquals(Collections.singletonList("app select node"), heard);

        client.setUserProperty("app", "plan", "free");
        assertEquals(Collections.singletonMap("plan", "free"), client.getUserProperties("app", "plan", false));

        Bundle trial = new Bundle();
        // A conditional property is identified by the origin and name keys in its Bundle.
        trial.putString(ConditionalUserPropertyKeys.originKey, "app");
        trial.putString(ConditionalUserPropertyKeys.nameKey, "trial");
        client.setConditionalUserProperty(trial);
        assertEquals(1, client.getConditionalUserProperties("app", "trial").size());
        // Removing returns the removed property, and a second lookup finds none left.
        assertEquals("trial", client.removeConditionalUserProperty(trial).getString(ConditionalUserPropertyKeys.nameKey));
        assertTrue(client.getConditionalUserProperties("app", "trial").isEmpty());
    }

    @Test
    public void rulesFromTheServerAreSkippedOnceTheCrashGuardHandledThem() {
        CrashGuard.enable();
        try {
            // Only email survives: nokeys has no k list and bad is a number rather than an object,
            // so both are dropped.
            Rule.updateRules("{\"email\":{\"k\":\"email,mail\",\"v\":\"x\"},\"nokeys\":{\"v\":\"y\"},\"bad\":3}");
            assertEquals(Collections.singleton("email"), Rule.getRuleNames());
            Rule rule = Rule.getRules().iterator().next();
            // The k value is split on commas into the rule's key list.
            assertEquals(Arrays.asList("email", "mail"), rule.getKeyRules());

            RuntimeException crash = new RuntimeException("crash");
            // Handling a crash against one rule clears that rule's name and saves a report that
            // holds the same throwable.
            CrashGuard.handleException(crash, rule);
            assertNull(rule.getName());
            InstrumentData report = InstrumentData.saved.get(InstrumentData.saved.size() - 1);
            assertSame(crash, report.throwable);

            // Handled against the Rule class, the whole rule set is dropped and reads back as
            // null.
            CrashGuard.handleException(crash, Rule.class);
            assertNull(Rule.getRules());
        } finally {
            CrashGuard.clearHandled();
            CrashGuard.disable();
        }
    }

    @Test
    public void touchListenerLogsATapThenLetsTheViewsOwnListenerAnswer() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        Button host = new Button(context);
        root.addView(host);
        // The host's own listener consumes every touch, so the true returned by the factory's
        // listener is that answer passed on.
        host.setOnTouchListener((v, event) -> true);
        TouchMapping mapping = new TouchMapping();

        View.OnTouchListener listener = TouchListenerFactory.createListener(mapping, root, host);
        // A bare ACTION_UP event at 0,0 with zero down and event times.
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0);
        assertTrue(listener.onTouch(host, up));
        // The newest log entry holds the mapping and host view that the listener was created with.
        TouchEventLogger.LoggedTouch logged = TouchEventLogger.logged.get(TouchEventLogger.logged.size() - 1);
        assertSame(mapping, logged.mapping);
        assertSame(host, logged.hostView);

        CrashGuard.enable();
        try {
            CrashGuard.handleException(new RuntimeException(), TouchListenerFactory.class);
            // Once a crash is handled against the factory class, the factory makes no listener and
            // returns null.
            assertNull(TouchListenerFactory.createListener(mapping, root, host));
        } finally {
            CrashGuard.clearHandled();
            CrashGuard.disable();
        }
    }
}
