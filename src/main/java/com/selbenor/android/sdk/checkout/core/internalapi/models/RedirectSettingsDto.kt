/*
 * Has the same fields as RedirectSettings; decoding requires mode, while a missing delaySeconds
 * becomes null.
 */
package com.selbenor.android.sdk.checkout.core.internalapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class RedirectSettingsDto(
    val mode: RedirectModeDto,
    val delaySeconds: Int? = null,
) : Parcelable
