package transport;

import java.io.IOException;
import java.io.OutputStream;

@i5ti5a5.a5ao5ee_2
public abstract class ProtoEncoder {
    public static final to1t8.at55on_2 PROTO_ENCODER =
            to1t8.at55on_2.a5ao5ee()
                    .otin58a(a5ao5ee_2.t85eeoi8)
                    .nt1ioee();

    public abstract tia8ate.a5ao5ee_2 getEncoderConfig();

    /**
     * Both methods delegate to the one shared PROTO_ENCODER, so streamed and byte array output
     * match.
     */
    public static void encodeTo(Object obj, OutputStream out) throws IOException {
        PROTO_ENCODER.t85eeoi8(obj, out);
    }

    public static byte[] encode(Object obj) {
        return PROTO_ENCODER.oon1(obj);
    }
}
