/*
 * Converts UpdateOrderRequestDto, which has a single required country string, to and from
 * kotlinx.serialization formats. No presence mask is kept: deserialize holds only the last country
 * value read and passes it straight to the one-argument constructor. serialize always writes
 * country as element 0.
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

public final class UpdateOrderRequestDtoSerializer implements GeneratedSerializer {
    public static final UpdateOrderRequestDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        UpdateOrderRequestDtoSerializer updateOrderRequestDtoSerializer = new UpdateOrderRequestDtoSerializer();
        instance = updateOrderRequestDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.UpdateOrderRequestDto", updateOrderRequestDtoSerializer, 1);
        // country is non-optional, and both deserialize and serialize use index 0 for it.
        pluginGeneratedSerialDescriptor.addElement("country", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * country is non-nullable, so the plain StringSerializer is returned without a getNullable
     * wrapper.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    /**
     * Loops until decodeElementIndex returns -1; a repeated country key overwrites str, so the
     * last value read wins.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String str = null;
        boolean z = true;
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                    return null;
                }
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // For an empty object the constructor receives a null string.
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new UpdateOrderRequestDto(str);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes country with no null or default check, so it always appears in the output.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        UpdateOrderRequestDto updateOrderRequestDto = (UpdateOrderRequestDto) obj;
        // Throws NullPointerException for a null obj, which the cast alone would not do.
        updateOrderRequestDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, updateOrderRequestDto.country);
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
