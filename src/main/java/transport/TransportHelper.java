package transport;

import androidx.annotation.WorkerThread;

public final class TransportHelper {

    /**
     * Only TransportImpl exposes its context; any other transport is rejected with
     * IllegalArgumentException.
     */
    public static nt111_2 getContext(zallevik.Transport<?> transport) {
        if (!(transport instanceof TransportImpl)) {
            throw new IllegalArgumentException("Expected instance of TransportImpl.");
        }
        return ((TransportImpl) transport).nt1ioee();
    }

    @WorkerThread
    public static void send(zallevik.Transport<?> transport, zallevik.Priority event) {
        nt111_2 context = getContext(transport).etna8n5a(event);
        ent1tn1_2.oon1()
                .otin58a()
                .a88t5t(context, 1);
    }
}
