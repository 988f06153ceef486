/*
 * Returns the single CheckoutParamsDtoSerializer instance.
 */
package checkout.serialization;

import kotlinx.serialization.KSerializer;

public final class CheckoutParamsDtoCompanion {
    public final KSerializer serializer() {
        return CheckoutParamsDtoSerializer.INSTANCE;
    }
}
