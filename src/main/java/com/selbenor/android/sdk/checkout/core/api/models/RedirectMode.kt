/*
 * Names three redirect modes as plain enum constants with no attached behaviour.
 */
package com.selbenor.android.sdk.checkout.core.api.models

enum class RedirectMode {
    NO_REDIRECT,
    IMMEDIATE,
    DELAYED
}
