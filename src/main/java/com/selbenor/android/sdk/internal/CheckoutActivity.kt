/*
 * Hosts the checkout screen. On creation it draws edge to edge, sets up the system bars through a
 * controller picked by SDK level, turns off the open animation and reads a CheckoutConfig from the
 * launching intent. A valid config is passed to CheckoutContent and rendered through ContentHost.
 * A missing config closes the activity at once with no close animation. The same system bar setup
 * runs again each time the window regains focus.
 */
package com.selbenor.android.sdk.internal

import androidx.activity.ComponentActivity as BaseActivity
import androidx.activity.enableEdgeToEdge
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.m1_2
import androidx.core.view.n1_2
import androidx.core.view.o1_2
import blocks.CheckoutContent
import com.selbenor.android.sdk.internal.domain.model.checkout.CheckoutConfig
import compose.ContentHost
import insets.SystemBarsController
import runtime.KeyedLambda
import support.ObjectHolder
import windowing.WindowHelper

internal class CheckoutActivity : BaseActivity() {

    companion object {
        /**
         * Zero is the platform value for "no animation" when it is passed as an enter or exit
         * animation resource.
         */
        const val NO_ANIMATION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // Passing false lets content lay out behind the system bars, which matches
        // enableEdgeToEdge above.
        WindowHelper.setDecorFits(window, false)
        val viewHolder = ObjectHolder(window.decorView)
        // Controller implementation depends on the platform version
        val controller: SystemBarsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            o1_2(window, viewHolder)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            n1_2(window, viewHolder)
        } else {
            m1_2(window, viewHolder)
        }
        controller.applyBehavior()
        controller.applyTypes(WindowInsetsCompat.Type.systemBars())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // API 34 and above uses the override for each direction. Older releases fall back to
            // the deprecated pending-transition call with the same zero animations.
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, NO_ANIMATION, NO_ANIMATION)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
        }

        // From API 34 the extra is read with a class-typed lookup. On older releases it is read
        // untyped, and a value of any other type becomes null through the safe cast.
        val checkoutConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            IntentCompat.getParcelableExtra(intent, "checkout_config", CheckoutConfig::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("checkout_config") as? CheckoutConfig
        }

        if (checkoutConfig == null) {
            finish()
            // The close override is set after finish, so leaving without a config also shows no
            // animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, NO_ANIMATION, NO_ANIMATION)
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
            }
        } else {
            val content = CheckoutContent(4, checkoutConfig, this)
            ContentHost.setContent(this, KeyedLambda(-718673238, content, true))
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Only gaining focus re-runs the setup; losing focus changes nothing.
        if (hasFocus) {
            WindowHelper.setDecorFits(window, false)
            val viewHolder = ObjectHolder(window.decorView)
            val controller: SystemBarsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                o1_2(window, viewHolder)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                n1_2(window, viewHolder)
            } else {
                m1_2(window, viewHolder)
            }
            controller.applyBehavior()
            controller.applyTypes(WindowInsetsCompat.Type.systemBars())
        }
    }
}
