/*
 * Converts CreateRedirectSettingsDto to and from kotlinx.serialization formats using a two-element
 * descriptor whose elements, mode and delay_seconds, are both optional. The serializer for mode is
 * not stored here: it is taken from the Lazy in slot 0 of
 * CreateRedirectSettingsDto.childSerializers each time it is used, while delay_seconds uses the
 * built-in nullable Int serializer. deserialize builds a presence mask from the decoded indexes
 * and passes it with both values to the DTO constructor. serialize skips each null field unless
 * the format encodes defaults.
 */
package dto;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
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

public final class CreateRedirectSettingsDtoSerializer implements GeneratedSerializer {
    public static final CreateRedirectSettingsDtoSerializer instance;
    /**
     * Index 0 is mode and index 1 is delay_seconds; these match the Lazy slot used for mode and
     * the argument order of the constructor.
     */
    private static final SerialDescriptor descriptor;

    static {
        CreateRedirectSettingsDtoSerializer createRedirectSettingsDtoSerializer = new CreateRedirectSettingsDtoSerializer();
        instance = createRedirectSettingsDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.CreateRedirectSettingsDto", createRedirectSettingsDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        pluginGeneratedSerialDescriptor.addElement("delay_seconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Wraps the serializer from Lazy slot 0 in getNullable because mode may be null; calling
     * getValue creates that serializer on first use.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) CreateRedirectSettingsDto.childSerializers[0].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    /**
     * With input holding only delay_seconds, the loop sees index 1 and then -1, so redirectMode2
     * stays null, i is 2, and the constructor gets (2, null, delay).
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = CreateRedirectSettingsDto.childSerializers;
        RedirectMode2 redirectMode2 = null;
        Integer num = null;
        boolean z = true;
        int i = 0;
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                        return null;
                    }
                    num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, num);
                    i |= 2;
                } else {
                    // mode is decoded with the serializer supplied by the Lazy rather than a fixed
                    // one, so its wire form depends on that serializer.
                    redirectMode2 = (RedirectMode2) beginStructure.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), redirectMode2);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new CreateRedirectSettingsDto(i, redirectMode2, num);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Both fields are read before beginStructure; each one is written only when it is non-null or
     * shouldEncodeElementDefault returns true, so with both fields null and defaults declined the
     * structure is empty.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        CreateRedirectSettingsDto createRedirectSettingsDto = (CreateRedirectSettingsDto) obj;
        // Throws NullPointerException for a null obj, which the cast alone would not do.
        createRedirectSettingsDto.getClass();
        Integer num = createRedirectSettingsDto.delaySeconds;
        RedirectMode2 redirectMode2 = createRedirectSettingsDto.mode;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CreateRedirectSettingsDto.childSerializers;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || redirectMode2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), redirectMode2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || num != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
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
