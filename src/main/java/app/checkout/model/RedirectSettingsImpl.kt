/*
 * Immutable data value that implements RedirectSettings.
 */
package app.checkout.model

import com.selbenor.android.sdk.checkout.core.api.models.RedirectMode
import com.selbenor.android.sdk.checkout.core.api.models.RedirectSettings

/**
 * Mode must always be set, while delaySeconds may be null.
 */
internal data class RedirectSettingsImpl(
    override val mode: RedirectMode,
    override val delaySeconds: Int?,
) : RedirectSettings
