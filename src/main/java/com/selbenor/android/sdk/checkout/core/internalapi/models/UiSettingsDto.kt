/*
 * Wraps one required UiModeDto, so decoding fails when mode is absent.
 */
package com.selbenor.android.sdk.checkout.core.internalapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class UiSettingsDto(
    val mode: UiModeDto,
) : Parcelable
