/*
 * Converts UiSettingsDto2 to and from kotlinx.serialization formats with one optional element,
 * mode, whose serializer comes from the Lazy in UiSettingsDto2.serializers. deserialize reads mode
 * if it is present, sets the presence mask to 1, and builds the DTO through its mask constructor,
 * which leaves mode null when the mask is 0. serialize writes mode only when it is non-null or the
 * format encodes defaults, so a null mode with defaults declined yields an empty structure.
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

public final class UiSettingsDtoSerializer implements GeneratedSerializer {
    public static final UiSettingsDtoSerializer instance;
    /**
     * The only element is mode at index 0, and it is marked optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        UiSettingsDtoSerializer uiSettingsDtoSerializer = new UiSettingsDtoSerializer();
        instance = uiSettingsDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.UiSettingsDto", uiSettingsDtoSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Wraps the lazily resolved ThemeMode serializer in getNullable because mode can be null.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) UiSettingsDto2.serializers[0].getValue())};
    }

    /**
     * For an empty object the loop sees -1 at once, so i stays 0 and themeMode stays null.
     */
    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int decodeElementIndex;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = UiSettingsDto2.serializers;
        ThemeMode themeMode = null;
        boolean z = true;
        int i = 0;
        while (z) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Index 0 is the only declared element. Any other index is an unknown field.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                themeMode = (ThemeMode) beginStructure.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), themeMode);
                // Plain assignment works in place of OR-ing because mode is bit 0 and the only
                // bit.
                i = 1;
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(descriptor2);
        // The mask decides the result: with i = 0 the constructor ignores themeMode and stores
        // null.
        return new UiSettingsDto2(i, themeMode);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Reads mode before beginStructure, then writes it through the same Lazy slot that deserialize
     * uses, guarded by a non-null or encode-defaults check.
     */
    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        UiSettingsDto2 uiSettings = (UiSettingsDto2) obj;
        // Throws NullPointerException for a null obj before the field read.
        uiSettings.getClass();
        ThemeMode themeMode = uiSettings.mode;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = UiSettingsDto2.serializers;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || themeMode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), themeMode);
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
