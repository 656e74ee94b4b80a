/*
 * UTF-8 string codec; unlike Flutter's, which returns null, null input throws here.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/** Stand-in for Flutter's StringCodec: a string as UTF-8 bytes. */
public final class StringCodec implements MessageCodec {
    public static final StringCodec INSTANCE = new StringCodec();

    @Override
    public ByteBuffer encodeMessage(Object message) {
        return ByteBuffer.wrap(((String) message).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        return StandardCharsets.UTF_8.decode(message).toString();
    }
}
