/*
 * Converts PricePointDto to and from kotlinx.serialization formats through a three-element
 * descriptor: a string id, base_price handled by PriceDtoSerializer, and local_price handled by
 * LocalPriceDtoSerializer. deserialize loops over element indices, fills one slot per index,
 * tracks which ones arrived in a bit mask, and then calls PricePointDto's mask constructor.
 * serialize writes the three in index order and nests the two price structures.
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

public final class PricePointDtoSerializer implements GeneratedSerializer {

    public static final PricePointDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PricePointDtoSerializer serializer = new PricePointDtoSerializer();
        instance = serializer;
        // The count 3 must match the addElement calls; all three elements are required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.PricePointDto", serializer, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("base_price", false);
        serialDescriptor.addElement("local_price", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same index order as the descriptor: 0 id, 1 base price, 2 local price.
        return new KSerializer[]{StringSerializer.INSTANCE, PriceDtoSerializer.instance, LocalPriceDtoSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeSequentially = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bits 1, 2 and 4 mark id, base_price and local_price; a full input gives 7.
        int i2 = 0;
        Object obj = null;
        Object obj2 = null;
        Object obj3 = null;
        while (decodeSequentially) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; any index other than -1, 0, 1 or 2 falls through to the final
            // branch.
            if (decodeElementIndex == -1) {
                decodeSequentially = false;
            } else if (decodeElementIndex == 0) {
                obj = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (decodeElementIndex == 1) {
                // The slot's earlier value is handed back to the nested serializer; a repeated key
                // decodes again into the same slot.
                obj2 = beginStructure.decodeSerializableElement(serialDescriptor, 1, PriceDtoSerializer.instance, obj2);
                i2 |= 2;
            } else if (decodeElementIndex == 2) {
                obj3 = beginStructure.decodeSerializableElement(serialDescriptor, 2, LocalPriceDtoSerializer.INSTANCE, obj3);
                i2 |= 4;
            } else {
                // unknown element index
                com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                // An unexpected index yields null instead of a PricePointDto.
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Slots that are still null are passed with their mask bit clear, for example mask 5 when
        // base_price was absent.
        return new PricePointDto(i2, (String) obj, (PriceDto) obj2, (LocalPriceDto) obj3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PricePointDto self = (PricePointDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, self.id);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, PriceDtoSerializer.instance, self.basePrice);
        // local_price is written last, after id and base_price, to keep index order.
        beginStructure.encodeSerializableElement(serialDescriptor, 2, LocalPriceDtoSerializer.INSTANCE, self.localPrice);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
