/*
 * Converts CreateUiSettingsDto to and from kotlinx.serialization formats through a descriptor with
 * one optional element, mode. Both directions take the ThemeMode serializer from slot 0 of
 * CreateUiSettingsDto.lazySerializers, and childSerializers wraps it as nullable. deserialize
 * records which elements arrived in a bit mask and passes that mask to the DTO's mask constructor,
 * which leaves mode null when bit 0 is clear.
 */
package dto;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CreateUiSettingsDtoSerializer implements GeneratedSerializer {

    public static final CreateUiSettingsDtoSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        CreateUiSettingsDtoSerializer serializer = new CreateUiSettingsDtoSerializer();
        instance = serializer;
        // The element count 1 must match the addElement call that follows; the true flag marks
        // mode as optional, so input without it is accepted.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.CreateUiSettingsDto", serializer, 1);
        serialDescriptor.addElement("mode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable because mode may hold null both in the DTO and in the input.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) CreateUiSettingsDto.lazySerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean decodeSequentially = true;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CreateUiSettingsDto.lazySerializers;
        // i gathers one bit per decoded element; only bit 0 is used here.
        int i = 0;
        ThemeMode themeMode = null;
        while (decodeSequentially) {
            // Yields element indices in the order the input presents them, and -1 once the
            // structure has no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 raises UnknownFieldException, so decoding aborts
                    // instead of skipping the element.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // themeMode is passed as the previous value and the result overwrites it, so a
                // repeated mode key leaves the last decoded value; a null in the input is
                // accepted.
                themeMode = (ThemeMode) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), themeMode);
                i |= 1;
            } else {
                decodeSequentially = false;
            }
        }
        // Closes the structure opened above before the DTO is built.
        beginStructure.endStructure(serialDescriptor);
        // Example: input containing mode gives i = 1 and the decoded value is kept; input without
        // it gives i = 0 and a null mode.
        return new CreateUiSettingsDto(i, themeMode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Object obj2;
        CreateUiSettingsDto self = (CreateUiSettingsDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CreateUiSettingsDto.lazySerializers;
        obj2 = self.mode;
        // the optional mode is only written when it is set or defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || obj2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), obj2);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
