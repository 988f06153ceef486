/*
 * Returns the serializer held in RedirectModeDto.serializer, casting it to l_2 and calling
 * getValue each time serializer is called.
 */
package checkout.serialization;

import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectModeDto;

import kotlinx.serialization.KSerializer;

import vm.l_2;

public final class RedirectModeDtoCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((l_2) RedirectModeDto.serializer).getValue();
    }
}
