/*
 * Converts ItemPriceReadDto to and from kotlinx.serialization formats. One static descriptor names
 * nine elements and fixes the index of each field. childSerializers, deserialize and serialize all
 * address fields by those indices, so the descriptor order, the serializer array, the decode
 * switch and the encode calls must stay aligned. Decoding reads elements in whatever order the
 * decoder reports them and records each one seen in a bit mask passed to the DTO constructor.
 * Encoding always writes the six required elements and writes the three optional ones only under a
 * condition.
 */
package dto;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ItemPriceReadDtoSerializer implements GeneratedSerializer {
    public static final ItemPriceReadDtoSerializer INSTANCE = new ItemPriceReadDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 9 must equal the number of addElement calls below. The second
        // argument of each call marks the element optional, so only description, type and
        // image_url may be absent from input.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.ItemPriceReadDto",
                INSTANCE, 9);
        generatedDescriptor.addElement("sku", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("description", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("price", false);
        generatedDescriptor.addElement("image_url", true);
        generatedDescriptor.addElement("quantity", false);
        generatedDescriptor.addElement("is_stackable", false);
        generatedDescriptor.addElement("is_currency", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ItemPriceReadDto.childSerializers;
        Object[] serializers = new KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        // Slots 2 and 5 pass the string serializer through jk.a_2.a0, unlike the required string
        // slots 0 and 1.
        serializers[2] = jk.a_2.a0(stringSerializer);
        // Slot 3 comes from the DTO's own lazy array, the same entry that deserialize and
        // serialize use for the type element.
        serializers[3] = childSerializers[3].getValue();
        serializers[4] = ItemPriceDtoSerializer.instance;
        serializers[5] = jk.a_2.a0(stringSerializer);
        serializers[6] = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[7] = booleanSerializer;
        serializers[8] = booleanSerializer;
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ItemPriceReadDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = ItemPriceReadDto.childSerializers;
        // Each local starts at null, zero or false. An optional element that never arrives keeps
        // that starting value, and its mask bit stays clear.
        String sku = null;
        String name = null;
        String description = null;
        ItemType type = null;
        ItemPriceDto price = null;
        String imageUrl = null;
        // One bit per element that has been read
        int mask = 0;
        int quantity = 0;
        boolean isStackable = false;
        boolean isCurrency = false;
        int reading = 1;
        while (reading != 0) {
            // decodeElementIndex yields the descriptor index of the next element present, or -1
            // once the structure is exhausted, so elements may arrive in any order.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    sku = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    name = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // The current value is passed back as the previous one, so a repeated key
                    // decodes over it and its mask bit is simply set again.
                    description = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
                    mask |= 4;
                    continue;
                case 3:
                    type = (ItemType) composite.decodeSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), type);
                    mask |= 8;
                    continue;
                case 4:
                    price = (ItemPriceDto) composite.decodeSerializableElement(descriptor, 4, ItemPriceDtoSerializer.instance, price);
                    mask |= 0x10;
                    continue;
                case 5:
                    imageUrl = (String) composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, imageUrl);
                    mask |= 0x20;
                    continue;
                case 6:
                    quantity = composite.decodeIntElement(descriptor, 6);
                    mask |= 0x40;
                    continue;
                case 7:
                    isStackable = composite.decodeBooleanElement(descriptor, 7);
                    mask |= 0x80;
                    continue;
                case 8:
                    isCurrency = composite.decodeBooleanElement(descriptor, 8);
                    mask |= 0x100;
                    continue;
                default:
                    // An index outside 0 to 8 goes to the call below, and decoding ends by
                    // returning null without reaching endStructure.
                    com.google.firebase.crashlytics.internal.send.a_2.b(index);
                    return null;
            }
        }
        // endStructure must follow the loop so that the structure opened by beginStructure is
        // closed.
        composite.endStructure(descriptor);
        // For input carrying only the six required elements, the mask is 1|2|0x10|0x40|0x80|0x100
        // = 0x1D3, leaving bits 4, 8 and 0x20 clear for the absent description, type and
        // image_url.
        return new ItemPriceReadDto(mask, sku, name, description, type, price, imageUrl, quantity, isStackable, isCurrency);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ItemPriceReadDto item = (ItemPriceReadDto) value;
        SerialDescriptor descriptor = ItemPriceReadDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = ItemPriceReadDto.childSerializers;
        String sku = item.sku;
        String imageUrl = item.imageUrl;
        ItemType type = item.type;
        String description = item.description;
        composite.encodeStringElement(descriptor, 0, sku);
        composite.encodeStringElement(descriptor, 1, item.name);
        // An optional element is written when composite.n returns true for the descriptor or when
        // its value differs from the one checked here: null for description and image_url,
        // ItemType.ITEM for type. Otherwise the element is left out.
        if (composite.n(descriptor) || description != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, description);
        }
        if (composite.n(descriptor) || type != ItemType.ITEM) {
            composite.encodeSerializableElement(descriptor, 3, (SerializationStrategy) childSerializers[3].getValue(), type);
        }
        composite.encodeSerializableElement(descriptor, 4, ItemPriceDtoSerializer.instance, item.price);
        if (composite.n(descriptor) || imageUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, imageUrl);
        }
        // quantity goes through composite.s, which takes the index first and the descriptor last,
        // unlike the other element calls.
        composite.s(6, item.quantity, descriptor);
        composite.encodeBooleanElement(descriptor, 7, item.isStackable);
        composite.encodeBooleanElement(descriptor, 8, item.isCurrency);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns po.y0_2.b, as the other serializers in this package do.
        return po.y0_2.b;
    }
}
