package app.checkout.model

import com.selbenor.android.sdk.checkout.core.api.models.CheckoutItem
import com.selbenor.android.sdk.checkout.core.api.models.CheckoutParams
import com.selbenor.android.sdk.checkout.core.api.models.RedirectSettings
import com.selbenor.android.sdk.checkout.core.api.models.UiSettings
import com.selbenor.android.sdk.common.api.models.common.Locale

/**
 * Every field except items may be null. Nothing here keeps items from being empty.
 */
internal data class CheckoutParamsImpl(
    override val items: List<CheckoutItem>,
    override val playerId: String?,
    override val metadata: Map<String, String>?,
    override val priceTemplateId: String?,
    override val locale: Locale?,
    override val customMessage: String?,
    override val backToGameUrl: String?,
    override val redirectSettings: RedirectSettings?,
    override val uiSettings: UiSettings?,
) : CheckoutParams
