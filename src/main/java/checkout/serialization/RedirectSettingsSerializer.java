/*
 * Converts RedirectSettingsDto to and from a structured format with two elements, "mode" at index
 * 0 and "delaySeconds" at index 1. One INSTANCE and its descriptor are built once in the static
 * block. deserialize reads elements in whatever order the decoder reports them and records which
 * ones arrived in a bit mask, while serialize always writes mode and writes delaySeconds only
 * conditionally.
 */
package checkout.serialization;

import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectModeDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectSettingsDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import po.GeneratedSerializer;
import po.IntSerializer;
import po.y0_2;

import vm.l_2;

public final class RedirectSettingsSerializer implements GeneratedSerializer {

    public static final RedirectSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RedirectSettingsSerializer serializer = new RedirectSettingsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectSettingsDto", serializer, 2);
        // "mode" is registered with false and "delaySeconds" with true; this index order must
        // match the 0 and 1 used in deserialize and serialize.
        desc.j("mode", false);
        desc.j("delaySeconds", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        l_2[] serializers = RedirectSettingsDto.childSerializers;
        // delaySeconds uses IntSerializer wrapped by jk.a_2.a0, matching an Integer field that
        // serialize checks for null.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), jk.a_2.a0(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        oo.a_2 composite = decoder.b(desc);
        l_2[] serializers = RedirectSettingsDto.childSerializers;
        RedirectModeDto mode = null;
        Integer delaySeconds = null;
        // Bit 1 marks mode as read and bit 2 marks delaySeconds; input with only mode yields 1,
        // with both yields 3, and the mask is passed to the constructor.
        int bitMask = 0;
        boolean running = true;

        while (running) {
            // -1 ends the loop; any index other than 0 or 1 is passed to the crashlytics helper
            // and null is returned without calling c.
            int index = composite.n(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        delaySeconds = (Integer) composite.g(desc, 1, IntSerializer.INSTANCE, delaySeconds);
                        bitMask |= 2;
                    } else {
                        com.google.firebase.crashlytics.internal.send.a_2.b(index);
                        return null;
                    }
                } else {
                    mode = (RedirectModeDto) composite.t(desc, 0, (lo.c_2) serializers[0].getValue(), mode);
                    bitMask |= 1;
                }
            } else {
                running = false;
            }
        }

        composite.c(desc);
        return new RedirectSettingsDto(bitMask, mode, delaySeconds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RedirectSettingsDto dto = (RedirectSettingsDto) value;
        SerialDescriptor desc = descriptor;
        oo.b_2 composite = encoder.b(desc);
        l_2[] serializers = RedirectSettingsDto.childSerializers;

        composite.A(desc, 0, (lo.l_2) serializers[0].getValue(), dto.mode);
        // A null delaySeconds is skipped unless composite.n(desc) returns true, so the output can
        // lack that element.
        if (composite.n(desc) || dto.delaySeconds != null) {
            composite.y(desc, 1, IntSerializer.INSTANCE, dto.delaySeconds);
        }
        composite.c(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y0_2.b;
    }
}
