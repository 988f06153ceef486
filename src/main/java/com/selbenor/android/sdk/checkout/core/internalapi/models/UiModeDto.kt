/*
 * Serializable, parcelable copy of the UiMode constants, stored by name, so renames break
 * decoding.
 */
package com.selbenor.android.sdk.checkout.core.internalapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal enum class UiModeDto : Parcelable {
    AUTO,
    DARK,
    LIGHT,
}
