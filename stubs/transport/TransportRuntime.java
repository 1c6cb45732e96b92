// Stand-in for the runtime and uploader of Google's data-transport library
// (com.google.android.datatransport.runtime, transport-runtime, served only as an AAR), whose real
// uploader sends to Google's servers. Own code written from its callers in transport: events handed
// in wait per context (backend and the event's priority); the uploader moves those of one context,
// in order, into the sink `uploaded`, where a test reads them per backend.
package transport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zallevik.SchedulingCallback;

public final class TransportRuntime implements EventHandler {

    private static final TransportRuntime INSTANCE = new TransportRuntime();

    private final Map<TransportContext, List<byte[]>> pending = new HashMap<>();
    /** Payloads uploaded, per backend name, in the order sent. */
    public final Map<String, List<byte[]>> uploaded = new HashMap<>();
    private final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    public Uploader getUploader() {
        return uploader;
    }

    /**
     * Encodes and queues at once on the caller's thread and keeps events only in memory, while the
     * runtime's scheduler works on a background executor and stores them on disk.
     */
    @Override
    public void handle(SendRequest event, SchedulingCallback schedulingCallback) {
        byte[] bytes;
        try {
            bytes = event.payloadBytes();
        } catch (RuntimeException e) {
            schedulingCallback.onError(e);
            return;
        }
        synchronized (this) {
            pending.computeIfAbsent(event.context.withPriority(event.event.getPriority()), k -> new ArrayList<>()).add(bytes);
        }
        schedulingCallback.onError(null);
    }

    public final class Uploader {

        /** Uploads what waits for this context; attempt counts the tries, from 1. */
        public void logAndUpdateState(TransportContext context, int attempt) {
            // Ignores attempt and never fails, while the runtime's uploader can fail and
            // reschedule, counting attempt.
            synchronized (TransportRuntime.this) {
                List<byte[]> events = pending.remove(context);
                if (events != null) {
                    uploaded.computeIfAbsent(context.backendName, k -> new ArrayList<>()).addAll(events);
                }
            }
        }
    }
}
