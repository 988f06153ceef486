/*
 * Serializable, parcelable redirect modes stored by constant name, so renaming one breaks decoding
 * of earlier values.
 */
package com.selbenor.android.sdk.checkout.core.internalapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal enum class RedirectModeDto : Parcelable {
    NO_REDIRECT,
    IMMEDIATE,
    DELAYED,
}
