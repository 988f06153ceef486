package settings

import com.selbenor.android.sdk.checkout.core.api.models.UiMode
import com.selbenor.android.sdk.checkout.core.api.models.UiSettings

/** The UiSettings that UiSettings.Builder builds. */
internal data class UiSettingsImpl(
    override val mode: UiMode,
) : UiSettings
