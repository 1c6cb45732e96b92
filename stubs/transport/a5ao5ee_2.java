// Stand-in for the encoder configuration that Firebase's encoders processor generates for
// ProtoEncoder (the processor is not served). Own code: the root message type, which has no
// fields, is written as an empty message.
package transport;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.Configurator;

public final class a5ao5ee_2 {

    public static final Configurator t85eeoi8 = config ->
            config.registerEncoder(tia8ate.a5ao5ee_2.class, (ObjectEncoder<tia8ate.a5ao5ee_2>) (message, context) -> {
            });

    private a5ao5ee_2() {
    }
}
