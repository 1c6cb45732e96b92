// Stand-in for the encoder configuration that Firebase's encoders processor generates for
// ProtoEncoder (the processor is not served). Own code: the root message type, which has no
// fields, is written as an empty message.
package transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.Configurator;

public final class AutoProtoEncoderEncoder {

    public static final Configurator CONFIG = config ->
            config.registerEncoder(tia8ate.ClientMetrics.class, (ObjectEncoder<tia8ate.ClientMetrics>) (message, context) -> {
            });

    private AutoProtoEncoderEncoder() {
    }
}
