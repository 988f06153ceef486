/*
 * Returns the serializer for UiModeDto by reading the value held in UiModeDto.serializer on every
 * call.
 */
package checkout.serialization;

import com.selbenor.android.sdk.checkout.core.internalapi.models.UiModeDto;

import kotlinx.serialization.KSerializer;

import vm.l_2;

public final class UiModeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((l_2) UiModeDto.serializer).getValue();
    }
}
