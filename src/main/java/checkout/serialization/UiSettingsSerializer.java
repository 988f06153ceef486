/*
 * Converts UiSettingsDto to and from a structured format with a single "mode" element at index 0,
 * whose serializer is taken from UiSettingsDto.childSerializers[0]. One INSTANCE and its
 * descriptor are built once in the static block. Decoding loops over reported element indices
 * until -1, and encoding always writes mode before calling c on the descriptor.
 */
package checkout.serialization;

import com.selbenor.android.sdk.checkout.core.internalapi.models.UiModeDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiSettingsDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import po.GeneratedSerializer;
import po.y0_2;

import vm.l_2;

public final class UiSettingsSerializer implements GeneratedSerializer {

    public static final UiSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UiSettingsSerializer serializer = new UiSettingsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.checkout.core.internalapi.models.UiSettingsDto", serializer, 1);
        // Registered with false; index 0 here is the only element index deserialize accepts.
        desc.j("mode", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        l_2[] serializers = UiSettingsDto.childSerializers;
        return new KSerializer[]{(KSerializer) serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        oo.a_2 composite = decoder.b(desc);
        l_2[] serializers = UiSettingsDto.childSerializers;
        UiModeDto mode = null;
        // Bit 1 is set once mode is read, so input carrying mode gives 1 and input without it
        // gives 0.
        int bitMask = 0;
        boolean running = true;

        while (running) {
            int index = composite.n(desc);
            if (index != -1) {
                if (index == 0) {
                    mode = (UiModeDto) composite.t(desc, 0, (lo.c_2) serializers[0].getValue(), mode);
                    bitMask |= 1;
                } else {
                    com.google.firebase.crashlytics.internal.send.a_2.b(index);
                    return null;
                }
            } else {
                running = false;
            }
        }

        // Reached only after -1 ends the loop normally.
        composite.c(desc);
        return new UiSettingsDto(bitMask, mode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UiSettingsDto dto = (UiSettingsDto) value;
        SerialDescriptor desc = descriptor;
        oo.b_2 composite = encoder.b(desc);
        l_2[] serializers = UiSettingsDto.childSerializers;

        composite.A(desc, 0, (lo.l_2) serializers[0].getValue(), dto.mode);
        composite.c(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y0_2.b;
    }
}
