/*
 * Converts ValidationErrorDetailDto to and from a structure of three required elements: location,
 * then message and type as strings. The serializer for location comes lazily from
 * ValidationErrorDetailDto.serializers. The static descriptor fixes names and indexes 0 to 2,
 * which childSerializers, serialize and deserialize must use in the same order. Decoding reads
 * elements in the order the decoder yields them and records each one in a three-bit mask handed to
 * the constructor.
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
import po.StringSerializer;
import po.y0_2;

import vm.Lazy;

/**
 * Serializer for {@link ValidationErrorDetailDto}. The serializer for the
 * {@code location} field is taken lazily from {@code ValidationErrorDetailDto.serializers}.
 */
public final class ValidationErrorDetailDtoSerializer implements GeneratedSerializer {

    /**
     * Must stay above the static block, which passes INSTANCE to the descriptor.
     */
    public static final ValidationErrorDetailDtoSerializer INSTANCE = new ValidationErrorDetailDtoSerializer();

    private static final SerialDescriptor descriptor;
    static {
        // Three elements, none marked optional, so serialize writes each one on every call.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor(
                "com.selbenor.android.sdk.checkout.ui.unity.internalapi.ValidationErrorDetailDto", INSTANCE, 3);
        d.addElement("location", false);
        d.addElement("message",  false);
        d.addElement("type",     false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = ValidationErrorDetailDto.serializers;
        // Entry 0 comes from slot 0 of the lazy array; entries 1 and 2 are the string serializer,
        // matching descriptor indexes.
        return new KSerializer[]{
                (KSerializer) serializers[0].getValue(),
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE
        };
    }

    @Override
    public KSerializer[] typeParametersSerializers() { return y0_2.b; }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ValidationErrorDetailDto obj = (ValidationErrorDetailDto) value;
        SerialDescriptor descriptor = getDescriptor();
        Lazy[] serializer$ = ValidationErrorDetailDto.serializers;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // location is written with the non-nullable element call, through the serializer from slot
        // 0.
        output.encodeSerializableElement(
                descriptor, 0,
                (SerializationStrategy) serializer$[0].getValue(),
                obj.location);
        output.encodeStringElement(descriptor, 1, obj.message);
        output.encodeStringElement(descriptor, 2, obj.type);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        Lazy[] serializer$ = ValidationErrorDetailDto.serializers;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        List location = null;
        String message = null, type = null;
        boolean running = true;
        int i = 0;
        while (running) {
            // -1 ends the loop; an index seen twice replaces the earlier value.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // location is passed as the previous value, so a repeated index 0 receives
                    // what was decoded before.
                    location = (List) input.decodeSerializableElement(
                            descriptor, 0,
                            (DeserializationStrategy) serializer$[0].getValue(),
                            location);
                    i |= 0b001;
                    break;
                case 1:
                    message = input.decodeStringElement(descriptor, 1);
                    i |= 0b010;
                    break;
                case 2:
                    type = input.decodeStringElement(descriptor, 2);
                    i |= 0b100;
                    break;
                default:
                    // Indexes other than 0 to 2 go to a_2.b and the method returns null.
                    com.google.firebase.crashlytics.internal.send.a_2.b(index);
                    return null;
            }
        }
        // All three bits set gives 0b111, or 7; a missing element leaves its bit clear and its
        // field null, so with no type the mask is 0b011, which is 3.
        input.endStructure(descriptor);
        // The constructor takes the mask, then the elements in index order.
        return new ValidationErrorDetailDto(i, location, message, type);
    }
}
