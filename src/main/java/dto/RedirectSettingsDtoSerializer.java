/*
 * Converts RedirectSettingsDto to and from kotlinx.serialization formats as two optional, nullable
 * elements, mode and delay_seconds. The descriptor fixes mode at index 0 and delay_seconds at
 * index 1, and childSerializers, deserialize and serialize address them by those indices. Unlike
 * the price serializers, it keeps no presence mask, so the DTO is built from the two values alone.
 * Serialization omits a null value unless composite.n returns true.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RedirectSettingsDtoSerializer implements GeneratedSerializer {
    public static final RedirectSettingsDtoSerializer INSTANCE = new RedirectSettingsDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.RedirectSettingsDto",
                INSTANCE, 2);
        // Both elements are optional, so an empty structure decodes to settings with both fields
        // null.
        generatedDescriptor.addElement("mode", true);
        generatedDescriptor.addElement("delay_seconds", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is the DTO's lazily held mode serializer and slot 1 is the double serializer,
        // each passed through jk.a_2.a0.
        return new KSerializer[]{jk.a_2.a0((KSerializer) RedirectSettingsDto.childSerializers[0].getValue()), jk.a_2.a0(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RedirectSettingsDtoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = RedirectSettingsDto.childSerializers;
        RedirectMode mode = null;
        int reading = 1;
        // A field that is absent stays null: input with only delay_seconds leaves mode null.
        Double delaySeconds = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // Index 0 decodes mode, 1 decodes delay_seconds, -1 ends the loop, and any other index
            // returns null through the call below.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        delaySeconds = (Double) composite.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, delaySeconds);
                        continue;
                    }
                    com.google.firebase.crashlytics.internal.send.a_2.b(index);
                    return null;
                }
                // The mode serializer comes from the same lazy slot that serialize uses, so both
                // directions share one encoding of the enum.
                mode = (RedirectMode) composite.decodeNullableSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), mode);
                continue;
            }
            reading = 0;
        }
        composite.endStructure(descriptor);
        return new RedirectSettingsDto(mode, delaySeconds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RedirectSettingsDto settings = (RedirectSettingsDto) value;
        Double delaySeconds = settings.delaySeconds;
        RedirectMode mode = settings.mode;
        SerialDescriptor descriptor = RedirectSettingsDtoSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = RedirectSettingsDto.childSerializers;
        // Each element is written when composite.n returns true or its value is non-null. With n
        // false and both fields null, only the structure's begin and end are emitted, which
        // decodes back to the same all-null settings.
        if (composite.n(descriptor) || mode != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, (SerializationStrategy) childSerializers[0].getValue(), mode);
        }
        if (composite.n(descriptor) || delaySeconds != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, delaySeconds);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return po.y0_2.b;
    }
}
