/*
 * Converts ApiErrorDto to and from a structure of four elements. The first two elements, type and
 * debugMessage, are strings, and the optional code and validationErrors follow them. A descriptor
 * built once in the static block fixes the element names and indexes 0 to 3, which
 * childSerializers, serialize and deserialize all rely on. The list serializer for
 * validationErrors is resolved through ApiErrorDto.serializers when needed. deserialize collects
 * elements in the order the decoder yields them and passes a bit mask of those read to the
 * ApiErrorDto constructor.
 */
package api.dto.serializers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import lo.DeserializationStrategy;
import lo.SerializationStrategy;

import oo.CompositeDecoder;
import oo.CompositeEncoder;

import po.GeneratedSerializer;
import po.IntSerializer;
import po.StringSerializer;
import po.y0_2;

import vm.Lazy;

/**
 * Serializer for {@link ApiErrorDto}. The serializer for {@code validationErrors}
 * is taken lazily from {@code ApiErrorDto.serializers}.
 */
public final class ApiErrorDtoSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block so the descriptor receives a non-null serializer; moving it
     * below would pass null.
     */
    public static final ApiErrorDtoSerializer INSTANCE = new ApiErrorDtoSerializer();

    private static final SerialDescriptor descriptor;
    static {
        // The final argument is the element count and must equal the number of addElement calls,
        // whose order sets each element's index.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.selbenor.android.sdk.checkout.ui.unity.internalapi.ApiErrorDto", INSTANCE, 4);
        d.addElement("type",             false);
        d.addElement("debugMessage",     false);
        d.addElement("code",            true);   // optional
        d.addElement("validationErrors", true);   // optional
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 3 of the lazy array is used; the returned entries must follow descriptor index
        // order.
        Lazy[] serializers = ApiErrorDto.serializers;
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                jk.a_2.a0(IntSerializer.INSTANCE),
                jk.a_2.a0((KSerializer) serializers[3].getValue())
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() { return y0_2.b; }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ApiErrorDto obj = (ApiErrorDto) value;
        SerialDescriptor descriptor = getDescriptor();
        Lazy[] serializer$ = ApiErrorDto.serializers;
        // Elements are written in index order between beginStructure and endStructure, and both
        // strings are always written.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, obj.type);
        output.encodeStringElement(descriptor, 1, obj.debugMessage);
        // Optional elements are written only when set or when the encoder asks for defaults
        if (output.n(descriptor) || obj.code != null)
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, obj.code);
        if (output.n(descriptor) || obj.validationErrors != null)
            output.encodeNullableSerializableElement(
                    descriptor, 3, (SerializationStrategy) serializer$[3].getValue(), obj.validationErrors);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        Lazy[] serializer$ = ApiErrorDto.serializers;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String type = null, debugMessage = null;
        Integer code = null;
        List validationErrors = null;
        boolean running = true;
        int i = 0;
        while (running) {
            // The decoder chooses the order and -1 ends the loop; a repeated index overwrites the
            // earlier value while its bit stays set, and elements never seen stay null.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    type = input.decodeStringElement(descriptor, 0);
                    i |= 0b0001;
                    break;
                case 1:
                    debugMessage = input.decodeStringElement(descriptor, 1);
                    i |= 0b0010;
                    break;
                case 2:
                    // The current value is passed in as the previous one, so a second occurrence
                    // of index 2 sees what the first produced.
                    code = (Integer) input.decodeNullableSerializableElement(
                            descriptor, 2, IntSerializer.INSTANCE, code);
                    i |= 0b0100;
                    break;
                case 3:
                    validationErrors = (List) input.decodeNullableSerializableElement(
                            descriptor, 3,
                            (DeserializationStrategy) serializer$[3].getValue(),
                            validationErrors);
                    i |= 0b1000;
                    break;
                default:
                    // Any index outside 0 to 3 is handed to a_2.b and deserialize returns null.
                    com.google.firebase.crashlytics.internal.send.a_2.b(index);
                    return null;
            }
        }
        input.endStructure(descriptor);
        // Bit n of the mask is set when index n was read; for example, reading type and code gives
        // 0b0101, which is 5.
        return new ApiErrorDto(i, type, debugMessage, code, validationErrors);
    }
}
