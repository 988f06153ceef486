/*
 * Converts ValidationErrorDetailDto, with required elements loc, msg and type, to and from
 * kotlinx.serialization formats. loc is a List whose serializer comes from the Lazy in slot 0 of
 * ValidationErrorDetailDto.childSerializers, while msg and type use the built-in string
 * serializer. deserialize keeps a three-bit presence mask while reading elements in any order.
 * serialize writes all three elements unconditionally in index order.
 */
package dto;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ValidationErrorDetailDtoSerializer implements GeneratedSerializer {
    public static final ValidationErrorDetailDtoSerializer instance;
    /**
     * Indexes are 0 loc, 1 msg and 2 type, and all three are non-optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        ValidationErrorDetailDtoSerializer validationErrorDetailDtoSerializer = new ValidationErrorDetailDtoSerializer();
        instance = validationErrorDetailDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.ValidationErrorDetailDto", validationErrorDetailDtoSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("loc", false);
        pluginGeneratedSerialDescriptor.addElement("msg", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Calling getValue on lazyArr[0] forces that Lazy; no element is wrapped in getNullable
     * because none of them accepts null.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ValidationErrorDetailDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), stringSerializer, stringSerializer};
    }

    /**
     * When loc, msg and type are all present the mask ends at 1|2|4 = 7; if type is missing, str2
     * stays null and the mask is 3.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = ValidationErrorDetailDto.childSerializers;
        List list = null;
        String str = null;
        String str2 = null;
        boolean z = true;
        int i = 0;
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                            return null;
                        }
                        str2 = beginStructure.decodeStringElement(descriptor2, 2);
                        i |= 4;
                    } else {
                        str = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    }
                } else {
                    // loc is decoded with the list serializer from the Lazy, and the earlier list
                    // goes in as previousValue, so a repeated loc key hands that list to the
                    // serializer.
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The constructor takes the mask, then loc, msg and type in element order.
        return new ValidationErrorDetailDto(i, list, str, str2);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes loc, msg and type in that order with no default checks, so all three always appear.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ValidationErrorDetailDto validationErrorDetailDto = (ValidationErrorDetailDto) obj;
        // Throws NullPointerException for a null obj before any encoding starts.
        validationErrorDetailDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ValidationErrorDetailDto.childSerializers;
        // Uses the same Lazy slot as deserialize, so both directions share one list serializer for
        // loc.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), validationErrorDetailDto.loc);
        beginStructure.encodeStringElement(serialDescriptor, 1, validationErrorDetailDto.msg);
        beginStructure.encodeStringElement(serialDescriptor, 2, validationErrorDetailDto.type);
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
