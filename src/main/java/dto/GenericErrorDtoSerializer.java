/*
 * Converts GenericErrorDto to and from kotlinx.serialization formats through a descriptor with one
 * required string element, detail. deserialize reads elements until the decoder signals the end,
 * notes each one seen in a bit mask, and passes the mask and string to the GenericErrorDto
 * constructor. serialize writes detail on every call.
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

public final class GenericErrorDtoSerializer implements GeneratedSerializer {

    public static final GenericErrorDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        GenericErrorDtoSerializer serializer = new GenericErrorDtoSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.GenericErrorDto", serializer, 1);
        // false marks detail as required, so the descriptor offers it no default.
        serialDescriptor.addElement("detail", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeSequentially = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        // The mask reaches the constructor as 1 when detail was read and as 0 when the input
        // lacked it.
        int i2 = 0;
        while (decodeSequentially) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // unknown element index
                    com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                    // For any index other than 0 or -1 the method returns null after this call, so
                    // callers get null instead of a GenericErrorDto.
                    return null;
                }
                // decodeStringElement yields a string; a repeated detail key overwrites the
                // earlier value.
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else {
                decodeSequentially = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new GenericErrorDto(i2, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GenericErrorDto self = (GenericErrorDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // detail is written unconditionally as element 0, which matches its required flag.
        beginStructure.encodeStringElement(serialDescriptor, 0, self.detail);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
