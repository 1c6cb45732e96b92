/*
 * Holds one protobuf encoder built from the generated encoder config, with static helpers that
 * write an object to a stream or return its bytes.
 */
package transport;

import com.google.firebase.encoders.proto.ProtobufEncoder;

import java.io.IOException;
import java.io.OutputStream;

@app.annotations.Component
public abstract class ProtoEncoder {
    /**
     * Built once when the class loads and shared by both helpers.
     */
    public static final ProtobufEncoder PROTO_ENCODER =
            ProtobufEncoder.builder()
                    .configureWith(AutoProtoEncoderEncoder.CONFIG)
                    .build();

    public abstract tia8ate.ClientMetrics getClientMetrics();

    public static void encodeTo(Object obj, OutputStream out) throws IOException {
        PROTO_ENCODER.encode(obj, out);
    }

    public static byte[] encode(Object obj) {
        return PROTO_ENCODER.encode(obj);
    }
}
