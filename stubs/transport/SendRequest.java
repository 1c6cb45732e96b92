// Stand-in for the send request of Google's data-transport runtime
// (com.google.android.datatransport.runtime, transport-runtime, served only as an AAR whose class
// is package-private). Own code written from its callers in transport: one event on its way to a
// backend, with the transformer that turns its payload into bytes.
package transport;

import zallevik.Encoding;
import zallevik.Event;
import zallevik.Transformer;

public final class SendRequest {

    public final TransportContext context;
    public final String name;
    public final Event<?> event;
    public final Encoding encoding;
    private final Transformer<Object, byte[]> transformer;

    @SuppressWarnings("unchecked")
    <T> SendRequest(TransportContext context, String name, Event<T> event, Transformer<T, byte[]> transformer, Encoding encoding) {
        this.context = context;
        this.name = name;
        this.event = event;
        this.transformer = (Transformer<Object, byte[]>) transformer;
        this.encoding = encoding;
    }

    /** The event's payload as the transformer encodes it. */
    public byte[] payloadBytes() {
        return transformer.apply(event.getPayload());
    }
}
