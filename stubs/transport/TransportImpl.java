// Stand-in for the transport of Google's data-transport runtime
// (com.google.android.datatransport.runtime, transport-runtime, served only as an AAR whose class
// is package-private). Own code written from its callers (TransportFactory, TransportHelper): it
// hands each event, with its context and transformer, to the event handler.
package transport;

import zallevik.Encoding;
import zallevik.Event;
import zallevik.SchedulingCallback;
import zallevik.Transformer;
import zallevik.Transport;

final class TransportImpl<T> implements Transport<T> {

    private final TransportContext context;
    private final String name;
    private final Encoding encoding;
    private final Transformer<T, byte[]> transformer;
    private final EventHandler handler;

    TransportImpl(TransportContext context, String name, Encoding encoding, Transformer<T, byte[]> transformer, EventHandler handler) {
        this.context = context;
        this.name = name;
        this.encoding = encoding;
        this.transformer = transformer;
        this.handler = handler;
    }

    /** The context this transport sends to. */
    TransportContext getTransportContext() {
        return context;
    }

    @Override
    public void send(Event<T> event, SchedulingCallback callback) {
        handler.handle(new SendRequest(context, name, event, transformer, encoding), callback);
    }

    @Override
    public void sendWithoutCallback(Event<T> event) {
        send(event, exception -> {
        });
    }
}
