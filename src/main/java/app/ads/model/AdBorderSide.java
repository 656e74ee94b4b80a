/*
 * Holds four double values as an immutable value type, with equality, hashing and text built from
 * all four, plus a kotlinx.serialization serializer for it. Encoding runs serialize, then
 * encodeValue, then writeSelf between beginStructure and endStructure. Decoding in deserialize
 * reads the doubles into locals and records in a bitmask which ones arrived. It then hands both to
 * the marker constructor, which rejects the object unless all four were present. The descriptor's
 * element order fixes the indices that deserialize, writeSelf and childSerializers share.
 */
package app.ads.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Represents the border properties for an ad container; provides values for all four
 * corners of the border.
 *
 */
public final class AdBorderSide {
    /**
     * Gives static access to the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Public final fields set only by the marker constructor, the class's one constructor, so an
     * instance exists only when the mask passed to it had all four bits set.
     */
    public final double topLeft;
    public final double topRight;
    public final double bottomLeft;
    public final double bottomRight;


    public final double getBottomLeft() {
        return this.bottomLeft;
    }


    public final double getBottomRight() {
        return this.bottomRight;
    }


    public final double getTopLeft() {
        return this.topLeft;
    }


    public final double getTopRight() {
        return this.topRight;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBorderSide)) {
            return false;
        }
        AdBorderSide adBorderSide = (AdBorderSide) obj;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // keeps equals consistent with the Double.hashCode values combined in hashCode.
        if (Double.compare(this.topLeft, adBorderSide.topLeft) != 0 || Double.compare(this.topRight, adBorderSide.topRight) != 0 || Double.compare(this.bottomLeft, adBorderSide.bottomLeft) != 0 || Double.compare(this.bottomRight, adBorderSide.bottomRight) != 0) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Folds the four hashes in field order with multiplier 31, and int overflow just wraps.
        // Swapping two corner values usually changes the hash, since each position is multiplied a
        // different number of times.
        return (((((Double.hashCode(this.topLeft) * 31) + Double.hashCode(this.topRight)) * 31) + Double.hashCode(this.bottomLeft)) * 31) + Double.hashCode(this.bottomRight);
    }


    @Override
    public String toString() {
        return "AdBorderSide(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomLeft=" + this.bottomLeft + ", bottomRight=" + this.bottomRight + ")";
    }

    public static final class AdBorderSideSerializer implements GeneratedSerializer {
        public static final AdBorderSideSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            AdBorderSideSerializer adBorderSideSerializer = new AdBorderSideSerializer();
            INSTANCE = adBorderSideSerializer;
            // The 4 is the element count and must match the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.alp.kernel.alp_ads.model.AdBorderSide", adBorderSideSerializer, 4);
            // The order of these calls fixes element indices 0 to 3, which deserialize and writeSelf rely
            // on. All three must change together.
            pluginGeneratedSerialDescriptor.addElement("topLeft", false);
            pluginGeneratedSerialDescriptor.addElement("topRight", false);
            pluginGeneratedSerialDescriptor.addElement("bottomLeft", false);
            pluginGeneratedSerialDescriptor.addElement("bottomRight", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException for any other type. A null passes the cast but is
            // rejected by the check in encodeValue.
            encodeValue(encoder, (AdBorderSide) obj);
        }

        @Override
        public final KSerializer[] childSerializers() {
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // One DoubleSerializer per element, in descriptor index order, so position n describes
            // element n.
            return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
        }

        @Override
        public final AdBorderSide deserialize(Decoder decoder) {
            // seen collects one bit per field that has been read
            int seen;
            double bottomRight;
            double bottomLeft;
            double topRight;
            double topLeft;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // The normal return passes through endStructure below. An exception from a decode
            // call, or UnknownFieldException, leaves the loop before endStructure is reached.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // When decodeSequentially() is true, all four elements are read in index order and marked present at
            // once, since 15 is 0b1111.
            if (compositeDecoder.decodeSequentially()) {
                topLeft = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                topRight = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                bottomLeft = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                bottomRight = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                seen = 15;
            } else {
                seen = 0;
                // These start at 0.0 so the locals are definitely assigned. An absent element
                // keeps 0.0 but its bit stays clear, so the constructor throws before storing it.
                double topRightValue = 0.0d;
                double bottomLeftValue = 0.0d;
                double bottomRightValue = 0.0d;
                double topLeftValue = 0.0d;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop. Each index from 0 to 3 sets bit 1 << index, and any other
                    // index throws UnknownFieldException.
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        topLeftValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        topRightValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        bottomLeftValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (index != 3) {
                        throw new UnknownFieldException(index);
                    } else {
                        bottomRightValue = compositeDecoder.decodeDoubleElement(serialDescriptor, 3);
                        seen |= 8;
                    }
                }
                // Copies the loop results into the variables shared with the sequential branch, so
                // both paths reach the one constructor call.
                bottomRight = bottomRightValue;
                bottomLeft = bottomLeftValue;
                topRight = topRightValue;
                topLeft = topLeftValue;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // A repeated index overwrites the earlier value and sets an already set bit again, so
            // duplicates pass and the last value wins. For example, topLeft read twice plus the
            // other three still gives 15.
            return new AdBorderSide(seen, topLeft, topRight, bottomLeft, bottomRight, null);
        }

        /**
         * Null-checks both arguments, opens the structure, writes the elements through writeSelf
         * and closes it again.
         */
        public final void encodeValue(Encoder encoder, AdBorderSide adBorderSide) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(adBorderSide, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            AdBorderSide.writeSelf(adBorderSide, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    /**
     * seen holds one bit per field, and 15 means all four were present. Any other mask, for example
     * 11 (0b1011, bottomLeft absent), is handed to throwMissingFieldException with 15 and the descriptor before the
     * fields are set.
     */
    public AdBorderSide(int seen, double topLeft, double topRight, double bottomLeft, double bottomRight, SerializationConstructorMarker marker) {
        // Only the low four bits count, so a mask of 31 passes just like 15.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, AdBorderSideSerializer.INSTANCE.getDescriptor());
        }
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * Always writes all four elements in descriptor index order, while deserialize accepts them in any
     * order.
     */
    public static final void writeSelf(AdBorderSide adBorderSide, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        compositeEncoder.encodeDoubleElement(serialDescriptor, 0, adBorderSide.topLeft);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 1, adBorderSide.topRight);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 2, adBorderSide.bottomLeft);
        compositeEncoder.encodeDoubleElement(serialDescriptor, 3, adBorderSide.bottomRight);
    }

    /**
     * Holds no state; the marker constructor only delegates to the empty one.
     */
    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return AdBorderSide.AdBorderSideSerializer.INSTANCE;
        }
    }
}
