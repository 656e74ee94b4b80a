package app.logging;

import io.flutter.plugin.common.MessageCodec;

import java.nio.ByteBuffer;

/** Codecs of the messages the video views are created with. */
public final class MessageCodecs {
    private MessageCodecs() {
    }

    /** A CreateMessage as the eight bytes of its player id. */
    public static final class Codec implements MessageCodec {
        private static final Codec INSTANCE = new Codec();

        public static Codec getInstance() {
            return INSTANCE;
        }

        @Override
        public ByteBuffer encodeMessage(Object message) {
            ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES);
            buffer.putLong(((CreateMessage) message).getPlayerId());
            buffer.flip();
            return buffer;
        }

        @Override
        public Object decodeMessage(ByteBuffer message) {
            return new CreateMessage(message.getLong());
        }
    }
}
