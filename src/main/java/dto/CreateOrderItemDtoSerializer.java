/*
 * Converts CreateOrderItemDto objects to and from kotlinx.serialization formats through one shared
 * instance, whose descriptor has five elements: a required sku string and optional name,
 * description, image_url and quantity. The static block creates the instance and then builds the
 * descriptor around it. deserialize reads elements in whatever order the decoder reports them,
 * sets one bit per element seen in a mask, and passes that mask with the values to the
 * CreateOrderItemDto constructor. serialize always writes sku, and writes each optional field only
 * when it is non-null or the format asks for defaults.
 */
package dto;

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

public final class CreateOrderItemDtoSerializer implements GeneratedSerializer {
    /**
     * Shared instance that CreateOrderItemDtoCompanion.serializer returns.
     */
    public static final CreateOrderItemDtoSerializer instance;
    /**
     * Element order fixes the indexes used by childSerializers, deserialize and serialize: 0 sku,
     * 1 name, 2 description, 3 image_url, 4 quantity.
     */
    private static final SerialDescriptor descriptor;

    static {
        CreateOrderItemDtoSerializer createOrderItemDtoSerializer = new CreateOrderItemDtoSerializer();
        instance = createOrderItemDtoSerializer;
        // The third argument declares the element count, five here, one for each addElement call
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.CreateOrderItemDto", createOrderItemDtoSerializer, 5);
        // The boolean flag marks an element as optional: sku is required and the other four are
        // optional.
        pluginGeneratedSerialDescriptor.addElement("sku", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("image_url", true);
        pluginGeneratedSerialDescriptor.addElement("quantity", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order; sku uses the plain string
     * serializer, while the four optional elements wrap theirs with getNullable so that null
     * values are accepted.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    /**
     * Loops on decodeElementIndex until it returns -1, decoding each index with its own
     * serializer. Bit k of i is set when element k is read, so input holding only sku and quantity
     * ends with i = 1 | 16 = 17, and the constructor receives that mask along with the values.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        // Every local starts as null, so a field absent from the input reaches the constructor as
        // null and its bit in i stays clear.
        Integer num = null;
        int i = 0;
        boolean z = true;
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                                    return null;
                                }
                                // The current value goes in as previousValue, so a repeated key is
                                // decoded with the earlier result available.
                                num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, num);
                                i |= 16;
                            } else {
                                str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, str4);
                                i |= 8;
                            }
                        } else {
                            str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                            i |= 4;
                        }
                    } else {
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str2);
                        i |= 2;
                    }
                } else {
                    // sku is non-nullable, so it is read with decodeStringElement rather than the
                    // nullable path.
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        // endStructure runs after the loop has seen -1 and before the DTO is built, so the decoder
        // finishes the object first.
        beginStructure.endStructure(descriptor2);
        return new CreateOrderItemDto(i, str, str2, str3, str4, num);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes sku first and then each optional element in index order, guarded by
     * shouldEncodeElementDefault or a non-null check; an item with only sku set produces a single
     * element unless the format asks for defaults.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CreateOrderItemDto createOrderItemDto = (CreateOrderItemDto) obj;
        // getClass is called only to throw NullPointerException when obj is null, because the cast
        // above lets null through.
        createOrderItemDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = createOrderItemDto.sku;
        Integer num = createOrderItemDto.quantity;
        String str2 = createOrderItemDto.imageUrl;
        String str3 = createOrderItemDto.description;
        String str4 = createOrderItemDto.name;
        beginStructure.encodeStringElement(serialDescriptor, 0, str);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str4 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str4);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str3 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || str2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || num != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, num);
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
