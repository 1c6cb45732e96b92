/*
 * Creates transports that all share one context and one event handler, but only for encodings in
 * the supported set. getTransport is the same as getTransportForEncoding with the "proto"
 * encoding, so it fails too if "proto" is not in that set.
 */
package transport;

import java.util.Set;

public final class TransportFactory implements zallevik.TransportFactory {

    public final Set<zallevik.Encoding> supportedEncodings;
    public final TransportContext context;
    public final EventHandler handler;

    public TransportFactory(Set<zallevik.Encoding> supportedEncodings,
                            TransportContext context,
                            EventHandler handler) {

        this.supportedEncodings = supportedEncodings;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public <T> zallevik.Transport<T> getTransport(String name, Class<T> eventType, zallevik.Transformer<T, byte[]> payloadTransformer) {
        return getTransportForEncoding(name, eventType, zallevik.Encoding.of("proto"), payloadTransformer);
    }

    @Override
    public <T> zallevik.Transport<T> getTransportForEncoding(String name, Class<T> eventType, zallevik.Encoding encoding, zallevik.Transformer<T, byte[]> payloadTransformer) {
        // Example: asking for an encoding that is not in the set throws IllegalArgumentException,
        // and the message lists the supported encodings.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supportedEncodings));
        }
        return new TransportImpl<>(context, name, encoding, payloadTransformer, handler);
    }
}
