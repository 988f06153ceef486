/*
 * Converts ItemPriceDto to and from kotlinx.serialization formats through a four-element
 * descriptor: amount as a BigInteger, amount_decimal as a BigDecimal, and currency and display as
 * strings. The numbers go through BigIntegerSerializer and BigDecimalSerializer, the strings
 * through the built-in string serializer. deserialize accepts the elements in any input order,
 * tracks which ones arrived in a bit mask, and then calls ItemPriceDto's mask constructor.
 * serialize writes all four in index order.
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
import kotlinx.serialization.internal.StringSerializer;
import app.serial.numeric.BigDecimalSerializer;
import app.serial.numeric.BigIntegerSerializer;

public final class ItemPriceDtoSerializer implements GeneratedSerializer {

    public static final ItemPriceDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ItemPriceDtoSerializer serializer = new ItemPriceDtoSerializer();
        instance = serializer;
        // The count 4 must match the four addElement calls, and their order fixes indices 0 to 3
        // as used by childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.ItemPriceDto", serializer, 4);
        serialDescriptor.addElement("amount", false);
        serialDescriptor.addElement("amount_decimal", false);
        serialDescriptor.addElement("currency", false);
        serialDescriptor.addElement("display", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order follows the descriptor indices: 0 BigInteger, 1 BigDecimal, 2 and 3 strings.
        return new KSerializer[]{BigIntegerSerializer.instance, BigDecimalSerializer.instance, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeSequentially = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Object obj = null;
        Object obj2 = null;
        // Bits 1, 2, 4 and 8 stand for elements 0 to 3; a complete input yields 15, and an input
        // missing only display yields 7.
        int i = 0;
        String str = null;
        Object obj3 = null;
        while (decodeSequentially) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                // The nested checks dispatch on the index: 0 amount, 1 amount_decimal, 2 currency,
                // 3 display; any other index apart from -1 lands in the innermost branch.
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // unknown element index
                                com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                                // An unexpected index makes the method return null instead of an
                                // ItemPriceDto.
                                return null;
                            }
                            // str receives display and obj3 receives currency; the constructor
                            // call below takes currency before display.
                            str = beginStructure.decodeStringElement(serialDescriptor, 3);
                            i |= 8;
                        } else {
                            obj3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        obj2 = beginStructure.decodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.instance, obj2);
                        i |= 2;
                    }
                } else {
                    obj = beginStructure.decodeSerializableElement(serialDescriptor, 0, BigIntegerSerializer.instance, obj);
                    i |= 1;
                }
            } else {
                decodeSequentially = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Elements that were never read stay null and reach the constructor with their bit clear,
        // for example mask 13 when amount_decimal was absent.
        return new ItemPriceDto(i, (BigInteger) obj, (BigDecimal) obj2, (String) obj3, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ItemPriceDto self = (ItemPriceDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Written in index order; all four elements are required, so none is skipped.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, BigIntegerSerializer.instance, self.amount);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, BigDecimalSerializer.instance, self.amountDecimal);
        beginStructure.encodeStringElement(serialDescriptor, 2, self.currency);
        beginStructure.encodeStringElement(serialDescriptor, 3, self.display);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
