/*
 * Holds an ad theme made of colour lists, border radii and widths, optional border sides and a
 * button asset path, and converts it to and from any kotlinx.serialization format through a
 * hand-written GeneratedSerializer. Serializing goes from serialize into writeSelf, which writes
 * the 14 elements in index order and skips defaulted elements that equal their default unless the
 * format asks for them. Deserializing reads elements either in sequence or by index, records each
 * read element as a bit in a mask, and passes values and mask to the mask-taking constructor,
 * which checks required elements and fills in defaults. The static serializers array,
 * childSerializers and the descriptor built in the serializer's static block must all agree on
 * element indices 0 to 13.
 */
package app.ads.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

public final class DartAdTheme
{
    /**
     * Singleton companion that hands out the serializer; it is built through the delegating
     * constructor with a null marker.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each List field holds strings, since its element serializer is an ArrayListSerializer of
     * StringSerializer; the constructor stores the given list directly, so the instance shares it
     * with the caller.
     */
    public final List adBadgeBackgroundColors;
    public final List adBadgeTextColors;
    public final List backgroundBorderColors;
    /**
     * Element 6; falls back to 12F when the decoded input lacks it.
     */
    public final float backgroundBorderRadius;
    /**
     * Element 7; nullable, and null when the decoded input lacks it.
     */
    public final AdBorderSide backgroundBorderSide;
    /**
     * Element 8; falls back to 2.0F when the decoded input lacks it.
     */
    public final float backgroundBorderWidth;
    public final List backgroundColors;
    public final List bodyColors;
    /**
     * Element 11; falls back to 15F when the decoded input lacks it.
     */
    public final float buttonBorderRadius;
    public final AdBorderSide buttonBorderSide;
    /**
     * Element 13; nullable but required, so the input must contain it even when its value is null.
     */
    public final String buttonAssetPath;
    public final List buttonColors;
    public final List buttonTextColors;
    public final List headlineColors;
    // Serializers of the list elements, by element index; null where the element has its own serializer
    public static final KSerializer[] serializers = {
            new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE),
            new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE),
            null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE),
            new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null
    };

    /**
     * Returns the shared static array itself, not a copy; writeSelf, childSerializers and
     * deserialize all look up element serializers in it by index.
     */
    public static final KSerializer[] getSerializers()
    {
        return serializers;
    }

    /**
     * Called by deserialize, where bit (1 << i) of seen is set if element i was read, for example
     * 0x40 for element 6. With seen 0x261f, element 5 is missing, so the required-mask check fails
     * and throwMissingFieldException reports it against the descriptor. The marker parameter only
     * separates this signature and is passed as null.
     */
    public DartAdTheme(int seen, List headlineColors, List bodyColors, List adBadgeBackgroundColors, List adBadgeTextColors,
                List backgroundColors, List backgroundBorderColors, float backgroundBorderRadius, AdBorderSide backgroundBorderSide,
                float backgroundBorderWidth, List buttonColors, List buttonTextColors,
                float buttonBorderRadius, AdBorderSide buttonBorderSide, String buttonAssetPath, SerializationConstructorMarker serializationConstructorMarker)
    {
        // 0x263f holds the bits of the elements that have no default value
        if((seen & 0x263f) != 0x263f)
            PluginExceptionsKt.throwMissingFieldException(seen, 0x263f, DartAdThemeSerializer.INSTANCE.getDescriptor());
        this.headlineColors = headlineColors;
        this.bodyColors = bodyColors;
        this.adBadgeBackgroundColors = adBadgeBackgroundColors;
        this.adBadgeTextColors = adBadgeTextColors;
        this.backgroundColors = backgroundColors;
        this.backgroundBorderColors = backgroundBorderColors;
        // Example: input holding only the required elements gives seen 0x263f, whose 0x40 bit is
        // clear, so the 0.0F placeholder from deserialize is dropped and the radius becomes 12F.
        if((seen & 0x40) == 0)
            this.backgroundBorderRadius = 12F;
        else
            this.backgroundBorderRadius = backgroundBorderRadius;
        // Bit 0x80 is element 7; unlike the float defaults, the default here is null.
        if((seen & 0x80) == 0)
            this.backgroundBorderSide = null;
        else
            this.backgroundBorderSide = backgroundBorderSide;
        if((seen & 0x100) == 0)
            this.backgroundBorderWidth = 2.0F;
        else
            this.backgroundBorderWidth = backgroundBorderWidth;
        this.buttonColors = buttonColors;
        this.buttonTextColors = buttonTextColors;
        // Bit 0x800 is element 11; the same placeholder replacement applies, with 15F as the
        // default.
        if((seen & 0x800) == 0)
            this.buttonBorderRadius = 15F;
        else
            this.buttonBorderRadius = buttonBorderRadius;
        if((seen & 0x1000) == 0)
            this.buttonBorderSide = null;
        else
            this.buttonBorderSide = buttonBorderSide;
        // No bit test here because bit 0x2000 is in the required mask, so the value is taken as
        // given, null included.
        this.buttonAssetPath = buttonAssetPath;
    }

    /**
     * Writes elements in the same index order the descriptor declares; indices and serializers
     * must match those in deserialize for a round trip to work.
     */
    public static final void writeSelf(DartAdTheme self, CompositeEncoder output, SerialDescriptor serialDesc)
    {
        KSerializer elementSerializers[] = serializers;
        // The six colour lists have no default and are always written, each with its list
        // serializer from the shared array.
        output.encodeSerializableElement(serialDesc, 0, elementSerializers[0], self.headlineColors);
        output.encodeSerializableElement(serialDesc, 1, elementSerializers[1], self.bodyColors);
        output.encodeSerializableElement(serialDesc, 2, elementSerializers[2], self.adBadgeBackgroundColors);
        output.encodeSerializableElement(serialDesc, 3, elementSerializers[3], self.adBadgeTextColors);
        output.encodeSerializableElement(serialDesc, 4, elementSerializers[4], self.backgroundColors);
        output.encodeSerializableElement(serialDesc, 5, elementSerializers[5], self.backgroundBorderColors);
        // Elements with defaults are written only when the format wants defaults or the value differs
        if(output.shouldEncodeElementDefault(serialDesc, 6) || Float.compare(self.backgroundBorderRadius, 12F) != 0)
            output.encodeFloatElement(serialDesc, 6, self.backgroundBorderRadius);
        // The default for a side is null, so a side is written whenever it is set, and a null side
        // is written only when the format asks for defaults.
        if(output.shouldEncodeElementDefault(serialDesc, 7) || self.backgroundBorderSide != null)
            output.encodeNullableSerializableElement(serialDesc, 7, AdBorderSide.AdBorderSideSerializer.INSTANCE, self.backgroundBorderSide);
        // Example: width 2.0F under a format that omits defaults leaves element 8 out; decoding
        // then leaves bit 0x100 clear and the constructor restores 2.0F.
        if(output.shouldEncodeElementDefault(serialDesc, 8) || Float.compare(self.backgroundBorderWidth, 2.0F) != 0)
            output.encodeFloatElement(serialDesc, 8, self.backgroundBorderWidth);
        output.encodeSerializableElement(serialDesc, 9, elementSerializers[9], self.buttonColors);
        output.encodeSerializableElement(serialDesc, 10, elementSerializers[10], self.buttonTextColors);
        if(output.shouldEncodeElementDefault(serialDesc, 11) || Float.compare(self.buttonBorderRadius, 15F) != 0)
            output.encodeFloatElement(serialDesc, 11, self.buttonBorderRadius);
        if(output.shouldEncodeElementDefault(serialDesc, 12) || self.buttonBorderSide != null)
            output.encodeNullableSerializableElement(serialDesc, 12, AdBorderSide.AdBorderSideSerializer.INSTANCE, self.buttonBorderSide);
        // Written in every case, even when null, since element 13 has no default; the nullable
        // write lets the format encode its own null.
        output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, self.buttonAssetPath);
    }

    public final List getAdBadgeBackgroundColors()
    {
        return adBadgeBackgroundColors;
    }

    public final List getAdBadgeTextColors()
    {
        return adBadgeTextColors;
    }

    public final List getBackgroundBorderColors()
    {
        return backgroundBorderColors;
    }

    public final float getBackgroundBorderRadius()
    {
        return backgroundBorderRadius;
    }

    public final AdBorderSide getBackgroundBorderSide()
    {
        return backgroundBorderSide;
    }

    public final float getBackgroundBorderWidth()
    {
        return backgroundBorderWidth;
    }

    public final List getBackgroundColors()
    {
        return backgroundColors;
    }

    public final List getBodyColors()
    {
        return bodyColors;
    }

    public final float getButtonBorderRadius()
    {
        return buttonBorderRadius;
    }

    public final AdBorderSide getButtonBorderSide()
    {
        return buttonBorderSide;
    }

    public final List getButtonColors()
    {
        return buttonColors;
    }

    public final List getButtonTextColors()
    {
        return buttonTextColors;
    }

    public final List getHeadlineColors()
    {
        return headlineColors;
    }

    /**
     * Compares fields in element order; floats go through Float.compare, so NaN equals NaN and
     * 0.0F differs from -0.0F, while Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other)
    {
        if(this == other)
            return true;
        if(!(other instanceof DartAdTheme))
            return false;
        DartAdTheme theme = (DartAdTheme)other;
        if(!Intrinsics.areEqual(headlineColors, theme.headlineColors))
            return false;
        if(!Intrinsics.areEqual(bodyColors, theme.bodyColors))
            return false;
        if(!Intrinsics.areEqual(adBadgeBackgroundColors, theme.adBadgeBackgroundColors))
            return false;
        if(!Intrinsics.areEqual(adBadgeTextColors, theme.adBadgeTextColors))
            return false;
        if(!Intrinsics.areEqual(backgroundColors, theme.backgroundColors))
            return false;
        if(!Intrinsics.areEqual(backgroundBorderColors, theme.backgroundBorderColors))
            return false;
        if(Float.compare(backgroundBorderRadius, theme.backgroundBorderRadius) != 0)
            return false;
        if(!Intrinsics.areEqual(backgroundBorderSide, theme.backgroundBorderSide))
            return false;
        if(Float.compare(backgroundBorderWidth, theme.backgroundBorderWidth) != 0)
            return false;
        if(!Intrinsics.areEqual(buttonColors, theme.buttonColors))
            return false;
        if(!Intrinsics.areEqual(buttonTextColors, theme.buttonTextColors))
            return false;
        if(Float.compare(buttonBorderRadius, theme.buttonBorderRadius) != 0)
            return false;
        if(!Intrinsics.areEqual(buttonBorderSide, theme.buttonBorderSide))
            return false;
        if(!Intrinsics.areEqual(buttonAssetPath, theme.buttonAssetPath))
            return false;
        return true;
    }

    @Override
    public int hashCode()
    {
        // Folds fields with a multiplier of 31 in the same order as equals; the lists are
        // dereferenced directly, so this relies on them being non-null, and Float.hashCode agrees
        // with the Float.compare equality used in equals.
        int result = ((((((headlineColors.hashCode() * 31 + bodyColors.hashCode()) * 31 + adBadgeBackgroundColors.hashCode()) * 31 + adBadgeTextColors.hashCode()) * 31 + backgroundColors.hashCode()) * 31 + backgroundBorderColors.hashCode()) * 31 + Float.hashCode(backgroundBorderRadius)) * 31;
        int backgroundSideHash;
        // A null side hashes to 0, so two themes that both lack a side still hash alike.
        if(backgroundBorderSide == null)
            backgroundSideHash = 0;
        else
            backgroundSideHash = backgroundBorderSide.hashCode();
        result = (((((result + backgroundSideHash) * 31 + Float.hashCode(backgroundBorderWidth)) * 31 + buttonColors.hashCode()) * 31 + buttonTextColors.hashCode()) * 31 + Float.hashCode(buttonBorderRadius)) * 31;
        int buttonSideHash;
        if(buttonBorderSide == null)
            buttonSideHash = 0;
        else
            buttonSideHash = buttonBorderSide.hashCode();
        result = (result + buttonSideHash) * 31;
        int assetPathHash;
        // The nullable asset path also hashes to 0 when null.
        if(buttonAssetPath != null)
            assetPathHash = buttonAssetPath.hashCode();
        else
            assetPathHash = 0;
        return result + assetPathHash;
    }

    @Override
    public String toString()
    {
        // Lists print their contents through List.toString and null fields print as null.
        return "DartAdTheme(headlineColors=" + headlineColors + ", bodyColors=" + bodyColors + ", adBadgeBackgroundColors=" + adBadgeBackgroundColors + ", adBadgeTextColors=" + adBadgeTextColors + ", backgroundColors=" + backgroundColors + ", backgroundBorderColors=" + backgroundBorderColors + ", backgroundBorderRadius=" + backgroundBorderRadius + ", backgroundBorderSide=" + backgroundBorderSide + ", backgroundBorderWidth=" + backgroundBorderWidth + ", buttonColors=" + buttonColors + ", buttonTextColors=" + buttonTextColors + ", buttonBorderRadius=" + buttonBorderRadius + ", buttonBorderSide=" + buttonBorderSide + ", buttonAssetPath=" + buttonAssetPath + ")";
    }

    /**
     * Stateless singleton serializer; all state it needs is the static descriptor and the shared
     * element serializer array.
     */
    public static final class DartAdThemeSerializer implements GeneratedSerializer
    {

        public static final DartAdThemeSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * The returned array is indexed like the descriptor; elements 7, 12 and 13 are wrapped as
         * nullable so null values pass, and the three floats use FloatSerializer.
         */
        @Override
        public final KSerializer[] childSerializers()
        {
            // One border side serializer is shared by elements 7 and 12, each wrapped as nullable
            // separately.
            KSerializer borderSideSerializer = AdBorderSide.AdBorderSideSerializer.INSTANCE;
            KSerializer headlineSerializer = getSerializers()[0];
            KSerializer bodySerializer = getSerializers()[1];
            KSerializer adBadgeBackgroundSerializer = getSerializers()[2];
            KSerializer adBadgeTextSerializer = getSerializers()[3];
            KSerializer backgroundSerializer = getSerializers()[4];
            KSerializer backgroundBorderSerializer = getSerializers()[5];
            KSerializer backgroundBorderSideSerializer = BuiltinSerializersKt.getNullable(borderSideSerializer);
            KSerializer buttonSerializer = getSerializers()[9];
            KSerializer buttonTextSerializer = getSerializers()[10];
            KSerializer buttonBorderSideSerializer = BuiltinSerializersKt.getNullable(borderSideSerializer);
            KSerializer buttonAssetPathSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]
                    {
                            headlineSerializer, bodySerializer, adBadgeBackgroundSerializer, adBadgeTextSerializer, backgroundSerializer,
                            backgroundBorderSerializer, FloatSerializer.INSTANCE, backgroundBorderSideSerializer, FloatSerializer.INSTANCE, buttonSerializer,
                            buttonTextSerializer, FloatSerializer.INSTANCE, buttonBorderSideSerializer, buttonAssetPathSerializer
                    };
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        @Override
        public final DartAdTheme deserialize(Decoder decoder)
        {
            // Rejects a null decoder before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = DartAdThemeSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer elementSerializers[] = getSerializers();
            List headlineColors;
            List bodyColors;
            List adBadgeBackgroundColors;
            List adBadgeTextColors;
            List backgroundColors;
            List backgroundBorderColors;
            float backgroundBorderRadius;
            AdBorderSide backgroundBorderSide;
            float backgroundBorderWidth;
            List buttonColors;
            List buttonTextColors;
            float buttonBorderRadius;
            AdBorderSide buttonBorderSide;
            String buttonAssetPath;
            int seen;
            // When the format reads elements strictly in order, each element is read once with no
            // old value, and seen 0x3fff marks all 14 as present, so the constructor keeps every
            // decoded value and applies no default.
            if(input.decodeSequentially())
            {
                headlineColors = (List)input.decodeSerializableElement(serialDesc, 0, elementSerializers[0], null);
                bodyColors = (List)input.decodeSerializableElement(serialDesc, 1, elementSerializers[1], null);
                adBadgeBackgroundColors = (List)input.decodeSerializableElement(serialDesc, 2, elementSerializers[2], null);
                adBadgeTextColors = (List)input.decodeSerializableElement(serialDesc, 3, elementSerializers[3], null);
                backgroundColors = (List)input.decodeSerializableElement(serialDesc, 4, elementSerializers[4], null);
                backgroundBorderColors = (List)input.decodeSerializableElement(serialDesc, 5, elementSerializers[5], null);
                backgroundBorderRadius = input.decodeFloatElement(serialDesc, 6);
                AdBorderSide.AdBorderSideSerializer borderSideSerializer = AdBorderSide.AdBorderSideSerializer.INSTANCE;
                backgroundBorderSide = (AdBorderSide)input.decodeNullableSerializableElement(serialDesc, 7, borderSideSerializer, null);
                backgroundBorderWidth = input.decodeFloatElement(serialDesc, 8);
                buttonColors = (List)input.decodeSerializableElement(serialDesc, 9, elementSerializers[9], null);
                buttonTextColors = (List)input.decodeSerializableElement(serialDesc, 10, elementSerializers[10], null);
                buttonBorderRadius = input.decodeFloatElement(serialDesc, 11);
                buttonBorderSide = (AdBorderSide)input.decodeNullableSerializableElement(serialDesc, 12, borderSideSerializer, null);
                buttonAssetPath = (String)input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, null);
                seen = 0x3fff;
            } else
            {
                // Placeholders only: the constructor replaces defaulted ones whose bits stay
                // clear, and throws if a required one is never read.
                backgroundBorderRadius = 0.0F;
                backgroundBorderWidth = 0.0F;
                buttonBorderRadius = 0.0F;
                headlineColors = null;
                bodyColors = null;
                adBadgeBackgroundColors = null;
                adBadgeTextColors = null;
                backgroundColors = null;
                backgroundBorderColors = null;
                backgroundBorderSide = null;
                buttonColors = null;
                buttonTextColors = null;
                buttonBorderSide = null;
                buttonAssetPath = null;
                seen = 0;
                boolean reading = true;
                while(reading)
                {
                    // Yields the next element index present in the input, or -1 once the structure
                    // has no more elements, so elements may arrive in any order.
                    int index = input.decodeElementIndex(serialDesc);
                    switch(index)
                    {
                        case -1:
                            reading = false;
                            break;

                        case 0:
                            // The current value is passed as the old value, so a repeated key is
                            // decoded with the earlier value on hand; each case sets bit (1 <<
                            // index), here 1 for element 0.
                            headlineColors = (List)input.decodeSerializableElement(serialDesc, 0, elementSerializers[0], headlineColors);
                            seen |= 1;
                            break;

                        case 1:
                            bodyColors = (List)input.decodeSerializableElement(serialDesc, 1, elementSerializers[1], bodyColors);
                            seen |= 2;
                            break;

                        case 2:
                            adBadgeBackgroundColors = (List)input.decodeSerializableElement(serialDesc, 2, elementSerializers[2], adBadgeBackgroundColors);
                            seen |= 4;
                            break;

                        case 3:
                            adBadgeTextColors = (List)input.decodeSerializableElement(serialDesc, 3, elementSerializers[3], adBadgeTextColors);
                            seen |= 8;
                            break;

                        case 4:
                            backgroundColors = (List)input.decodeSerializableElement(serialDesc, 4, elementSerializers[4], backgroundColors);
                            seen |= 0x10;
                            break;

                        case 5:
                            backgroundBorderColors = (List)input.decodeSerializableElement(serialDesc, 5, elementSerializers[5], backgroundBorderColors);
                            seen |= 0x20;
                            break;

                        case 6:
                            // Float reads take no old value, so a repeated key simply overwrites
                            // the earlier number.
                            backgroundBorderRadius = input.decodeFloatElement(serialDesc, 6);
                            seen |= 0x40;
                            break;

                        case 7:
                            // The side is decoded as nullable, so an explicit null still counts as
                            // present and sets bit 0x80, which keeps the constructor from
                            // substituting its own default.
                            backgroundBorderSide = (AdBorderSide)input.decodeNullableSerializableElement(serialDesc, 7, AdBorderSide.AdBorderSideSerializer.INSTANCE, backgroundBorderSide);
                            seen |= 0x80;
                            break;

                        case 8:
                            backgroundBorderWidth = input.decodeFloatElement(serialDesc, 8);
                            seen |= 0x100;
                            break;

                        case 9:
                            buttonColors = (List)input.decodeSerializableElement(serialDesc, 9, elementSerializers[9], buttonColors);
                            seen |= 0x200;
                            break;

                        case 10:
                            buttonTextColors = (List)input.decodeSerializableElement(serialDesc, 10, elementSerializers[10], buttonTextColors);
                            seen |= 0x400;
                            break;

                        case 11:
                            buttonBorderRadius = input.decodeFloatElement(serialDesc, 11);
                            seen |= 0x800;
                            break;

                        case 12:
                            buttonBorderSide = (AdBorderSide)input.decodeNullableSerializableElement(serialDesc, 12, AdBorderSide.AdBorderSideSerializer.INSTANCE, buttonBorderSide);
                            seen |= 0x1000;
                            break;

                        case 13:
                            // Bit 0x2000 is part of the required mask, so this case must run at
                            // least once in index-driven decoding.
                            buttonAssetPath = (String)input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, buttonAssetPath);
                            seen |= 0x2000;
                            break;

                        default:
                            // Any index other than -1 and 0 to 13 is an element this class does
                            // not know, and decoding stops with an exception.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after the whole input element has been consumed.
            input.endStructure(serialDesc);
            // The mask carries which values are real; the trailing null fills the marker
            // parameter.
            return new DartAdTheme(seen, headlineColors, bodyColors, adBadgeBackgroundColors, adBadgeTextColors, backgroundColors, backgroundBorderColors, backgroundBorderRadius, backgroundBorderSide, backgroundBorderWidth, buttonColors, buttonTextColors, buttonBorderRadius, buttonBorderSide, buttonAssetPath, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value)
        {
            // Bridge for the untyped interface method; a value of another type fails at the cast.
            serialize(encoder, (DartAdTheme)value);
        }

        /**
         * Opens the structure, lets writeSelf write the elements and closes it; the caller must
         * pass a non-null encoder and value.
         */
        public final void serialize(Encoder encoder, DartAdTheme value)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = DartAdThemeSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DartAdTheme.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * INSTANCE is assigned first because the descriptor takes it as its serializer; the order
         * of addElement calls fixes element indices 0 to 13 used by the mask bits and by
         * writeSelf.
         */
        static 
        {
            INSTANCE = new DartAdThemeSerializer();
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.alp.kernel.alp_ads.model.DartAdTheme", INSTANCE, 14);
            generatedDescriptor.addElement("headlineColors", false);
            generatedDescriptor.addElement("bodyColors", false);
            generatedDescriptor.addElement("adBadgeBackgroundColors", false);
            generatedDescriptor.addElement("adBadgeTextColors", false);
            generatedDescriptor.addElement("backgroundColors", false);
            generatedDescriptor.addElement("backgroundBorderColors", false);
            // The true flag marks an element as optional; the optional ones are 6, 7, 8, 11 and
            // 12, whose bits 0x40, 0x80, 0x100, 0x800 and 0x1000 are exactly those left out of the
            // required mask 0x263f.
            generatedDescriptor.addElement("backgroundBorderRadius", true);
            generatedDescriptor.addElement("backgroundBorderSide", true);
            generatedDescriptor.addElement("backgroundBorderWidth", true);
            generatedDescriptor.addElement("buttonColors", false);
            generatedDescriptor.addElement("buttonTextColors", false);
            generatedDescriptor.addElement("buttonBorderRadius", true);
            generatedDescriptor.addElement("buttonBorderSide", true);
            // Marked not optional even though its value may be null, matching the unconditional
            // write in writeSelf.
            generatedDescriptor.addElement("buttonAssetPath", false);
            descriptor = generatedDescriptor;
        }

    }

    public static final class Companion
    {

        /**
         * Returns the one shared serializer; no new instance is created per call.
         */
        public final KSerializer serializer()
        {
            return DartAdTheme.DartAdThemeSerializer.INSTANCE;
        }

        public Companion()
        {
        }

        /**
         * The marker is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }

}
