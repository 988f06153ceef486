/*
 * Converts checkout parameters between the public CheckoutParams model and CheckoutParamsDto, in
 * both directions and field by field. Items are mapped one to one in list order, and the other
 * scalar fields are copied unchanged. Redirect and UI settings stay null when they are absent.
 * Their mode enums are matched by constant name through valueOf, so a constant name missing on the
 * target side throws IllegalArgumentException. The two methods keep no state and do not depend on
 * each other.
 */
package app.checkoutmapping

import app.checkout.model.CheckoutItemImpl
import app.checkout.model.CheckoutParamsImpl
import app.checkout.model.RedirectSettingsImpl
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutParams
import com.selbenor.android.sdk.checkout.core.api.models.RedirectMode
import com.selbenor.android.sdk.checkout.core.api.models.UiMode
import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutItemDto
import com.selbenor.android.sdk.checkout.core.internalapi.models.CheckoutParamsDto
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectModeDto
import com.selbenor.android.sdk.checkout.core.internalapi.models.RedirectSettingsDto
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiModeDto
import com.selbenor.android.sdk.checkout.core.internalapi.models.UiSettingsDto
import settings.UiSettingsImpl

/**
 * Between the public checkout params and their DTO (the Unity JSON and the checkout_config
 * parcel). The mode enums of both sides have the same constants.
 */
internal object CheckoutParamsMapper {
    /**
     * Builds the public model from the DTO, making each item a CheckoutItemImpl with the same sku,
     * name, description, image URL and quantity. Example: a DTO redirect mode named X becomes
     * RedirectMode.valueOf("X"), keeping the same delaySeconds.
     */
    fun toCheckoutParams(dto: CheckoutParamsDto): CheckoutParams = CheckoutParamsImpl(
        items = dto.items.map { CheckoutItemImpl(it.sku, it.name, it.description, it.imageUrl, it.quantity) },
        playerId = dto.playerId,
        metadata = dto.metadata,
        priceTemplateId = dto.priceTemplateId,
        locale = dto.locale,
        customMessage = dto.customMessage,
        backToGameUrl = dto.backToGameUrl,
        redirectSettings = dto.redirectSettings?.let { RedirectSettingsImpl(RedirectMode.valueOf(it.mode.name), it.delaySeconds) },
        uiSettings = dto.uiSettings?.let { UiSettingsImpl(UiMode.valueOf(it.mode.name)) },
    )

    /**
     * This is the reverse mapping, and it yields an empty items list when params has none. The
     * annotation silences deprecation warnings raised inside this body.
     */
    @Suppress("DEPRECATION")
    fun toDto(params: CheckoutParams): CheckoutParamsDto = CheckoutParamsDto(
        items = params.items.map { CheckoutItemDto(it.sku, it.name, it.description, it.imageUrl, it.quantity) },
        playerId = params.playerId,
        metadata = params.metadata,
        priceTemplateId = params.priceTemplateId,
        locale = params.locale,
        customMessage = params.customMessage,
        backToGameUrl = params.backToGameUrl,
        redirectSettings = params.redirectSettings?.let { RedirectSettingsDto(RedirectModeDto.valueOf(it.mode.name), it.delaySeconds) },
        uiSettings = params.uiSettings?.let { UiSettingsDto(UiModeDto.valueOf(it.mode.name)) },
    )
}
