/*
 * Lists the theme choices that CreateUiSettings.mode can carry.
 */
package com.selbenor.android.sdk.common.api.models.order

enum class CreateUiMode {
    AUTO,
    DARK,
    LIGHT
}
