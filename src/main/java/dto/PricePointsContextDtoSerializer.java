/*
 * Converts PricePointsContextDto to and from kotlinx.serialization formats through a descriptor
 * with three required strings: country, base_currency and local_currency. deserialize reads the
 * elements in whatever order the input gives, stores each string and sets its bit. It then passes
 * the mask and the three strings, in index order, to the PricePointsContextDto constructor.
 * serialize writes them in index order.
 */
package dto;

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

public final class PricePointsContextDtoSerializer implements GeneratedSerializer {

    public static final PricePointsContextDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PricePointsContextDtoSerializer serializer = new PricePointsContextDtoSerializer();
        instance = serializer;
        // The count 3 must match the three addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.PricePointsContextDto", serializer, 3);
        serialDescriptor.addElement("country", false);
        serialDescriptor.addElement("base_currency", false);
        serialDescriptor.addElement("local_currency", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeSequentially = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Mask bits: 1 country, 2 base_currency, 4 local_currency; an input lacking only
        // local_currency gives 3.
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        while (decodeSequentially) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decodeSequentially = false;
            } else if (decodeElementIndex == 0) {
                // Local names do not follow index order: str3 holds country, str holds
                // base_currency and str2 holds local_currency; the constructor call below restores
                // index order.
                str3 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                str = beginStructure.decodeStringElement(serialDescriptor, 1);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                str2 = beginStructure.decodeStringElement(serialDescriptor, 2);
                i2 |= 4;
            } else {
                // unknown element index
                com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                // Any index apart from -1, 0, 1 or 2 ends decoding with null instead of a
                // PricePointsContextDto.
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments are the mask, then country, base_currency and local_currency.
        return new PricePointsContextDto(i2, str3, str, str2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PricePointsContextDto self = (PricePointsContextDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // No element is skipped, since none of the three is optional.
        beginStructure.encodeStringElement(serialDescriptor, 0, self.country);
        beginStructure.encodeStringElement(serialDescriptor, 1, self.baseCurrency);
        beginStructure.encodeStringElement(serialDescriptor, 2, self.localCurrency);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
