package transport;

import java.util.Set;

public final class TransportFactory implements zallevik.ai5t_2 {

    public final Set<zallevik.oon1_2> supportedEncodings;
    public final nt111_2 context;
    public final EventHandler handler;

    public TransportFactory(Set<zallevik.oon1_2> supportedEncodings,
                            nt111_2 context,
                            EventHandler handler) {

        this.supportedEncodings = supportedEncodings;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public <T> zallevik.at55on_2<T> a5ao5ee(String name, Class<T> eventType, zallevik.e1t_2<T, byte[]> payloadTransformer) {
        // Defaults to the "proto" encoding, so this still throws if that encoding is missing from
        // supportedEncodings.
        return t85eeoi8(name, eventType, zallevik.oon1_2.t85eeoi8("proto"), payloadTransformer);
    }

    @Override
    public <T> zallevik.at55on_2<T> t85eeoi8(String name, Class<T> eventType, zallevik.oon1_2 encoding, zallevik.e1t_2<T, byte[]> payloadTransformer) {
        // Only encodings in the set given at construction are accepted; anything else fails
        // immediately.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supportedEncodings));
        }
        return new TransportImpl<>(context, name, encoding, payloadTransformer, handler);
    }
}
