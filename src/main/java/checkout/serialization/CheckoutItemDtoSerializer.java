/*
 * Converts CheckoutItemDto to and from kotlinx serialization's structured form through one shared
 * instance and one static descriptor. The descriptor lists five elements, and their positions 0 to
 * 4 (sku, name, description, imageUrl, quantity) are the indices that deserialize matches and
 * serialize writes, so reordering the registrations would shift every field. deserialize gathers
 * the values and a presence mask and passes both to the CheckoutItemDto constructor. serialize
 * writes sku unconditionally and each of the other four only under its own condition.
 */
package checkout.serialization;

import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutItemDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import po.b0_2;
import po.j0_2;
import po.n1_2;
import po.y0_2;

public final class CheckoutItemDtoSerializer implements b0_2 {

    public static final CheckoutItemDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor
        // receives it, and that same object becomes INSTANCE.
        CheckoutItemDtoSerializer checkoutItemDtoSerializer = new CheckoutItemDtoSerializer();
        INSTANCE = checkoutItemDtoSerializer;

        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutItemDto", checkoutItemDtoSerializer, 5);
        // Only sku is registered with false. It is also the only element that childSerializers
        // leaves unwrapped and that serialize writes unconditionally.
        pluginGeneratedSerialDescriptor.j("sku", false);
        pluginGeneratedSerialDescriptor.j("name", true);
        pluginGeneratedSerialDescriptor.j("description", true);
        pluginGeneratedSerialDescriptor.j("imageUrl", true);
        pluginGeneratedSerialDescriptor.j("quantity", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The returned array follows descriptor order. Index 0 uses n1_2.a directly, indices 1 to
        // 3 wrap it with jk.a_2.a0, and index 4 wraps j0_2.a the same way.
        n1_2 stringSerializer = n1_2.a;
        return new KSerializer[]{stringSerializer, jk.a_2.a0(stringSerializer),
                jk.a_2.a0(stringSerializer), jk.a_2.a0(stringSerializer),
                jk.a_2.a0(j0_2.a)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        oo.a_2 beginStructure = decoder.b(serialDescriptor);
        // bit mask of the fields that were present in the input
        int mask = 0;
        String sku = null;
        String name = null;
        String description = null;
        String imageUrl = null;
        Integer quantity = null;
        boolean decoding = true;
        // Each pass reads one element index. -1 ends the loop, while 0 to 4 store a field and set
        // bit 1 << index. Input holding only sku and quantity leaves mask at 1 | 16 = 17 and the
        // other three fields null.
        while (decoding) {
            int decodeElementIndex = beginStructure.n(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // sku is read with m and no child serializer. Indices 1 to 4 go through g, with
                // the field's current value passed as the last argument.
                sku = beginStructure.m(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                name = (String) beginStructure.g(serialDescriptor, 1, n1_2.a, name);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                description = (String) beginStructure.g(serialDescriptor, 2, n1_2.a, description);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                imageUrl = (String) beginStructure.g(serialDescriptor, 3, n1_2.a, imageUrl);
                mask |= 8;
            } else if (decodeElementIndex != 4) {
                // Any index outside -1 to 4 is handed to this call, and deserialize then returns
                // null instead of a CheckoutItemDto.
                com.google.firebase.crashlytics.internal.send.a_2.b(decodeElementIndex);
                return null;
            } else {
                quantity = (Integer) beginStructure.g(serialDescriptor, 4, j0_2.a, quantity);
                mask |= 16;
            }
        }
        // Called with the same descriptor once the loop ends, closing the structure opened by
        // decoder.b.
        beginStructure.c(serialDescriptor);
        return new CheckoutItemDto(mask, sku, name, description, imageUrl, quantity);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CheckoutItemDto checkoutItemDto = (CheckoutItemDto) obj;
        SerialDescriptor serialDescriptor = descriptor;
        oo.b_2 beginStructure = encoder.b(serialDescriptor);
        String sku = checkoutItemDto.sku;
        Integer quantity = checkoutItemDto.quantity;
        String imageUrl = checkoutItemDto.imageUrl;
        String description = checkoutItemDto.description;
        String name = checkoutItemDto.name;
        beginStructure.x(serialDescriptor, 0, sku);
        // Each optional element is written when beginStructure.n returns true or the value is
        // non-null. For example, with n false, a null name and a non-null description, name is
        // left out and description is still written at index 2.
        if (beginStructure.n(serialDescriptor) || name != null) {
            beginStructure.y(serialDescriptor, 1, n1_2.a, name);
        }
        if (beginStructure.n(serialDescriptor) || description != null) {
            beginStructure.y(serialDescriptor, 2, n1_2.a, description);
        }
        if (beginStructure.n(serialDescriptor) || imageUrl != null) {
            beginStructure.y(serialDescriptor, 3, n1_2.a, imageUrl);
        }
        if (beginStructure.n(serialDescriptor) || quantity != null) {
            beginStructure.y(serialDescriptor, 4, j0_2.a, quantity);
        }
        // Reached after index 4, so elements are emitted in ascending index order before the
        // structure is closed.
        beginStructure.c(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return y0_2.b;
    }
}
