/*
 * Converts CreateOrderDto to and from kotlinx.serialization formats through a fixed table of ten
 * named elements. The static descriptor sets each element's name, its index and whether it is
 * optional. childSerializers, deserialize and serialize all use the same indices, and
 * CreateOrderDto's Lazy serializer array is read at indices 0, 4, 5 and 7. deserialize accepts
 * elements in any order and records the ones it saw as bits of a mask passed to the constructor.
 * serialize always writes the two required elements and writes the others only under a condition.
 */
package dto;

import java.util.List;
import java.util.Map;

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
import kotlinx.serialization.internal.StringSerializer;

import locale.ApiLocale;

public final class CreateOrderDtoSerializer implements GeneratedSerializer {
    public static final CreateOrderDtoSerializer INSTANCE = new CreateOrderDtoSerializer();
    /**
     * Built once in the static block; getDescriptor returns this same object, so serialize and
     * deserialize share one element table.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 10 must match the number of addElement calls that follow, and the order of
        // those calls fixes each element's index.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.CreateOrderDto", INSTANCE, 10);
        // The second argument marks an element optional. Only items and player_id are required,
        // and these are the only two that serialize writes without a condition.
        serialDesc.addElement("items", false);
        serialDesc.addElement("player_id", false);
        serialDesc.addElement("user_agent", true);
        serialDesc.addElement("back_to_game_url", true);
        serialDesc.addElement("metadata", true);
        serialDesc.addElement("locale", true);
        serialDesc.addElement("price_template_id", true);
        serialDesc.addElement("platform", true);
        serialDesc.addElement("redirect_settings", true);
        serialDesc.addElement("ui_settings", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return po.y0_2.b;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = CreateOrderDto.childSerializers;
        // Entries line up with element indices 0 to 9. Every index from 2 up goes through
        // jk.a_2.a0, and these are the same elements that deserialize reads with
        // decodeNullableSerializableElement.
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue(), StringSerializer.INSTANCE, jk.a_2.a0(StringSerializer.INSTANCE), jk.a_2.a0(StringSerializer.INSTANCE), jk.a_2.a0((KSerializer) childSerializers[4].getValue()), jk.a_2.a0((KSerializer) childSerializers[5].getValue()), jk.a_2.a0(StringSerializer.INSTANCE), jk.a_2.a0((KSerializer) childSerializers[7].getValue()), jk.a_2.a0(CreateRedirectSettingsDtoSerializer.INSTANCE), jk.a_2.a0(CreateUiSettingsDtoSerializer.INSTANCE)};
    }

    @Override
    public final CreateOrderDto deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        // Every element is read through this CompositeDecoder, which endStructure closes after the
        // loop.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] childSerializers = CreateOrderDto.childSerializers;
        // Each holder stays null unless its element appears in the input. If an element is
        // repeated, it is decoded again and its earlier value is passed in as the previous value.
        CreateRedirectSettingsDto createRedirectSettingsDto = null;
        CreateUiSettingsDto createUiSettingsDto = null;
        List list = null;
        String playerId = null;
        String userAgent = null;
        String backToGameUrl = null;
        Map map = null;
        ApiLocale locale = null;
        String priceTemplateId = null;
        Platform platform = null;
        // Presence mask in which element n sets bit 1 << n. For example, input holding items,
        // player_id and locale gives 1 | 2 | 0x20 = 0x23, which the constructor receives as its
        // first argument.
        int i = 0;
        boolean z = true;
        while (z) {
            // The decoder sets the order, so elements may arrive in any sequence; -1 means no
            // elements remain and ends the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                    i |= 1;
                    break;
                case 1:
                    // player_id is required and non-null, so it is read as a plain string rather
                    // than through a nullable serializer.
                    playerId = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    userAgent = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, userAgent);
                    i |= 4;
                    break;
                case 3:
                    backToGameUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, backToGameUrl);
                    i |= 8;
                    break;
                case 4:
                    map = (Map) beginStructure.decodeNullableSerializableElement(descriptor2, 4, (DeserializationStrategy) childSerializers[4].getValue(), map);
                    i |= 0x10;
                    break;
                case 5:
                    locale = (ApiLocale) beginStructure.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) childSerializers[5].getValue(), locale);
                    i |= 0x20;
                    break;
                case 6:
                    priceTemplateId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, priceTemplateId);
                    i |= 0x40;
                    break;
                case 7:
                    platform = (Platform) beginStructure.decodeNullableSerializableElement(descriptor2, 7, (DeserializationStrategy) childSerializers[7].getValue(), platform);
                    i |= 0x80;
                    break;
                case 8:
                    createRedirectSettingsDto = (CreateRedirectSettingsDto) beginStructure.decodeNullableSerializableElement(descriptor2, 8, CreateRedirectSettingsDtoSerializer.INSTANCE, createRedirectSettingsDto);
                    i |= 0x100;
                    break;
                case 9:
                    createUiSettingsDto = (CreateUiSettingsDto) beginStructure.decodeNullableSerializableElement(descriptor2, 9, CreateUiSettingsDtoSerializer.INSTANCE, createUiSettingsDto);
                    i |= 0x200;
                    break;
                default:
                    // An index other than -1 to 9 is handed to a helper, and deserialize then
                    // returns null without reaching endStructure.
                    com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // After the mask, the arguments follow element index order. If descriptor entries are
        // reordered without changing this call, values land in the wrong fields.
        return new CreateOrderDto(i, list, playerId, userAgent, backToGameUrl, map, locale, priceTemplateId, platform, createRedirectSettingsDto, createUiSettingsDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a CreateOrderDto; any other type fails here with ClassCastException.
        CreateOrderDto self = (CreateOrderDto) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] childSerializers = CreateOrderDto.childSerializers;
        // Required elements 0 and 1 are written first, in index order, whatever their values.
        output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) childSerializers[0].getValue(), self.items);
        output.encodeStringElement(serialDesc, 1, self.playerId);
        // Each optional element is written only when output.n(serialDesc) returns true or the
        // field is non-null. Otherwise the null field is left out, and reading the output back
        // leaves that element's mask bit clear.
        if (output.n(serialDesc) || self.userAgent != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.userAgent);
        }
        if (output.n(serialDesc) || self.backToGameUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.backToGameUrl);
        }
        if (output.n(serialDesc) || self.metadata != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, (SerializationStrategy) childSerializers[4].getValue(), self.metadata);
        }
        if (output.n(serialDesc) || self.locale != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, (SerializationStrategy) childSerializers[5].getValue(), self.locale);
        }
        if (output.n(serialDesc) || self.priceTemplateId != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.priceTemplateId);
        }
        if (output.n(serialDesc) || self.platform != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, (SerializationStrategy) childSerializers[7].getValue(), self.platform);
        }
        if (output.n(serialDesc) || self.redirectSettings != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, CreateRedirectSettingsDtoSerializer.INSTANCE, self.redirectSettings);
        }
        if (output.n(serialDesc) || self.uiSettings != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, CreateUiSettingsDtoSerializer.INSTANCE, self.uiSettings);
        }
        // Closes the composite opened by beginStructure and must follow the last element written.
        output.endStructure(serialDesc);
    }
}
