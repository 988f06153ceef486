/*
 * Converts CheckoutParamsDto to and from kotlinx serialization's structured form, following the
 * same pattern as the item serializer but over nine elements. The descriptor built in the static
 * block fixes indices 0 to 8, and deserialize's switch, the mask bits and serialize's writes all
 * share them. Serializers for items, metadata and locale come from
 * CheckoutParamsDto.childSerializers through getValue. redirectSettings and uiSettings delegate to
 * RedirectSettingsSerializer.INSTANCE and UiSettingsSerializer.INSTANCE, so those nested objects
 * follow their own descriptors.
 */
package checkout.serialization;

import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectSettingsDto;
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiSettingsDto;
import com.selbenor.android.sdk.common.api.models.common.Locale;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import po.b0_2;
import po.n1_2;
import po.y0_2;

import vm.l_2;

public final class CheckoutParamsDtoSerializer implements b0_2 {

    public static final CheckoutParamsDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance exists before the descriptor is built because the descriptor constructor
        // takes it as an argument.
        CheckoutParamsDtoSerializer checkoutParamsDtoSerializer = new CheckoutParamsDtoSerializer();
        INSTANCE = checkoutParamsDtoSerializer;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto", checkoutParamsDtoSerializer, 9);

        // items is the only element registered with false. It is also the only one read with t
        // instead of g, left unwrapped in childSerializers, and written with A regardless of its
        // value.
        pluginGeneratedSerialDescriptor.j("items", false);
        pluginGeneratedSerialDescriptor.j("playerId", true);
        pluginGeneratedSerialDescriptor.j("metadata", true);
        pluginGeneratedSerialDescriptor.j("priceTemplateId", true);
        pluginGeneratedSerialDescriptor.j("locale", true);
        pluginGeneratedSerialDescriptor.j("customMessage", true);
        pluginGeneratedSerialDescriptor.j("backToGameUrl", true);
        pluginGeneratedSerialDescriptor.j("redirectSettings", true);
        pluginGeneratedSerialDescriptor.j("uiSettings", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0, 2 and 4 are taken from CheckoutParamsDto.childSerializers by getValue, the same
        // entries deserialize and serialize use. Slots 1, 3, 5 and 6 use n1_2.a, and slots 7 and 8
        // use the nested settings serializers. Every slot except 0 is wrapped by jk.a_2.a0.
        l_2[] lazyArr = CheckoutParamsDto.childSerializers;
        KSerializer[] kSerializerArr = new KSerializer[9];
        kSerializerArr[0] = (KSerializer) lazyArr[0].getValue();
        n1_2 stringSerializer = n1_2.a;
        kSerializerArr[1] = jk.a_2.a0(stringSerializer);
        kSerializerArr[2] = jk.a_2.a0((KSerializer) lazyArr[2].getValue());
        kSerializerArr[3] = jk.a_2.a0(stringSerializer);
        kSerializerArr[4] = jk.a_2.a0((KSerializer) lazyArr[4].getValue());
        kSerializerArr[5] = jk.a_2.a0(stringSerializer);
        kSerializerArr[6] = jk.a_2.a0(stringSerializer);
        kSerializerArr[7] = jk.a_2.a0(RedirectSettingsSerializer.INSTANCE);
        kSerializerArr[8] = jk.a_2.a0(UiSettingsSerializer.INSTANCE);
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        oo.a_2 beginStructure = decoder.b(serialDescriptor);
        l_2[] lazyArr = CheckoutParamsDto.childSerializers;
        List list = null;
        String playerId = null;
        Map metadata = null;
        String priceTemplateId = null;
        Locale locale = null;
        String customMessage = null;
        String backToGameUrl = null;
        RedirectSettingsDto redirectSettingsDto = null;
        UiSettingsDto uiSettingsDto = null;
        boolean decoding = true;
        // bit mask of the fields that were present in the input
        int mask = 0;
        // Each pass handles one element index. Case -1 stops the loop, and cases 0 to 8 store the
        // decoded value and set bit 1 << index. Input holding items, locale and uiSettings leaves
        // mask at 1 | 16 | 256 = 273, with the remaining six fields null.
        while (decoding) {
            int decodeElementIndex = beginStructure.n(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // Each field's current value is passed back as the last argument, so a
                    // repeated index hands the call the value decoded earlier.
                    list = (List) beginStructure.t(serialDescriptor, 0, (lo.c_2) lazyArr[0].getValue(), list);
                    mask |= 1;
                    break;
                case 1:
                    playerId = (String) beginStructure.g(serialDescriptor, 1, n1_2.a, playerId);
                    mask |= 2;
                    break;
                case 2:
                    metadata = (Map) beginStructure.g(serialDescriptor, 2, (lo.c_2) lazyArr[2].getValue(), metadata);
                    mask |= 4;
                    break;
                case 3:
                    priceTemplateId = (String) beginStructure.g(serialDescriptor, 3, n1_2.a, priceTemplateId);
                    mask |= 8;
                    break;
                case 4:
                    locale = (Locale) beginStructure.g(serialDescriptor, 4, (lo.c_2) lazyArr[4].getValue(), locale);
                    mask |= 16;
                    break;
                case 5:
                    customMessage = (String) beginStructure.g(serialDescriptor, 5, n1_2.a, customMessage);
                    mask |= 32;
                    break;
                case 6:
                    backToGameUrl = (String) beginStructure.g(serialDescriptor, 6, n1_2.a, backToGameUrl);
                    mask |= 64;
                    break;
                case 7:
                    redirectSettingsDto = (RedirectSettingsDto) beginStructure.g(serialDescriptor, 7, RedirectSettingsSerializer.INSTANCE, redirectSettingsDto);
                    mask |= 128;
                    break;
                case 8:
                    uiSettingsDto = (UiSettingsDto) beginStructure.g(serialDescriptor, 8, UiSettingsSerializer.INSTANCE, uiSettingsDto);
                    mask |= 256;
                    break;
                default:
                    // Indices above 8 or below -1 reach this call, and deserialize then returns
                    // null rather than a CheckoutParamsDto.
                    com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.c(serialDescriptor);
        return new CheckoutParamsDto(mask, list, playerId, metadata, priceTemplateId, locale, customMessage, backToGameUrl, redirectSettingsDto, uiSettingsDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CheckoutParamsDto checkoutParamsDto = (CheckoutParamsDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        oo.b_2 beginStructure = encoder.b(serialDescriptor);
        l_2[] lazyArr = CheckoutParamsDto.childSerializers;
        // Element 0's serializer is fetched up front and used as is. Slots 2 and 4 are fetched
        // only at the point where they are written.
        lo.l_2 kSerializer = (lo.l_2) lazyArr[0].getValue();
        List list = checkoutParamsDto.items;
        UiSettingsDto uiSettingsDto = checkoutParamsDto.uiSettings;
        RedirectSettingsDto redirectSettingsDto = checkoutParamsDto.redirectSettings;
        String backToGameUrl = checkoutParamsDto.backToGameUrl;
        String customMessage = checkoutParamsDto.customMessage;
        Locale locale = checkoutParamsDto.locale;
        String priceTemplateId = checkoutParamsDto.priceTemplateId;
        Map metadata = checkoutParamsDto.metadata;
        String playerId = checkoutParamsDto.playerId;
        // items is written first, with no condition on its value.
        beginStructure.A(serialDescriptor, 0, kSerializer, list);
        // Each remaining element is written, in ascending index order, only when beginStructure.n
        // returns true or its value is non-null. For example, with n false and only locale set
        // among the optional fields, the output holds index 0 and index 4.
        if (beginStructure.n(serialDescriptor) || playerId != null) {
            beginStructure.y(serialDescriptor, 1, n1_2.a, playerId);
        }
        if (beginStructure.n(serialDescriptor) || metadata != null) {
            beginStructure.y(serialDescriptor, 2, (lo.l_2) lazyArr[2].getValue(), metadata);
        }
        if (beginStructure.n(serialDescriptor) || priceTemplateId != null) {
            beginStructure.y(serialDescriptor, 3, n1_2.a, priceTemplateId);
        }
        if (beginStructure.n(serialDescriptor) || locale != null) {
            beginStructure.y(serialDescriptor, 4, (lo.l_2) lazyArr[4].getValue(), locale);
        }
        if (beginStructure.n(serialDescriptor) || customMessage != null) {
            beginStructure.y(serialDescriptor, 5, n1_2.a, customMessage);
        }
        if (beginStructure.n(serialDescriptor) || backToGameUrl != null) {
            beginStructure.y(serialDescriptor, 6, n1_2.a, backToGameUrl);
        }
        // The nested settings objects go through their own serializers, whose descriptors set the
        // layout of the fields inside them.
        if (beginStructure.n(serialDescriptor) || redirectSettingsDto != null) {
            beginStructure.y(serialDescriptor, 7, RedirectSettingsSerializer.INSTANCE, redirectSettingsDto);
        }
        if (beginStructure.n(serialDescriptor) || uiSettingsDto != null) {
            beginStructure.y(serialDescriptor, 8, UiSettingsSerializer.INSTANCE, uiSettingsDto);
        }
        // Closes the structure opened by encoder.b once index 8 has been handled.
        beginStructure.c(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y0_2.b;
    }
}
