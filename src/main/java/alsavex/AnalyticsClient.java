/*
 * Public analytics API that forwards each call to the one backend held in a final field, passing
 * arguments through unchanged except for fixed flags in setUserProperty and the
 * conditional-property pair. The two static factories get the client from
 * AnalyticsBackend.getInstance(...).getClient(). The short factory passes null for every option.
 * Nested interfaces give the event hooks taken by registerEventListener and setEventCallback, and
 * a constant class holds key strings for conditional user properties.
 */
package alsavex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

import api.KeepApi;

import events.BaseEventListener;
import events.BaseEventCallback;

import measurement.AnalyticsBackend;

import keep.KeepMember;

/**
 * Client facade that forwards every call to an {@link AnalyticsBackend}.
 */
@KeepApi
@KeepMember
public class AnalyticsClient {

    /**
     * Set once in the constructor and never reassigned; every method calls through it, so a null
     * backend makes the first call throw NullPointerException.
     */
    public final AnalyticsBackend backend;

    /**
     * Creates a client whose backend is set up with the given values.
     */
    @NonNull
    @KeepMember
    @RequiresPermission(allOf = {
        "android.permission.INTERNET",
        "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.WAKE_LOCK"
    })
    public static AnalyticsClient createWithOptions(@NonNull final Context context,
        @NonNull final String publicKey,
        @NonNull final String vendorToken,
        @Nullable final String appVersion,
        @NonNull final Bundle backupPipeline) {

        // Returns the client that the backend's getClient yields rather than building one here;
        // all five arguments reach getInstance in the order received.
        return AnalyticsBackend.getInstance(context, publicKey, vendorToken, appVersion, backupPipeline).getClient();
    }

    /**
     * Creates a client whose backend is set up without any options.
     */
    @NonNull
    @KeepApi
    @KeepMember
    @RequiresPermission(allOf = {
        "android.permission.INTERNET",
        "android.permission.ACCESS_NETWORK_STATE",
        "android.permission.WAKE_LOCK"
    })
    public static AnalyticsClient create(@NonNull final Context context) {
        // Passes null for key, token, version and pipeline, so the backend must cope with an
        // instance that has no options.
        return AnalyticsBackend.getInstance(context, null, null, null, null).getClient();
    }

    public AnalyticsClient(@NonNull final AnalyticsBackend analyticsBackend) {
        backend = analyticsBackend;
    }

    @KeepMember
    public void setUserId(@NonNull @Size(min = 1L) final String userId) {
        backend.setUserId(userId);
    }

    /**
     * Always passes true as the backend's fourth argument, so callers cannot choose that flag
     * through this method.
     */
    @KeepMember
    public void setUserProperty(@NonNull final String propertyName,
        @NonNull final String propertyValue,
        @NonNull final Object obj) {
        backend.setUserProperty(propertyName, propertyValue, obj, true);
    }

    @KeepMember
    public void setAnalyticsCollectionEnabled(final boolean enabled){
        backend.setAnalyticsCollectionEnabled(enabled);
    }

    /**
     * Takes a boxed Boolean, so null can be forwarded, unlike the primitive setters beside it.
     */
    @KeepMember
    public void setMeasurementEnabled(@Nullable final Boolean enabled) {
        backend.setMeasurementEnabled(enabled);
    }

    /**
     * The duration arrives as a string and is forwarded without parsing or a range check.
     */
    @KeepMember
    public void setMinimumSessionDuration(@NonNull @Size(min = 1L) final String minimumSessionDuration) {
        backend.setMinimumSessionDuration(minimumSessionDuration);
    }

    /**
     * Declared final, so a subclass cannot override it as it can the other setters.
     */
    public final void setDataCollectionEnabled(final boolean enabled) {
        backend.setDataCollectionEnabled(enabled);
    }

    @KeepMember
    public void setConsent(@NonNull final Bundle consent) {
        backend.setConsent(consent);
    }

    /**
     * Arguments keep their order, so the first string fills the backend's first slot whatever its
     * name here; logEventWithTimestamp lists name first.
     */
    @KeepMember
    public void logEvent(@NonNull final String parameters,
        @NonNull final String name,
        @NonNull final Bundle value) {
        backend.logEvent(parameters, name, value);
    }

    /**
     * The bounds of 1 to 36 characters are lint hints only, with no runtime check, so a
     * 40-character name still reaches the backend.
     */
    @KeepMember
    public void setCurrentScreen(@NonNull final Activity activity,
        @Nullable @Size(min = 1L, max = 36L) final String screenName,
        @Nullable @Size(min = 1L, max = 36L) final String screenClass) {
        backend.setCurrentScreen(activity, screenName, screenClass);
    }

    /**
     * The timestamp passes through as given, with no clock reading or unit conversion here.
     */
    @KeepMember
    public void logEventWithTimestamp(@NonNull final String name,
        @NonNull final String parameters,
        @NonNull final Bundle value, final long timestamp) {
        backend.logEventWithTimestamp(name, parameters, value, timestamp);
    }

    /**
     * The name is bounded to 1 to 24 characters by annotation only, and origin and bundle may be
     * null.
     */
    @KeepMember
    public void logLifecycleEvent(@NonNull @Size(min = 1L, max = 24) final String name,
        @Nullable final String origin,
        @Nullable final Bundle bundle) {
        backend.logLifecycleEvent(name, origin, bundle);
    }

    /**
     * Lint expects a background thread here; the backend's list object is returned itself, and
     * this method makes no copy.
     */
    @WorkerThread
    @NonNull
    @KeepMember
    public List<Bundle> getConditionalUserProperties(@Nullable final String origin,
        @Nullable @Size(min = 1L, max = 23) final String name) {
        return backend.getConditionalUserProperties(origin, name);
    }

    @KeepApi
    @KeepMember
    public void unregisterEventListener(@NonNull final EventListener listener) {
        backend.unregisterEventListener(listener);
    }

    /**
     * Takes an EventListener, while setEventCallback takes the separate EventCallback type with
     * the same onEvent shape.
     */
    @KeepApi
    @KeepMember
    public void registerEventListener(@NonNull final EventListener listener) {
        backend.registerEventListener(listener);
    }

    @WorkerThread
    @KeepApi
    @KeepMember
    public void setEventCallback(@NonNull final EventCallback callback) {
        backend.setEventCallback(callback);
    }

    @KeepMember
    public long getSessionTimeout() {
        // Returns the backend's long as is, with no unit conversion here.
        return backend.getSessionTimeout();
    }

    /**
     * Callback interface for registering for events.
     */
    @KeepApi
    @KeepMember
    public interface EventListener extends BaseEventListener {

        /**
         * Overrides the inherited onEvent only to attach worker-thread and keep annotations.
         */
        @Override
        @WorkerThread
        @KeepApi
        @KeepMember
        void onEvent(@NonNull String name,
            @NonNull String origin,
            @NonNull Bundle parameters,
            long timestamp);
    }

    /**
     * Callback interface for intercepting events that are logged.
     */
    @KeepApi
    @KeepMember
    public interface EventCallback extends BaseEventCallback {

        @Override
        @WorkerThread
        @KeepApi
        @KeepMember
        void onEvent(@NonNull String name,
            @NonNull String origin,
            @NonNull Bundle parameters,
            long timestamp);
    }

    /**
     * Keys for supported Conditional User Properties.
     */
    @KeepMember
    public static final class ConditionalUserPropertyKeys {

        /**
         * Key strings only, with no logic; changing a value changes the key in every Bundle built
         * from these constants.
         */
        @NonNull
        @KeepMember
        public static final String originKey = "origin";

        @NonNull
        @KeepMember
        public static final String activeKey = "active";

        @NonNull
        @KeepMember
        public static final String creationTimestampKey = "creation_timestamp";

        @NonNull
        @KeepMember
        public static final String nameKey = "name";

        @NonNull
        @KeepMember
        public static final String valueKey = "value";

        @NonNull
        @KeepMember
        public static final String expiredEventNameKey = "expired_event_name";

        @NonNull
        @KeepMember
        public static final String expiredEventParamsKey = "expired_event_params";

        @NonNull
        @KeepMember
        public static final String triggeredEventNameKey = "triggered_event_name";

        @NonNull
        @KeepMember
        public static final String triggeredEventParamsKey = "triggered_event_params";

        @NonNull
        @KeepMember
        public static final String triggerTimeoutKey = "trigger_timeout";

        @NonNull
        @KeepMember
        public static final String timedOutEventNameKey = "timed_out_event_name";

        @NonNull
        @KeepMember
        public static final String timedOutEventParamsKey = "timed_out_event_params";

        @NonNull
        @KeepMember
        public static final String triggeredTimestampKey = "triggered_timestamp";

        @NonNull
        @KeepMember
        public static final String timeToLiveKey = "time_to_live";

        @NonNull
        @KeepMember
        public static final String triggerEventNameKey = "trigger_event_name";

    }

    /**
     * includeInternalProperties is forwarded unchanged, and the map comes straight from the
     * backend.
     */
    @WorkerThread
    @NonNull
    @KeepMember
    public Map<String, Object> getUserProperties(@Nullable final String origin,
        @Nullable @Size(min = 1L, max = 24) final String name,
        final boolean includeInternalProperties) {
        return backend.getUserProperties(origin, name, includeInternalProperties);
    }

    @WorkerThread
    @KeepMember
    public int getPropertyLimit(@NonNull @Size(min = 1L) final String origin) {
        // This method adds no default or bound to the backend's limit.
        return backend.getPropertyLimit(origin);
    }

    /**
     * Passes the bundle to the backend in its non-removing mode.
     */
    @Nullable
    @KeepMember
    public void setConditionalUserProperty(@NonNull final Bundle conditionalUserProperty){
        // The backend's result is dropped here, unlike removeConditionalUserProperty, which sends
        // true and returns it.
        backend.handleConditionalUserProperty(conditionalUserProperty, false);
    }

    /**
     * Passes the bundle to the backend in its removing mode and returns the backend's result.
     */
    @Nullable
    @KeepMember
    public Bundle removeConditionalUserProperty(@NonNull final Bundle conditionalUserProperty ){
        return backend.handleConditionalUserProperty(conditionalUserProperty, true);
    }

    @Nullable
    @KeepMember
    public String getGmpAppId(){
        return backend.getGmpAppId();
    }

    @Nullable
    @KeepMember
    public String getAppInstanceId(){
        return backend.getAppInstanceId();
    }

    @KeepMember
    public void setDefaultEventParameters(@NonNull final Bundle defaultParameters){
        backend.setDefaultEventParameters(defaultParameters);
    }

@Nullable
@KeepMember
public String getSessionId() {
    // This getter and the two below return the backend's value as is, and each may be null.
    return backend.getSessionId();
}

@Nullable
@KeepMember
public String getCurrentScreenName() {
    return backend.getCurrentScreenName();
}

@Nullable
@KeepMember
public String getDeveloperId() {
    return backend.getDeveloperId();
}
}
