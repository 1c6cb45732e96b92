// Stand-in for the measurement service behind Google Analytics' client API
// (play-services-measurement, not served by any registry). Own code written from its caller
// alsavex.AnalyticsClient: it keeps in memory what the client gives it (settings, user properties,
// conditional user properties and the current screen), tells registered listeners and the event
// callback of each event logged, and sends nothing anywhere.
package measurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import alsavex.AnalyticsClient;
import alsavex.AnalyticsClient.ConditionalUserPropertyKeys;
import events.BaseEventCallback;
import events.BaseEventListener;

public class AnalyticsBackend {

    private static AnalyticsBackend instance;

    public static synchronized AnalyticsBackend getInstance(Context context, String option1, String option2, String option3, Bundle options) {
        // One backend per process; the first caller's options stay.
        if (instance == null) {
            instance = new AnalyticsBackend(context, option1, option2, option3, options);
        }
        return instance;
    }

    private static final class UserProperty {
        final String origin;
        final Object value;

        UserProperty(String origin, Object value) {
            this.origin = origin;
            this.value = value;
        }
    }

    public final Context context;
    public final List<String> options = new ArrayList<>();
    public final Bundle optionBundle;
    private final String sessionId = Long.toString(System.currentTimeMillis() / 1000);
    private AnalyticsClient client;
    private String appInstanceId;

    private final Map<String, UserProperty> userProperties = new LinkedHashMap<>();
    private final List<Bundle> conditionalUserProperties = new ArrayList<>();
    private final List<BaseEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile BaseEventCallback eventCallback;

    public volatile String userId;
    public volatile Boolean measurementEnabled;
    public volatile boolean analyticsCollectionEnabled = true;
    public volatile boolean dataCollectionEnabled = true;
    public volatile String minimumSessionDuration;
    public volatile Bundle consent;
    public volatile Bundle defaultEventParameters;
    private volatile String currentScreenName;

    AnalyticsBackend(Context context, String option1, String option2, String option3, Bundle options) {
        this.context = context;
        this.options.add(option1);
        this.options.add(option2);
        this.options.add(option3);
        this.optionBundle = options;
    }

    public synchronized AnalyticsClient getClient() {
        if (client == null) {
            client = new AnalyticsClient(this);
        }
        return client;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setUserProperty(String origin, String name, Object value, boolean setByClient) {
        // Any name and value are kept and setByClient is ignored; Firebase Analytics limits user
        // property names to 24 characters and values to 36.
        userProperties.put(name, new UserProperty(origin, value));
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        // Only stored: nothing in this stub reads the flag, whereas turning collection off in
        // Firebase Analytics stops events from being collected.
        analyticsCollectionEnabled = enabled;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        measurementEnabled = enabled;
    }

    public void setMinimumSessionDuration(String duration) {
        minimumSessionDuration = duration;
    }

    public void setDataCollectionEnabled(boolean enabled) {
        dataCollectionEnabled = enabled;
    }

    public void setConsent(Bundle consent) {
        this.consent = consent;
    }

    public void setDefaultEventParameters(Bundle parameters) {
        defaultEventParameters = parameters;
    }

    public void logEvent(String origin, String name, Bundle parameters) {
        logEventWithTimestamp(origin, name, parameters, System.currentTimeMillis());
    }

    public void logEventWithTimestamp(String origin, String name, Bundle parameters, long timestamp) {
        // No name or parameter checks here; Firebase Analytics rejects event names longer than 40
        // characters and reserved names.
        for (BaseEventListener listener : listeners) {
            listener.onEvent(origin, name, parameters, timestamp);
        }
        BaseEventCallback callback = eventCallback;
        if (callback != null) {
            callback.onEvent(origin, name, parameters, timestamp);
        }
    }

    public void logLifecycleEvent(String name, String origin, Bundle parameters) {
        logEvent(origin, name, parameters);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        currentScreenName = screenName;
    }

    public String getCurrentScreenName() {
        return currentScreenName;
    }

    public void registerEventListener(BaseEventListener listener) {
        listeners.add(listener);
    }

    public void unregisterEventListener(BaseEventListener listener) {
        listeners.remove(listener);
    }

    public void setEventCallback(BaseEventCallback callback) {
        eventCallback = callback;
    }

    /** This stand-in keeps no sessions. */
    public long getSessionTimeout() {
        // Firebase Analytics' own default session timeout is 30 minutes; callers get 0 here.
        return 0;
    }

    public String getSessionId() {
        return sessionId;
    }

    public synchronized String getAppInstanceId() {
        if (appInstanceId == null) {
            // A new random id in each process, held only in memory; Firebase keeps the app
            // instance id across launches until app data is cleared or the id is reset.
            appInstanceId = UUID.randomUUID().toString();
        }
        return appInstanceId;
    }

    /** No Google app id is set up for this stand-in. */
    public String getGmpAppId() {
        return null;
    }

    /** No developer id is set up for this stand-in. */
    public String getDeveloperId() {
        return null;
    }

    public synchronized Map<String, Object> getUserProperties(String origin, String name, boolean includeInternal) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map.Entry<String, UserProperty> entry : userProperties.entrySet()) {
            if ((origin == null || origin.equals(entry.getValue().origin)) && (name == null || name.equals(entry.getKey()))) {
                found.put(entry.getKey(), entry.getValue().value);
            }
        }
        return found;
    }

    /** This stand-in sets no limit on user properties. */
    public int getPropertyLimit(String origin) {
        // Firebase Analytics allows 25 user properties per app; here adding one never reaches a
        // limit.
        return Integer.MAX_VALUE;
    }

    /**
     * Keeps the conditional user property, or with remove takes out the one of the same origin and
     * name and returns it (null when there was none).
     */
    public synchronized Bundle handleConditionalUserProperty(Bundle property, boolean remove) {
        Bundle removed = null;
        for (Iterator<Bundle> it = conditionalUserProperties.iterator(); it.hasNext(); ) {
            Bundle kept = it.next();
            if (matches(kept, property.getString(ConditionalUserPropertyKeys.originKey), property.getString(ConditionalUserPropertyKeys.nameKey))) {
                it.remove();
                removed = kept;
            }
        }
        if (remove) {
            return removed;
        }
        conditionalUserProperties.add(new Bundle(property));
        return null;
    }

    public synchronized List<Bundle> getConditionalUserProperties(String origin, String name) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle kept : conditionalUserProperties) {
            if ((origin == null || origin.equals(kept.getString(ConditionalUserPropertyKeys.originKey)))
                    && (name == null || name.equals(kept.getString(ConditionalUserPropertyKeys.nameKey)))) {
                found.add(new Bundle(kept));
            }
        }
        return found;
    }

    private static boolean matches(Bundle kept, String origin, String name) {
        return Objects.equals(origin, kept.getString(ConditionalUserPropertyKeys.originKey))
                && Objects.equals(name, kept.getString(ConditionalUserPropertyKeys.nameKey));
    }
}
