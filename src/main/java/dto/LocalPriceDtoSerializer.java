/*
 * Converts LocalPriceDto to and from kotlinx.serialization formats as three required elements: a
 * BigInteger amount, a BigDecimal amount_decimal and a display string. The static descriptor fixes
 * them at indices 0, 1 and 2, and childSerializers, deserialize and serialize all rely on that
 * order. Decoding collects elements in any order into locals and a bit mask passed to the DTO
 * constructor, while encoding writes all three every time.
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
import kotlinx.serialization.internal.StringSerializer;

import app.serial.numeric.BigDecimalSerializer;
import app.serial.numeric.BigIntegerSerializer;

public final class LocalPriceDtoSerializer implements GeneratedSerializer {
    public static final LocalPriceDtoSerializer INSTANCE = new LocalPriceDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.LocalPriceDto",
                INSTANCE, 3);
        generatedDescriptor.addElement("amount", false);
        generatedDescriptor.addElement("amount_decimal", false);
        generatedDescriptor.addElement("display", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor indices: BigInteger at 0, BigDecimal at 1 and
        // string at 2.
        return new KSerializer[]{BigIntegerSerializer.INSTANCE, BigDecimalSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LocalPriceDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        BigInteger amount = null;
        int reading = 1;
        // Bits 1, 2 and 4 record amount, amount_decimal and display. When all three arrive, the
        // mask is 7.
        int mask = 0;
        BigDecimal amountDecimal = null;
        String display = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // The nested tests route index 2, then 1, then 0. An index of -1 falls through to end
            // the loop, and any other index leaves through the call below with null.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            display = composite.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            continue;
                        }
                        com.google.firebase.crashlytics.internal.send.a_2.b(index);
                        return null;
                    }
                    // The previously decoded value is passed back in, so a repeated element
                    // decodes over it.
                    amountDecimal = (BigDecimal) composite.decodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, amountDecimal);
                    mask |= 2;
                    continue;
                }
                amount = (BigInteger) composite.decodeSerializableElement(descriptor, 0, BigIntegerSerializer.INSTANCE, amount);
                mask |= 1;
                continue;
            }
            reading = 0;
        }
        composite.endStructure(descriptor);
        return new LocalPriceDto(mask, amount, amountDecimal, display);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        LocalPriceDto price = (LocalPriceDto) value;
        SerialDescriptor descriptor = LocalPriceDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // No element is skipped: each of the three fields is handed to its serializer as it is.
        composite.encodeSerializableElement(descriptor, 0, BigIntegerSerializer.INSTANCE, price.amount);
        composite.encodeSerializableElement(descriptor, 1, BigDecimalSerializer.INSTANCE, price.amountDecimal);
        composite.encodeStringElement(descriptor, 2, price.display);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return po.y0_2.b;
    }
}
