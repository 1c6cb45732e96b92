// Stand-in for the event-callback interface of Google's measurement service
// (play-services-measurement, not served). Own code written from AnalyticsClient.EventCallback,
// which overrides its one method; the backend calls it with each event logged.
package events;

import android.os.Bundle;

public interface BaseEventCallback {

    void onEvent(String origin, String name, Bundle parameters, long timestamp);
}
