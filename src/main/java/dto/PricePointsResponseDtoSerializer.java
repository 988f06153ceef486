/*
 * Converts PricePointsResponseDto to and from kotlinx.serialization formats through a two-element
 * descriptor. context is handled by PricePointsContextDtoSerializer, and price_points is a list
 * whose serializer comes from slot 1 of PricePointsResponseDto.childSerializers. deserialize
 * collects both elements and a bit mask of which ones arrived before calling the mask constructor.
 * serialize writes context, then the list.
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

public final class PricePointsResponseDtoSerializer implements GeneratedSerializer {

    public static final PricePointsResponseDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PricePointsResponseDtoSerializer serializer = new PricePointsResponseDtoSerializer();
        instance = serializer;
        // The count 2 matches the two required elements added next.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.PricePointsResponseDto", serializer, 2);
        serialDescriptor.addElement("context", false);
        serialDescriptor.addElement("price_points", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 1 of the DTO's lazy array supplies the list serializer; element 0 uses the context
        // serializer directly, so slot 0 is not read here.
        return new KSerializer[]{PricePointsContextDtoSerializer.instance, (KSerializer) PricePointsResponseDto.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeSequentially = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PricePointsResponseDto.childSerializers;
        Object obj = null;
        // Bit 1 marks context and bit 2 marks price_points; both present gives 3.
        int i = 0;
        Object decodeSerializableElement = null;
        while (decodeSequentially) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        // unknown element index
                        com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                        // Any index apart from -1, 0 or 1 returns null instead of a
                        // PricePointsResponseDto.
                        return null;
                    }
                    // The lazy slot is read on each pass; the List cast below assumes its
                    // serializer decodes a list.
                    decodeSerializableElement = beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), decodeSerializableElement);
                    i |= 2;
                } else {
                    obj = beginStructure.decodeSerializableElement(serialDescriptor, 0, PricePointsContextDtoSerializer.instance, obj);
                    i |= 1;
                }
            } else {
                decodeSequentially = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If price_points was missing, a null reaches the constructor with bit 2 clear.
        return new PricePointsResponseDto(i, (PricePointsContextDto) obj, (List) decodeSerializableElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Object obj2;
        Object obj3;
        PricePointsResponseDto self = (PricePointsResponseDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = PricePointsResponseDto.childSerializers;
        obj2 = self.context;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, PricePointsContextDtoSerializer.instance, obj2);
        obj3 = self.pricePoints;
        // Uses the same lazy slot as decoding, so both directions agree on the list format.
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), obj3);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
