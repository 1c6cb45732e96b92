/*
 * Takes the context from a transport built by TransportImpl and asks the runtime's uploader to act
 * on it at the given priority.
 */
package transport;

import androidx.annotation.WorkerThread;

public final class TransportHelper {

    public static TransportContext getContext(zallevik.Transport<?> transport) {
        // Only TransportImpl carries a context; any other Transport is rejected.
        if (!(transport instanceof TransportImpl)) {
            throw new IllegalArgumentException("Expected instance of TransportImpl.");
        }
        return ((TransportImpl) transport).getTransportContext();
    }

    /**
     * Must run off the main thread.
     */
    @WorkerThread
    public static void send(zallevik.Transport<?> transport, zallevik.Priority priority) {
        TransportContext context = getContext(transport).withPriority(priority);
        TransportRuntime.getInstance()
                .getUploader()
                .logAndUpdateState(context, 1);
    }
}
