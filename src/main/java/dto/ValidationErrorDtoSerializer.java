/*
 * Converts ValidationErrorDto to and from kotlinx.serialization formats through a descriptor with
 * one required element, detail, which holds a list. childSerializers, deserialize and serialize
 * all take its serializer from slot 0 of ValidationErrorDto.childSerializers. deserialize reads
 * detail, sets bit 0 of a mask when it arrives, and calls ValidationErrorDto's mask constructor.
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

public final class ValidationErrorDtoSerializer implements GeneratedSerializer {

    public static final ValidationErrorDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        ValidationErrorDtoSerializer serializer = new ValidationErrorDtoSerializer();
        instance = serializer;
        // The count 1 matches the single required element.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.ValidationErrorDto", serializer, 1);
        serialDescriptor.addElement("detail", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reading the lazy slot resolves its serializer on first access.
        return new KSerializer[]{(KSerializer) ValidationErrorDto.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeSequentially = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ValidationErrorDto.childSerializers;
        Object decodeSerializableElement = null;
        // The mask is 1 once detail is read, and 0 if the input lacked it.
        int i = 0;
        while (decodeSequentially) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // unknown element index
                    com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                    // An unknown index returns null instead of a ValidationErrorDto.
                    return null;
                }
                // The List cast below assumes that the slot 0 serializer decodes a list.
                decodeSerializableElement = beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), decodeSerializableElement);
                i |= 1;
            } else {
                decodeSequentially = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ValidationErrorDto(i, (List) decodeSerializableElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Object obj2;
        ValidationErrorDto self = (ValidationErrorDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        obj2 = self.detail;
        // detail is written on every call because the element is required.
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) ValidationErrorDto.childSerializers[0].getValue(), obj2);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
