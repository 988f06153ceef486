/*
 * Converts PriceDto to and from kotlinx.serialization formats as two required elements: amount, a
 * BigInteger, and amount_decimal, a BigDecimal, each handled by a serializer from
 * app.serial.numeric. Neither element is nullable, so decoding and encoding both use the
 * non-nullable serializable-element calls. deserialize records which elements arrived in a two-bit
 * mask and passes it with both values to the PriceDto constructor. serialize always writes both
 * elements.
 */
package dto;

import java.math.BigDecimal;
import java.math.BigInteger;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.serial.numeric.BigDecimalSerializer;
import app.serial.numeric.BigIntegerSerializer;

public final class PriceDtoSerializer implements GeneratedSerializer {
    public static final PriceDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PriceDtoSerializer priceDtoSerializer = new PriceDtoSerializer();
        instance = priceDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.PriceDto", priceDtoSerializer, 2);
        // Both elements are marked non-optional.
        pluginGeneratedSerialDescriptor.addElement("amount", false);
        pluginGeneratedSerialDescriptor.addElement("amount_decimal", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Nothing is wrapped in getNullable, because neither amount nor amount_decimal accepts null.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BigIntegerSerializer.instance, BigDecimalSerializer.instance};
    }

    /**
     * When the input holds both elements, i ends as 3; with only amount present, i is 1 and
     * bigDecimal reaches the constructor as null.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        BigInteger bigInteger = null;
        int i = 0;
        BigDecimal bigDecimal = null;
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                        return null;
                    }
                    bigDecimal = (BigDecimal) beginStructure.decodeSerializableElement(descriptor2, 1, BigDecimalSerializer.instance, bigDecimal);
                    i |= 2;
                } else {
                    // The earlier value goes in as previousValue, so a repeated amount key is
                    // decoded with that result available.
                    bigInteger = (BigInteger) beginStructure.decodeSerializableElement(descriptor2, 0, BigIntegerSerializer.instance, bigInteger);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new PriceDto(i, bigInteger, bigDecimal);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes amount and then amount_decimal with no null or default check, so both always appear
     * in the output.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        PriceDto priceDto = (PriceDto) obj;
        // Throws NullPointerException for a null obj, which the cast alone would not do.
        priceDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, BigIntegerSerializer.instance, priceDto.amount);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.instance, priceDto.amountDecimal);
        beginStructure.endStructure(serialDescriptor);
    }

    /**
     * Returns the shared empty array, since this serializer takes no type-parameter serializers.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
