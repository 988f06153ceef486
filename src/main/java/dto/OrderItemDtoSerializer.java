/*
 * Converts OrderItemDto to and from kotlinx.serialization formats with an eight-element
 * descriptor: sku, name, description, currency and quantity are required, and price, image_url and
 * price_minor_unit are optional. price is carried as a BigInteger through BigIntegerSerializer,
 * quantity as a primitive int, and price_minor_unit as a nullable Integer. deserialize switches on
 * each decoded index, stores the value and sets that index's bit in a mask, then passes the mask
 * and all eight values to the OrderItemDto constructor. serialize writes the required elements
 * unconditionally and the optional ones only when non-null or when defaults are requested.
 */
package dto;

import java.math.BigInteger;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.serial.numeric.BigIntegerSerializer;

public final class OrderItemDtoSerializer implements GeneratedSerializer {
    public static final OrderItemDtoSerializer instance;
    /**
     * Index order is 0 sku, 1 name, 2 description, 3 price, 4 currency, 5 image_url, 6 quantity, 7
     * price_minor_unit, and childSerializers, deserialize and serialize all depend on it.
     */
    private static final SerialDescriptor descriptor;

    static {
        OrderItemDtoSerializer orderItemDtoSerializer = new OrderItemDtoSerializer();
        instance = orderItemDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.OrderItemDto", orderItemDtoSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("sku", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("description", false);
        // Only indexes 3, 5 and 7 are flagged optional; the other five are required.
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("currency", false);
        pluginGeneratedSerialDescriptor.addElement("image_url", true);
        pluginGeneratedSerialDescriptor.addElement("quantity", false);
        pluginGeneratedSerialDescriptor.addElement("price_minor_unit", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Builds the array in descriptor order, reusing one StringSerializer for the four required
     * strings and wrapping only price, image_url and price_minor_unit in getNullable; quantity
     * stays a plain int serializer.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(BigIntegerSerializer.instance);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullable, stringSerializer, nullable2, intSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
    }

    /**
     * The switch maps each index to its decode call; case -1 ends the loop, and each continue goes
     * back to read the next index.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        BigInteger bigInteger = null;
        String str4 = null;
        String str5 = null;
        Integer num = null;
        // i is the presence mask with bit k for element k, so the bits run from 1 for sku up to
        // 128 for price_minor_unit.
        int i = 0;
        // quantity is held as a primitive, so when it is absent the constructor receives 0 and bit
        // 64 stays clear.
        int i2 = 0;
        boolean z = true;
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    continue;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    continue;
                case 1:
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    continue;
                case 2:
                    str3 = beginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    continue;
                case 3:
                    // price is nullable, so it goes through decodeNullableSerializableElement with
                    // BigIntegerSerializer and the earlier value as previousValue.
                    bigInteger = (BigInteger) beginStructure.decodeNullableSerializableElement(descriptor2, 3, BigIntegerSerializer.instance, bigInteger);
                    i |= 8;
                    continue;
                case 4:
                    str4 = beginStructure.decodeStringElement(descriptor2, 4);
                    i |= 16;
                    continue;
                case 5:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str5);
                    i |= 32;
                    continue;
                case 6:
                    // quantity is decoded as a primitive int and has no null form.
                    i2 = beginStructure.decodeIntElement(descriptor2, 6);
                    i |= 64;
                    continue;
                case 7:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, num);
                    i |= 128;
                    continue;
                default:
                    com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Example: input with only sku, name, description, currency and quantity gives i =
        // 1|2|4|16|64 = 87, while price, image_url and price_minor_unit stay null.
        return new OrderItemDto(i, str, str2, str3, bigInteger, str4, str5, i2, num);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes elements strictly in index order from 0 to 7, with the required writes between the
     * guarded optional ones; an optional element is written when its value is non-null or
     * shouldEncodeElementDefault returns true.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        OrderItemDto orderItemDto = (OrderItemDto) obj;
        // Throws NullPointerException for a null obj before any encoding starts.
        orderItemDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = orderItemDto.sku;
        Integer num = orderItemDto.priceMinorUnit;
        String str2 = orderItemDto.imageUrl;
        BigInteger bigInteger = orderItemDto.price;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        beginStructure.encodeStringElement(serialDescriptor, 1, orderItemDto.name);
        beginStructure.encodeStringElement(serialDescriptor, 2, orderItemDto.description);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || bigInteger != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, BigIntegerSerializer.instance, bigInteger);
        }
        beginStructure.encodeStringElement(serialDescriptor, 4, orderItemDto.currency);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str2);
        }
        // quantity is always written because it is a primitive and its element is not optional.
        beginStructure.encodeIntElement(serialDescriptor, 6, orderItemDto.quantity);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || num != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, num);
        }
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
