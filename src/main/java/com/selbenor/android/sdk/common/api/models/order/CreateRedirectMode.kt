/*
 * Lists the redirect behaviours that CreateRedirectSettings.mode can select.
 */
package com.selbenor.android.sdk.common.api.models.order

enum class CreateRedirectMode {
    NO_REDIRECT,
    IMMEDIATE,
    DELAYED
}
