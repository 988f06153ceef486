/*
 * Converts OrderDto to and from kotlinx.serialization formats through a fixed table of fifteen
 * named elements. The static descriptor sets each name, its index and whether it is optional.
 * childSerializers, deserialize and serialize all use the same indices, and OrderDto's Lazy
 * serializer array is read only at index 4, for items. Money values go through
 * BigIntegerSerializer. deserialize accepts elements in any order and passes a presence mask to
 * the constructor. serialize writes the eight required elements unconditionally and the seven
 * optional ones only under a condition.
 */
package dto;

import java.math.BigInteger;
import java.util.List;

import app.serial.numeric.BigIntegerSerializer;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OrderDtoSerializer implements GeneratedSerializer {
    public static final OrderDtoSerializer INSTANCE = new OrderDtoSerializer();
    /**
     * Built once in the static block and returned by getDescriptor, so every method uses one
     * element table.
     */
    private static final SerialDescriptor descriptor;

    static {
        // 15 must equal the number of addElement calls below, and their order fixes each element's
        // index.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.common.internal.dto.OrderDto", INSTANCE, 15);
        // Required elements are id, user_id, country, items, amount, currency, price_minor_unit
        // and checkout_url, at indices 0, 2, 3, 4, 5, 6, 9 and 11; the rest are optional.
        serialDesc.addElement("id", false);
        serialDesc.addElement("game_id", true);
        serialDesc.addElement("user_id", false);
        serialDesc.addElement("country", false);
        serialDesc.addElement("items", false);
        serialDesc.addElement("amount", false);
        serialDesc.addElement("currency", false);
        serialDesc.addElement("subtotal", true);
        serialDesc.addElement("total", true);
        serialDesc.addElement("price_minor_unit", false);
        serialDesc.addElement("sandbox", true);
        serialDesc.addElement("checkout_url", false);
        serialDesc.addElement("country_locked", true);
        serialDesc.addElement("ui_settings", true);
        serialDesc.addElement("redirect_settings", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return po.y0_2.b;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = OrderDto.childSerializers;
        // Entries line up with indices 0 to 14. The entries wrapped by jk.a_2.a0 are at 1, 7, 8,
        // 10, 12, 13 and 14, the same elements that deserialize reads with
        // decodeNullableSerializableElement. Index 4 comes from OrderDto's Lazy array.
        return new KSerializer[]{StringSerializer.INSTANCE, jk.a_2.a0(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) childSerializers[4].getValue(), BigIntegerSerializer.INSTANCE, StringSerializer.INSTANCE, jk.a_2.a0(BigIntegerSerializer.INSTANCE), jk.a_2.a0(BigIntegerSerializer.INSTANCE), IntSerializer.INSTANCE, jk.a_2.a0(BooleanSerializer.INSTANCE), StringSerializer.INSTANCE, jk.a_2.a0(BooleanSerializer.INSTANCE), jk.a_2.a0(UiSettingsDtoSerializer.INSTANCE), jk.a_2.a0(RedirectSettingsDtoSerializer.INSTANCE)};
    }

    @Override
    public final OrderDto deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        // All reads go through this CompositeDecoder, which endStructure closes once the loop
        // ends.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] childSerializers = OrderDto.childSerializers;
        // Each object holder stays null until its element is decoded. A repeated element is
        // decoded again, with the earlier value passed in as the previous value.
        BigInteger total = null;
        RedirectSettingsDto redirectSettingsDto = null;
        UiSettingsDto uiSettingsDto = null;
        Boolean sandbox = null;
        Boolean countryLocked = null;
        String id = null;
        String gameId = null;
        String userId = null;
        String country = null;
        List items = null;
        BigInteger amount = null;
        String currency = null;
        BigInteger subtotal = null;
        String checkoutUrl = null;
        // Presence mask in which element n sets bit 1 << n. Input with only the eight required
        // elements gives 1 + 4 + 8 + 0x10 + 0x20 + 0x40 + 0x200 + 0x800 = 0xA7D, which is 2685.
        int i = 0;
        boolean z = true;
        // An int cannot be null, so this starts at 0. Only bit 0x200 of the mask shows whether
        // price_minor_unit was actually read.
        int priceMinorUnit = 0;
        while (z) {
            // Elements may come in any order; -1 means the input has no more elements and stops
            // the loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    gameId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, gameId);
                    i |= 2;
                    break;
                case 2:
                    userId = beginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    country = beginStructure.decodeStringElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    items = (List) beginStructure.decodeSerializableElement(descriptor2, 4, (DeserializationStrategy) childSerializers[4].getValue(), items);
                    i |= 0x10;
                    break;
                case 5:
                    // amount is required, so it goes through decodeSerializableElement with the
                    // plain BigIntegerSerializer. The optional subtotal and total use the nullable
                    // call.
                    amount = (BigInteger) beginStructure.decodeSerializableElement(descriptor2, 5, BigIntegerSerializer.INSTANCE, amount);
                    i |= 0x20;
                    break;
                case 6:
                    currency = beginStructure.decodeStringElement(descriptor2, 6);
                    i |= 0x40;
                    break;
                case 7:
                    subtotal = (BigInteger) beginStructure.decodeNullableSerializableElement(descriptor2, 7, BigIntegerSerializer.INSTANCE, subtotal);
                    i |= 0x80;
                    break;
                case 8:
                    total = (BigInteger) beginStructure.decodeNullableSerializableElement(descriptor2, 8, BigIntegerSerializer.INSTANCE, total);
                    i |= 0x100;
                    break;
                case 9:
                    // Read as a primitive int, so the value is never null.
                    priceMinorUnit = beginStructure.decodeIntElement(descriptor2, 9);
                    i |= 0x200;
                    break;
                case 10:
                    sandbox = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 10, BooleanSerializer.INSTANCE, sandbox);
                    i |= 0x400;
                    break;
                case 11:
                    checkoutUrl = beginStructure.decodeStringElement(descriptor2, 11);
                    i |= 0x800;
                    break;
                case 12:
                    countryLocked = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 12, BooleanSerializer.INSTANCE, countryLocked);
                    i |= 0x1000;
                    break;
                case 13:
                    uiSettingsDto = (UiSettingsDto) beginStructure.decodeNullableSerializableElement(descriptor2, 13, UiSettingsDtoSerializer.INSTANCE, uiSettingsDto);
                    i |= 0x2000;
                    break;
                case 14:
                    redirectSettingsDto = (RedirectSettingsDto) beginStructure.decodeNullableSerializableElement(descriptor2, 14, RedirectSettingsDtoSerializer.INSTANCE, redirectSettingsDto);
                    i |= 0x4000;
                    break;
                default:
                    // An index other than -1 to 14 is handed to a helper with that index, and
                    // deserialize returns null without calling endStructure.
                    com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        // Arguments after the mask follow element index order. Note that ui_settings (13) comes
        // before redirect_settings (14), the reverse of CreateOrderDto's order.
        return new OrderDto(i, id, gameId, userId, country, items, amount, currency, subtotal, total, priceMinorUnit, sandbox, checkoutUrl, countryLocked, uiSettingsDto, redirectSettingsDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be an OrderDto, or the cast throws ClassCastException.
        OrderDto self = (OrderDto) value;
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] childSerializers = OrderDto.childSerializers;
        // Required elements are written without any null check, interleaved with the optional ones
        // in index order.
        output.encodeStringElement(serialDesc, 0, self.id);
        // An optional element is written only when output.n(serialDesc) returns true or the field
        // is non-null. If neither holds, it is left out, and reading it back leaves its mask bit
        // clear.
        if (output.n(serialDesc) || self.gameId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.gameId);
        }
        output.encodeStringElement(serialDesc, 2, self.userId);
        output.encodeStringElement(serialDesc, 3, self.country);
        output.encodeSerializableElement(serialDesc, 4, (SerializationStrategy) childSerializers[4].getValue(), self.items);
        // One local serializer reference serves amount, subtotal and total.
        BigIntegerSerializer bigIntegerSerializer = BigIntegerSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 5, bigIntegerSerializer, self.amount);
        output.encodeStringElement(serialDesc, 6, self.currency);
        if (output.n(serialDesc) || self.subtotal != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, bigIntegerSerializer, self.subtotal);
        }
        if (output.n(serialDesc) || self.total != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, bigIntegerSerializer, self.total);
        }
        // priceMinorUnit is an int on a required element, so it needs no null check. It goes to
        // output.s with index 9 and the descriptor.
        output.s(9, self.priceMinorUnit, serialDesc);
        if (output.n(serialDesc) || self.sandbox != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, BooleanSerializer.INSTANCE, self.sandbox);
        }
        output.encodeStringElement(serialDesc, 11, self.checkoutUrl);
        if (output.n(serialDesc) || self.countryLocked != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, BooleanSerializer.INSTANCE, self.countryLocked);
        }
        if (output.n(serialDesc) || self.uiSettings != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, UiSettingsDtoSerializer.INSTANCE, self.uiSettings);
        }
        if (output.n(serialDesc) || self.redirectSettings != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, RedirectSettingsDtoSerializer.INSTANCE, self.redirectSettings);
        }
        // Closes the composite after the last element, index 14.
        output.endStructure(serialDesc);
    }
}
