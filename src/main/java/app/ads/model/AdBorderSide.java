package app.ads.model;

import a6.n_2;

import y6.d_2;
import y6.e_2;
import y6.f_2;

import z6.E_2;
import z6.h_2;
import z6.k_2;
import z6.u_2;
import z6.y_2;

/**
 * Represents the border properties for an ad container; provides values for all four
 * corners of the border.
 *
 */
public final class AdBorderSide {
    public static final Companion Companion = new Companion(null);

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
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode below.
        if (Double.compare(this.topLeft, adBorderSide.topLeft) != 0 || Double.compare(this.topRight, adBorderSide.topRight) != 0 || Double.compare(this.bottomLeft, adBorderSide.bottomLeft) != 0 || Double.compare(this.bottomRight, adBorderSide.bottomRight) != 0) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Combines the four fields with the usual 31 multiplier, in the same order as equals.
        return (((((Double.hashCode(this.topLeft) * 31) + Double.hashCode(this.topRight)) * 31) + Double.hashCode(this.bottomLeft)) * 31) + Double.hashCode(this.bottomRight);
    }


    @Override
    public String toString() {
        return "AdBorderSide(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomLeft=" + this.bottomLeft + ", bottomRight=" + this.bottomRight + ")";
    }

    public static final class AdBorderSideSerializer implements k_2 {
        public static final AdBorderSideSerializer INSTANCE;
        private static final x6.d_2 descriptor;

        static {
            AdBorderSideSerializer adBorderSideSerializer = new AdBorderSideSerializer();
            INSTANCE = adBorderSideSerializer;
            y_2 pluginGeneratedSerialDescriptor = new y_2("net.alp.kernel.alp_ads.model.AdBorderSide", adBorderSideSerializer, 4);
            // The order of these calls fixes element indices 0 to 3, which d and writeSelf rely
            // on. All three must change together.
            pluginGeneratedSerialDescriptor.q("topLeft", false);
            pluginGeneratedSerialDescriptor.q("topRight", false);
            pluginGeneratedSerialDescriptor.q("bottomLeft", false);
            pluginGeneratedSerialDescriptor.q("bottomRight", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final x6.d_2 a() {
            return descriptor;
        }

        @Override
        public void b(f_2 encoder, Object obj) {
            encodeValue(encoder, (AdBorderSide) obj);
        }

        @Override
        public final v6.b_2[] f() {
            h_2 doubleSerializer = h_2.a;
            // One double serializer per element, in index order.
            return new v6.b_2[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
        }

        @Override
        public final AdBorderSide d(e_2 decoder) {
            // i collects one bit per field that has been read
            int i;
            double bottomRight;
            double bottomLeft;
            double topRight;
            double topLeft;
            n_2.e(decoder, "decoder");
            x6.d_2 serialDescriptor = a();
            y6.c_2 compositeDecoder = decoder.b(serialDescriptor);
            // When m() is true, all four elements are read in index order and marked present at
            // once, since 15 is 0b1111.
            if (compositeDecoder.m()) {
                topLeft = compositeDecoder.l(serialDescriptor, 0);
                topRight = compositeDecoder.l(serialDescriptor, 1);
                bottomLeft = compositeDecoder.l(serialDescriptor, 2);
                bottomRight = compositeDecoder.l(serialDescriptor, 3);
                i = 15;
            } else {
                i = 0;
                double topRightValue = 0.0d;
                double bottomLeftValue = 0.0d;
                double bottomRightValue = 0.0d;
                double topLeftValue = 0.0d;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop. Each index from 0 to 3 sets bit 1 << index, and any other
                    // index throws v6.f_2.
                    int n = compositeDecoder.n(serialDescriptor);
                    if (n == -1) {
                        reading = false;
                    } else if (n == 0) {
                        topLeftValue = compositeDecoder.l(serialDescriptor, 0);
                        i |= 1;
                    } else if (n == 1) {
                        topRightValue = compositeDecoder.l(serialDescriptor, 1);
                        i |= 2;
                    } else if (n == 2) {
                        bottomLeftValue = compositeDecoder.l(serialDescriptor, 2);
                        i |= 4;
                    } else if (n != 3) {
                        throw new v6.f_2(n);
                    } else {
                        bottomRightValue = compositeDecoder.l(serialDescriptor, 3);
                        i |= 8;
                    }
                }
                // Absent elements stay 0.0 here. Only the mask passed to the constructor records
                // that they were missing.
                bottomRight = bottomRightValue;
                bottomLeft = bottomLeftValue;
                topRight = topRightValue;
                topLeft = topLeftValue;
            }
            // Ends the structure only after every element has been read.
            compositeDecoder.a(serialDescriptor);
            return new AdBorderSide(i, topLeft, topRight, bottomLeft, bottomRight, null);
        }

        public final void encodeValue(f_2 encoder, AdBorderSide adBorderSide) {
            n_2.e(encoder, "encoder");
            n_2.e(adBorderSide, "value");
            x6.d_2 serialDescriptor = a();
            d_2 compositeEncoder = encoder.b(serialDescriptor);
            AdBorderSide.writeSelf(adBorderSide, compositeEncoder, serialDescriptor);
            compositeEncoder.a(serialDescriptor);
        }
    }

    /**
     * i holds one bit per field, and 15 means all four were present. Any other mask, for example
     * 11 (0b1011, bottomLeft absent), is handed to u_2.a with 15 and the descriptor before the
     * fields are set.
     */
    public AdBorderSide(int i, double topLeft, double topRight, double bottomLeft, double bottomRight, E_2 marker) {
        if ((i & 15) != 15) {
            u_2.a(i, 15, AdBorderSideSerializer.INSTANCE.a());
        }
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * Always writes all four elements in descriptor index order, while d accepts them in any
     * order.
     */
    public static final void writeSelf(AdBorderSide adBorderSide, d_2 compositeEncoder, x6.d_2 serialDescriptor) {
        compositeEncoder.p(serialDescriptor, 0, adBorderSide.topLeft);
        compositeEncoder.p(serialDescriptor, 1, adBorderSide.topRight);
        compositeEncoder.p(serialDescriptor, 2, adBorderSide.bottomLeft);
        compositeEncoder.p(serialDescriptor, 3, adBorderSide.bottomRight);
    }

    public static final class Companion {
        public Companion() {

        }

        public Companion(a6.h_2 marker) {
            this();
        }

        /**
         * Returns the single shared serializer instance.
         */
        public final v6.b_2 serializer() {
            return AdBorderSide.AdBorderSideSerializer.INSTANCE;
        }
    }
}
