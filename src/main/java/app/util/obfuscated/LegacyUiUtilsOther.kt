/*
 * The helpers of the R8-merged LegacyUiUtils other than the checkout screen's root and its
 * processing screen (string shaping, JSON conversion, channels, Compose library code, pointer taps,
 * key derivation, emoji fonts, layer drawing, text measuring, parent-activity lookup), moved here
 * verbatim; app/util/obfuscated/LegacyUiUtils.kt keeps the checkout screens. Not built (see README).
 */
package app.util.obfuscated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import app.dispatch.k0_2
import app.dispatch.s_2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.fragment.app.t0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

import app.browser.dispatch.l1_2

import bm.k_2

import bo.r_2

import com.google.android.exoplayer2.text.ttml.h_2
import com.unity3d.player.m1_2

import app.coroutine.h1_2
import app.coroutine.u3_2

import e2.h0_2
import e2.l0_2

import app.ui.g7_2
import app.ui.i7_2
import app.ui.u4_2
import app.ui.x6_2

import app.checkout3.x_2

import h0.k1_2
import h0.w1_2

import io.ktor.utils.io.m

import lazy.u_2

import j1.c1

import java.io.Serializable
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.security.GeneralSecurityException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.collections.w_2
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope

import app.shared.n_2

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.payment2.e0_2
import app.payment2.f2_2

import u2.d0_2
import u2.g0_2

import uk.lgl.R

import vm.l_2

import x1.t_2

/**
 * Subclasses must implement the four abstract members below. Nothing in this class calls them, so
 * their order of use and meaning are set entirely by callers and implementations.
 */
abstract class LegacyUiUtilsOther {
    companion object {
        // @JvmField in the companion turns these into plain static fields of the outer class for
        // Java callers. Any code can write them, and nothing in this class synchronises access.
        @JvmField
        var state: LegacyUiState? = null

        // Starts false and, like the other two fields, is never changed by the helpers in this
        // class.
        @JvmField
        var enabled = false

        // Starts null. Callers must check it before use, because nothing here ever assigns it.
        @JvmField
        var config: k2.f_2? = null

        /**
         * @brief Interleaves two strings by alternating their characters.
         *
         * This function combines two strings by alternating their characters,
         * starting with the first character of the receiver, followed by the first
         * character of `second`, and so on. The receiver must be as long as
         * `second` or one character longer; otherwise the input is rejected
         * through `j1.h_2.s` and null is returned.
         *
         * @param second The second string to interleave.
         *
         * @return The interleaved string, or null for rejected input.
         */
        @JvmStatic
        fun String.interleave(second: String): String? {
            // Only length differences of 0 or 1 pass. For example, "abc" with "de" gives a
            // difference of 1 and is accepted, while "ab" with "abc" gives -1 and is rejected.
            if ((length - second.length) !in 0..1) {
                throw IllegalArgumentException("Invalid input received")
            }

            // Presizing to the combined length means the builder never grows. Tracing "abc" with
            // "de" gives "adbec".
            return buildString(length + second.length) {
                for (index in this@interleave.indices) {
                    append(this@interleave[index])

                    // When the receiver is one longer, the last index has no partner, so only the
                    // receiver's final character is appended.
                    if (second.length > index) {
                        append(second[index])
                    }
                }
            }
        }

        /**
         * @brief Adds a non-empty token to the list of inline tokens.
         *
         * This function takes the text between `ob2` and `oe2` and, if it is
         * not empty after trimming whitespace, adds it to the list held by
         * `inlineTokens` together with the given type.
         *
         * @param inlineTokens The lazily created list that stores the tokens.
         * @param str The string the token is cut from.
         * @param ob2 The start index of the token within the string.
         * @param oe2 The end index of the token within the string.
         * @param type The type of the token, stored alongside the token content.
         */
        @JvmStatic
        fun addNonEmptyToken(
            inlineTokens: l_2<ArrayList<k_2>>,
            str: String,
            ob2: Int,
            oe2: Int,
            type: String,
        ) {
            // substring needs 0 <= ob2 <= oe2 <= str.length, otherwise it throws before any
            // trimming happens.
            val trimmed = str.substring(ob2, oe2).trim()
            // A range holding only spaces or tabs trims to empty and adds nothing, so the list is
            // touched only when there is real text.
            @Suppress("KotlinConstantConditions") if (trimmed == "") return
            // Each accepted token is appended at the end, so the list keeps the order of the
            // calls.
            inlineTokens.value.add(k_2(trimmed, type))
        }

        /**
         * @brief Prints a warning message to the error stream.
         *
         * This function writes the message to the standard error stream,
         * prefixed with "SLF4J: ".
         */
        @JvmStatic
        fun String.printSlf4jWarning() {
            // Writes straight to System.err and bypasses any logging setup, so the line appears no
            // matter how logging is configured.
            System.err.println("SLF4J: $this")
        }

        /**
         * @brief Merges the referenced TTML styles into the given style.
         *
         *  - If the receiver is null, a single name returns the style from
         *    `ttmlNodes`, several names are merged into a new style.
         *  - Otherwise the referenced styles are merged into the receiver.
         *
         * @param nestedNodeNames The names of the styles to merge.
         * @param ttmlNodes A map of names to styles.
         *
         * @return The resulting style, or null when there is nothing to return.
         */
        @JvmStatic
        fun h_2?.mergeTtmlNodes(
            nestedNodeNames: Array<String>?, ttmlNodes: Map<String, h_2>,
        ): h_2? {
            // This branch runs only when the receiver is null and a name array exists. A null
            // receiver with a null array falls to the else branch and returns null.
            val node = if (this == null && nestedNodeNames != null) {
                when {
                    // A single name returns the map's own style object, not a copy, so later
                    // changes to the result also change the entry in ttmlNodes.
                    nestedNodeNames.size == 1 -> ttmlNodes[nestedNodeNames[0]]
                    nestedNodeNames.size > 1 -> {
                        // Several names build a fresh style and call a once per name. A name
                        // missing from the map passes null to a.
                        h_2().apply {
                            for (nestedName in nestedNodeNames) {
                                a(ttmlNodes[nestedName])
                            }
                        }
                    }
                    else -> null
                }
            } else {
                // One nested name element, merge with current node
                if (nestedNodeNames?.size == 1) {
                    // apply returns the receiver, so the receiver itself is changed and returned.
                    apply {
                        val nestedNode = ttmlNodes[nestedNodeNames[0]]
                        // The !! cannot fail: this branch is reached with a name array only when
                        // the receiver is non-null, because a null receiver with names takes the
                        // first branch.
                        this!!.a(nestedNode)
                    }
                } else if (nestedNodeNames != null && nestedNodeNames.size > 1) {
                    // Several nested elements, merge with the current node
                    apply {
                        // Names are merged in array order, so with ["a", "b"] the style "b" is
                        // applied after "a".
                        for (nestedName in nestedNodeNames) {
                            this!!.a(ttmlNodes[nestedName])
                        }
                    }
                } else this
            }

            // A non-null receiver with a null or empty array is returned unchanged.
            return node
        }

        /**
         * @brief Wraps the string into an `f5.e_2`.
         */
        @JvmStatic
        fun String.createStringWrapper(): f5.e_2 {
            return f5.e_2(this)
        }

        /**
         * @brief Converts a `hk.j_2` image state to an `ik.e_2` object.
         *
         * Each known state maps to its `ik` counterpart; the drawable is only
         * kept when it is a [Drawable]. An unknown state throws.
         */
        @JvmStatic
        fun hk.j_2.toImageResult(): ik.e_2? {
            // The branches test the four known subclasses in turn. Only the last two carry payload
            // fields into the result.
            return when (this) {
                is hk.h_2 -> {
                    ik.c_2.a
                }
                is hk.g_2 -> {
                    ik.b_2.a
                }
                is hk.i_2 -> {
                    // The as? cast passes null when field a is not a Drawable, while b is passed
                    // unchanged.
                    ik.d_2(
                        a as? Drawable,
                        b,
                    )
                }
                is hk.f_2 -> {
                    ik.a_2(
                        a as? Drawable,
                        b,
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * @brief Converts a value to a JSON-compatible object or array.
         *
         * This function recursively converts a value to a JSON-compatible type.
         * If the value is a `Map`, it is converted to a JSON object. If it is a
         * `Collection` or an object array, it is converted to a JSON array.
         * Otherwise, the value remains unchanged.
         * If an ArrayIndexOutOfBoundsException occurs while reading an array,
         * it is reported and null is returned.
         */
        @JvmStatic
        fun Any?.toJsonValue(): Any? {
            // The recursion goes through every level: a map nested inside a list inside a map is
            // converted all the way down.
            return when (this) {
                is Map<*, *> -> {
                    toJsonObject()
                }
                is Collection<*> -> {
                    // Collection elements keep their iteration order. Each element is converted on
                    // its own, so a list of maps becomes an array of objects.
                    JSONArray().apply {
                        for (member in this@toJsonValue) {
                            put(member.toJsonValue())
                        }
                    }
                }
                is Array<*> -> {
                    // Only object arrays match here. Primitive arrays such as IntArray are not
                    // Array<*>, so they reach the else branch and come back unchanged.
                    JSONArray().apply {
                        try {
                            for (i in this@toJsonValue.indices) {
                                put(this@toJsonValue[i].toJsonValue())
                            }
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            ug.d_2.f(e.message)
                            // This return leaves the whole function, so the partly filled array is
                            // thrown away and the caller gets null.
                            return null
                        }
                    }
                }
                else -> this
            }
        }

        /**
         * @brief Converts a map into a JSON object.
         *
         * Entries whose key is not a string are skipped; values are converted
         * with [toJsonValue].
         *
         * @return The converted JSON object, or null if the map is null.
         */
        @JvmStatic
        fun Map<*, *>?.toJsonObject(): JSONObject? {
            // A null map gives null rather than an empty object, so a caller cannot tell "absent"
            // from "empty" unless it checks first.
            if (this == null) return null

            val json = JSONObject()
            for ((key, value) in this) {
                // Non-string keys are skipped by continue. org.json removes a key when put is
                // given a null value, so null values are dropped too. For example, mapOf(1 to "x",
                // "k" to listOf(1, 2), "n" to null) gives {"k":[1,2]}.
                json.put(key as? String ?: continue, value.toJsonValue())
            }
            return json
        }

        // Reverses toJsonObject: each key, in the object's own iteration order, is stored with its
        // value converted by fromJsonValue. LinkedHashMap keeps that order, so nested objects come
        // back as maps and arrays as lists.
        @JvmStatic
        @Throws(JSONException::class)
        fun JSONObject.toMap(): LinkedHashMap<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            for (key in keys()) {
                // get returns JSONObject.NULL for JSON nulls, and fromJsonValue turns that into a
                // real null entry, so a key with a null value stays in the map.
                map[key] = get(key).fromJsonValue()
            }
            return map
        }

        /**
         * @brief Maps the corners of a rectangle through this `d0_2`.
         *
         * The rectangle comes from `g0_2.g(this, true)`; its top-left corner and
         * its (right, bottom) corner are each passed through [d0_2.g], and the
         * results form the returned rectangle.
         */
        @JvmStatic
        fun d0_2.readRectangle(): d2.c_2 {
            // All four corners are derived from this one origin value, so the result depends on
            // what g0_2.g returns for the true flag.
            val origin = g0_2.g(this, true)
            // The top-left point comes from origin.d(). The opposite corner is packed below from
            // fields c and d with packFloats, so both points go through g in the same packed form.
            val xy = g(origin.d())
            val wh = g(packFloats(origin.c, origin.d))

            // Unpacking follows the packFloats layout, with x in the high 32 bits and y in the low
            // 32. For example, packFloats(1f, 2f) is 0x3F80000040000000, and the halves decode
            // back to 1f and 2f.
            return d2.c_2(
                Float.fromBits((xy shr 32).toInt()),
                Float.fromBits(xy.toInt()),
                Float.fromBits((wh shr 32).toInt()),
                Float.fromBits(wh.toInt()),
            )
        }

        /**
         * @brief Wraps a byte array into a `m` object without copying it.
         */
        @JvmStatic
        fun ByteArray.wrapBytes(): m {
            // The buffer covers the whole array from position 0 to size, so later writes to the
            // array show through m.
            return m(ByteBuffer.wrap(this, 0, size))
        }

        /**
         * @brief Creates a channel for the given capacity and overflow strategy.
         *
         * Capacity codes: -2 buffered, -1 conflated, 0 rendezvous,
         * Int.MAX_VALUE unlimited; any other value is used as the buffer size.
         * A conflated capacity combined with a non-default overflow strategy is
         * rejected through `j1.h_2.s` and null is returned.
         */
        @JvmStatic
        fun createChannel(cap: Int = 0, bof: bo.a_2 = bo.a_2.SUSPEND): bo.h_2? {
            // The conflated code is checked first because it is the only case that can reject
            // input. With SUSPEND it always becomes a one-slot r_2 using DROP_OLDEST.
            if (cap == -1) {
                if (bof != bo.a_2.SUSPEND) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }

                return r_2(1, bo.a_2.DROP_OLDEST)
            }

            return when (cap) {
                // With SUSPEND, a rendezvous keeps size 0. Any other overflow strategy has nothing
                // to drop in a zero-size buffer, so it gets one slot with that strategy.
                0 -> {
                    when (bof) {
                        bo.a_2.SUSPEND -> {
                            bo.h_2(0)
                        }
                        else -> {
                            r_2(1, bof)
                        }
                    }
                }
                // The unlimited code ignores bof completely, because a buffer that never fills
                // never overflows.
                Int.MAX_VALUE -> {
                    bo.h_2(Int.MAX_VALUE)
                }
                -2 -> {
                    // The buffered code uses bo.k_2.b as its size only with SUSPEND. Other
                    // strategies get a single slot.
                    when (bof) {
                        bo.a_2.SUSPEND -> {
                            bo.h_2(bo.k_2.b)
                        }
                        else -> {
                            r_2(
                                1,
                                bof,
                            )
                        }
                    }
                }
                else -> {
                    // Any other capacity is passed on as it is. For example, cap = 8 with SUSPEND
                    // gives bo.h_2(8), and with another strategy gives r_2(8, bof).
                    when (bof) {
                        bo.a_2.SUSPEND -> {
                            bo.h_2(cap)
                        }
                        else -> {
                            r_2(cap, bof)
                        }
                    }
                }
            }
        }

        /**
         * @brief Forwards to `yn.c_2.a` with the orientation flag set.
         *
         * Unless given, the padding is zero, the arrangement is `Arrangement.Top`,
         * the alignment `Alignment.Start`, scrolling is enabled and the fling and
         * overscroll behaviours come from their defaults.
         */
        @Composable
        @JvmStatic
        fun RenderPanelUI(
            modifier: t_2,
            state: u_2,
            contentPadding: k1_2 = h0.m1_2(0f, 0f, 0f, 0f),
            verticalArrangement: h0.h_2 = Arrangement.Top,
            horizontalAlignment: x1.d_2 = Alignment.Start,
            flingBehavior: h1_2 = d0.i_2.g(),
            userScrollEnabled: Boolean = true,
            overscrollEffect: b0.i_2? = l1_2.a(),
            content: (Any?) -> Unit,
        ) {
            // yn.c_2.a takes positional arguments: the fourth is the orientation flag, alignment
            // comes before arrangement, and the two nulls fill the other orientation's slots.
            // Reordering any of them silently swaps their meaning.
            yn.c_2.a(
                modifier,
                state,
                contentPadding,
                true,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                horizontalAlignment,
                verticalArrangement,
                null,
                null,
                content,
            )
        }

        /**
         * @brief Forwards to `yn.c_2.a` with the orientation flag cleared.
         *
         * Unless given, the padding is zero, the arrangement is `Arrangement.Start`,
         * the alignment `Alignment.Top`, scrolling is enabled and the overscroll
         * behaviour comes from its default.
         */
        @Composable
        @JvmStatic
        fun RenderSurfaceUI(
            modifier: t_2,
            state: u_2,
            contentPadding: k1_2 = h0.m1_2(0f, 0f, 0f, 0f),
            horizontalArrangement: h0.f_2 = Arrangement.Start,
            verticalAlignment: x1.i_2 = Alignment.Top,
            flingBehavior: h1_2,
            userScrollEnabled: Boolean = true,
            overscrollEffect: b0.i_2? = l1_2.a(),
            content: (Any?) -> Unit,
        ) {
            // Unlike RenderPanelUI, flingBehavior has no default here, so every caller must pass
            // one. The alignment and arrangement go into the last two slots, while the first
            // orientation's pair stays null.
            yn.c_2.a(
                modifier,
                state,
                contentPadding,
                false,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                null,
                null,
                verticalAlignment,
                horizontalArrangement,
                content,
            )
        }

        /**
         * @brief Packs two 32-bit float values into a single 64-bit long value.
         *
         * The high 32 bits hold the raw bits of `x`, the low 32 bits those of `y`.
         */
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            // The mask keeps y's sign bits from spreading into the high half. -1f has raw bits
            // 0xBF800000, which sign-extends to 0xFFFFFFFFBF800000 and would overwrite x without
            // the mask.
            return ((x.toRawBits().toLong()) shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * @brief Composes the given content as it is.
         */
        @Composable
        @JvmStatic
        fun RenderUIWrapped(
            content: @Composable () -> Unit,
        ) {
            // The content is composed in place, with no added layout, state or modifier.
            content()
        }

        /**
         * @brief Waits for a press and decides whether it ends as a tap.
         *
         * After the first down event, returns true when the pointer is released
         * (event type 2), false when it moves more than 10 pixels away from the
         * down position (event type 3) or any other event arrives.
         */
        @JvmStatic
        suspend fun r2.b_2.awaitTapRelease(): Boolean {
            // The down position is read once and stays fixed. Every later move is measured against
            // it, not against the previous event, and the casts throw if the events have other
            // types.
            val downPosition = (u3_2.b(this) as r2.u_2).c

            while (true) {
                // Each turn of the loop waits for the next event, so the function suspends until
                // the gesture is decided.
                val event = r2.b_2.r(this) as r2.l_2
                val released = when (event.f) {
                    2 -> true
                    3 -> {
                        // An event with no pointer falls back to the down position, so its
                        // distance is 0 and the loop keeps waiting.
                        val position = (event.a.firstOrNull() as r2.u_2?)?.c ?: downPosition
                        val dx = Float.fromBits((position shr 32).toInt()) -
                            Float.fromBits((downPosition shr 32).toInt())
                        val dy = Float.fromBits(position.toInt()) - Float.fromBits(downPosition.toInt())
                        // The threshold is strictly greater than 10. A move from (0,0) to (6,8) is
                        // exactly 10 and keeps waiting, while (7,8) is about 10.63 and returns
                        // false.
                        if (sqrt(dy * dy + dx * dx) > 10.0f) false else null
                    }
                    else -> false
                }

                // Only a type 3 event inside the radius yields null and loops again. Every other
                // event ends the wait.
                if (released != null) return released
            }
        }

        /**
         * @brief Converts a `da.c_2` instance into a `e0_2`.
         *
         * Form fields without id, name or type and options without id or
         * display name are dropped; missing lists become empty, a missing
         * "required" flag is false, a missing value is empty and a missing
         * "supported" flag is true.
         *
         * @return The converted object, or null after reporting an unknown field type.
         */
        @JvmStatic
        fun da.c_2.toPaymentMethod(): e0_2? {
            // e0_2 takes its values by position, so the order here must match its constructor. The
            // fields from isTokenized through supportedCountries are copied unchanged, and only
            // payment is converted.
            return e0_2(
                isTokenized,
                payment?.let { android.support.v4.media.session.b_2.d(it) },
                paymentMethodCaption,
                paymentMethodId,
                paymentMethodLogoUrl,
                paymentMethodName,
                show,
                supportedCountries,
                paymentForm?.mapNotNull { field ->
                    wa.b_2(
                        field.id ?: return@mapNotNull null,
                        field.name ?: return@mapNotNull null,
                        field.options?.mapNotNull { option ->
                            wa.c_2(
                                option.id ?: return@mapNotNull null,
                                option.displayName
                                    ?: return@mapNotNull null,
                            )
                        } ?: emptyList(),
                        field.required ?: false,
                        when (field.type ?: return@mapNotNull null) {
                            // A missing type drops only this field through return@mapNotNull. A
                            // type outside these five takes the non-local return below and throws
                            // away the whole conversion, not just the field.
                            da.g_2.TEXT -> wa.d_2.TEXT
                            da.g_2.INT -> wa.d_2.INT
                            da.g_2.LIST -> wa.d_2.LIST
                            da.g_2.DATE -> wa.d_2.DATE
                            da.g_2.PHONE -> wa.d_2.PHONE
                            else -> throw NoWhenBranchMatchedException()
                        },
                        field.value ?: "",
                    )
                } ?: emptyList(),
                supportedInfo?.let { supportedInfo ->
                    f2_2(
                        supportedInfo.isSupported ?: true,
                        supportedInfo.unsupportedField,
                        supportedInfo.unsupportedReason,
                    )
                },
            )
        }


        /**
         * Returns the first `e1.g_2` child of this group, or adds a new one.
         */
        @JvmStatic
        fun ViewGroup.getOrAddOverlay(): e1.g_2 {
            // The scan stops at the first match, so when there are several overlays only the
            // lowest-index one is returned.
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                if (child is e1.g_2) return child
            }

            // The new view is appended last, so it is drawn above the existing children. Later
            // calls find it and do not add another.
            return e1.g_2(context).also { addView(it) }
        }

        /**
         * Walks up from this view to the nearest [ViewGroup]. A view without a
         * parent view is reported through `a1.f0_2.e` and null is returned.
         */
        @JvmStatic
        fun View.findParentViewGroup(): ViewGroup? {
            // current is typed Any because a parent is a ViewParent, which is not always a View. A
            // receiver that is already a ViewGroup is returned as it is.
            var current: Any = this

            while (current !is ViewGroup) {
                val parent = (current as View).parent

                // The walk stops when the parent is null or is a non-View parent such as the
                // hierarchy's root object, which means the view is not attached.
                if (parent !is View) {
                    a1.f0_2.e(
                        current,
                        ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?",
                        "Couldn't find a valid parent for ",
                    )

                    return null
                }

                current = parent
            }

            // The loop ends only when current is a ViewGroup, so the result is the nearest group
            // ancestor or the view itself.
            return current
        }

        /**
         * @brief HKDF (RFC 5869): derives `length` bytes from the receiver as
         * input keying material.
         *
         * The pseudorandom key is the MAC of the receiver keyed with `salt`
         * (a zero key of the MAC's length when `salt` is empty); it is then
         * expanded with `info`.
         *
         * @param salt     salt for the extract step (may be empty)
         * @param hash     Java name of the MAC algorithm (e.g. `HmacSHA256`)
         * @param info     context and application specific information
         * @param length   length of output keying material in bytes
         *
         * @return the output keying material, or null after reporting a size
         * larger than 255 MAC blocks.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun ByteArray.hkdfExpand(
            salt: ByteArray,
            hash: String,
            info: ByteArray,
            length: Int,
        ): ByteArray? {
            // The MAC length sets both the block size and the output limit, so the same hash name
            // must be used for every key below.
            val mac = hi.g_2.c.a.h(hash) as Mac
            // The block counter is a single byte, which caps output at 255 blocks. For HmacSHA256,
            // with 32-byte blocks, the limit is 8160 bytes.
            if (length > 255 * mac.macLength) {
                m1_2.h("size too large")

                return null
            }

            if (salt.isEmpty()) {
                mac.init(SecretKeySpec(ByteArray(mac.macLength), hash))
            } else {
                mac.init(SecretKeySpec(salt, hash))
            }

            // Extract step: the pseudorandom key is HMAC(salt, receiver).
            val prkKey = mac.doFinal(this)
            val workingArray = ByteArray(length)

            // Expand step: the MAC is keyed again with the pseudorandom key, and every block below
            // uses it.
            mac.init(SecretKeySpec(prkKey, hash))
            var t = ByteArray(0)
            var insertOffset = 0

            // Each block is T(i) = HMAC(PRK, T(i-1) || info || i), with T(0) empty, and doFinal
            // resets the MAC for the next block.
            for (loop in 1..255) {
                mac.update(t)
                mac.update(info)
                // loop.toByte() keeps the low 8 bits, so counters 1 through 255 become single
                // bytes in the MAC input.
                mac.update(loop.toByte())
                t = mac.doFinal()

                // For a length of 42 with 32-byte blocks, block one fits whole (32 < 42). Block
                // two meets the bound, copies 10 bytes and stops. A length of 0 copies nothing and
                // returns an empty array.
                if (insertOffset + t.size < length) {
                    System.arraycopy(t, 0, workingArray, insertOffset, t.size)
                    insertOffset += t.size
                } else {
                    // Equality goes to this branch, so a length that is an exact multiple, such as
                    // 64, also ends here with the final block copied whole.
                    System.arraycopy(t, 0, workingArray, insertOffset, length - insertOffset)
                    break
                }
            }

            return workingArray
        }

        // An IntArray is widened element by element into a new array. A LongArray is returned as
        // the same instance, not copied. Any other Serializable gives null.
        @JvmStatic
        fun Serializable.toLongArray(): LongArray? {
            return when (this) {
                is IntArray -> {
                    LongArray(size) { i ->
                        this[i].toLong()
                    }
                }
                is LongArray -> {
                    this
                }
                else -> {
                    null
                }
            }
        }

        /**
         * Looks up a system app that provides emoji fonts and builds the
         * configuration for it, or returns null when there is none.
         */
        @JvmStatic
        fun Context.createEmojiFontConfig(): g5.q_2? {
            // The resolver is chosen by platform level, with 28 as the dividing line. It is used
            // only later, to read the provider's signatures.
            val fontFontResolver = if (Build.VERSION.SDK_INT >= 28) g5.b_2(3)
            else fb.a_2(3)

            val packageManager = packageManager
            o4.e_2.d(packageManager, "Package manager required to locate emoji font provider")

            // Every content provider that answers the emoji-font action is listed. The filter
            // below keeps only providers whose application carries FLAG_SYSTEM.
            val emojiProviderInfo = packageManager.queryIntentContentProviders(
                Intent("androidx.content.action.LOAD_EMOJI_FONT"),
                0,
            )
                .mapNotNull { ri ->
                    val pi = ri.providerInfo ?: return@mapNotNull null
                    val ai = pi.applicationInfo ?: return@mapNotNull null
                    // The whole FLAG_SYSTEM bit must be set. Providers from installed non-system
                    // apps are skipped, and the first system one in query order wins.
                    if ((ai.flags and ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                        return@mapNotNull null
                    }

                    pi
                }
                .firstOrNull()

            val defaultEmojiConfig = emojiProviderInfo?.let { pi ->
                try {
                    // The configuration names the provider's authority and package, the fixed
                    // query "emojicompat-emoji-font", and one inner list holding the provider's
                    // signatures as byte arrays.
                    m4.c_2(
                        pi.authority,
                        pi.packageName,
                        "emojicompat-emoji-font",
                        listOf(
                            fontFontResolver.m(
                                packageManager,
                                pi.packageName,
                            ).map { sig -> sig.toByteArray() },
                        ),
                        null,
                        null,
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // If the package vanished between the query and the signature lookup, the
                    // failure is logged with Log.wtf and no configuration is built.
                    null.also {
                        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    }
                }
            }

            // The final wrap happens only when a provider was found and its signatures were read.
            // Otherwise the caller gets null.
            return defaultEmojiConfig?.let { config ->
                g5.q_2(
                    g5.p_2(
                        this,
                        config,
                    ),
                )
            }
        }

        /**
         * @brief Creates a database builder for a given context, database class, and name.
         *
         * A blank name is rejected through `j1.h_2.s` and null is returned.
         */
        @JvmStatic
        fun <T> createDatabaseBuilder(
            context: Context,
            klass: Class<T>,
            name: String,
        ): androidx.room.k_2<T>? {
            // isBlank rejects the empty name and whitespace-only names such as "  ", not just
            // null-like input.
            return if (name.isBlank()) {
                throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            } else {
                androidx.room.k_2(context, klass, name)
            }
        }

        /**
         * @brief Draws a `h2.b_2` layer into this draw scope.
         *
         * Released layers are skipped. On a software canvas the layer's offset,
         * size, alpha, blend mode and transform are applied through save or
         * saveLayer, and its outline is used as clip. The layer is registered as
         * a dependency of the parent layer, if any, and then drawn either by its
         * own drawing block (software canvas) or by `h2.d_2.G`.
         */
        @JvmStatic
        fun g2.d_2.drawRenderNode(renderNode: h2.b_2) {
            // The canvas and the parent layer are read before anything changes the draw context,
            // so parent is the layer that was active when this call began.
            val canvas = h0().q()
            val parent = h0().c as h2.b_2?
            val properties = renderNode.a

            if (renderNode.s) return

            // This runs before the property check and before any canvas work. Only the released
            // flag above can skip it.
            renderNode.a()

            // Any Throwable from this call is swallowed, so drawing goes on even if it fails.
            if (!properties.i()) {
                try {
                    renderNode.a.b(
                        renderNode.b,
                        renderNode.c,
                        renderNode,
                        renderNode.e,
                    )
                } catch (ignored: Throwable) {
                }
            }

            // The j call here is paired with the o call at the end, and both depend on the same
            // flag, so the two stay balanced.
            val hasHardwareLayer = properties.L() > 0.0f
            if (hasHardwareLayer) canvas.j()

            val nativeCanvas = e2.c_2.a(canvas)
            val isHardwareAccelerated = nativeCanvas.isHardwareAccelerated

            // Only the software path applies offset, layer, alpha and transform by hand. The
            // hardware path leaves them to properties.G.
            if (!isHardwareAccelerated) {
                // Apply size and position
                val x = (renderNode.t shr 32).toInt().toFloat()
                // t and u pack two ints each, with x and width high and y and height low. With t =
                // (10 shl 32) or 20 and u = (100 shl 32) or 50, the layer spans x 10..110 and y
                // 20..70.
                val y = (renderNode.t and 0xffffffffL).toInt().toFloat()
                val right = (renderNode.u shr 32).toInt() + x
                val bottom = (renderNode.u and 0xffffffffL).toInt() + y

                val alpha = properties.a()
                val renderEffect = properties.f()
                val previousBlend = properties.w()
                val blendMode = properties.e()

                // A plain save is enough only for an opaque layer with the default
                // blend mode and no effect.
                if (!(alpha < 1.0f) && previousBlend == 3 && renderEffect == null && blendMode != 1) {
                    // Otherwise a paint is needed, so saveLayer applies alpha, blend and effect to
                    // the whole layer as it is composited.
                    nativeCanvas.save()
                } else {
                    // The paint is created once and cached on the node, so repeated draws reuse
                    // it.
                    val paint = renderNode.p ?: e2.d0_2.g().also {
                        renderNode.p = it
                    }

                    paint.c(alpha)
                    paint.d(previousBlend)
                    paint.f(renderEffect)

                    // The layer bounds are given in parent coordinates, before the translate below
                    // moves the origin.
                    nativeCanvas.saveLayer(
                        x,
                        y,
                        right,
                        bottom,
                        paint.a,
                    )
                }

                // Translate and concat happen after the save, so the restore at the end undoes
                // them along with the layer.
                nativeCanvas.translate(x, y)
                nativeCanvas.concat(properties.u())
            }

            // Clipping applies only on a software canvas, and only when the node's w_3 flag is
            // set.
            val hasClip = !isHardwareAccelerated && renderNode.w_3

            if (hasClip) {
                // This save is matched by canvas.i() after drawing, so the clip does not leak past
                // this node.
                canvas.n()

                when (val outline = renderNode.d()) {
                    is e2.k0_2 -> {
                        e2.s_2.h(canvas, outline.a)
                    }
                    is l0_2 -> {
                        // The clip path is cached on the node and rewound instead of reallocated,
                        // so each software frame reuses one path.
                        var path = renderNode.m_2
                        if (path != null) {
                            path.a.rewind()
                        } else {
                            path = e2.l_2.a()
                            renderNode.m_2 = path
                        }

                        e2.j_2.c(path, outline.a)

                        canvas.t(path)
                    }
                    is e2.j0_2 -> {
                        canvas.t(outline.a)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            // With one dependency the tracker stores it in b. A second one moves both into a new
            // set in d and clears b. For example, children A, B and C leave b = null and d = {A,
            // B, C}.
            if (parent != null) {
                val tracker = parent.r

                if (!tracker.a) {
                    h0_2.a("Only add dependencies during a tracking")
                }

                val dependencies = tracker.d as w.h0_2?
                if (dependencies != null) {
                    dependencies.a(renderNode)
                } else if (tracker.b as h2.b_2? != null) {
                    val set = w.h0_2()
                    val dependency = tracker.b as h2.b_2
                    set.a(dependency)
                    set.a(renderNode)
                    tracker.d = set
                    tracker.b = null
                } else {
                    tracker.b = renderNode
                }

                // A node found in the old set e, or equal to c, is not new. Matching c also clears
                // c. Only new dependencies increase renderNode.q.
                val oldDependencies = tracker.e as w.h0_2?
                val isNewDependency = if (oldDependencies != null) {
                    !oldDependencies.l(renderNode)
                } else if (tracker.c as h2.b_2? !== renderNode) {
                    true
                } else {
                    tracker.c = null
                    false
                }

                if (isNewDependency) {
                    renderNode.q++
                }
            }

            // The canvas is cast to e2.b_2 here, and that cast throws for any other canvas type.
            if (!(canvas as e2.b_2).a.isHardwareAccelerated) {
                // The draw scope is created once per node and cached in renderNode.o, so its
                // context is reused on every software draw.
                val layer = renderNode.o ?: g2.b_2().also {
                    renderNode.o = it
                }

                val drawContext = layer.b
                val density = renderNode.b
                val layoutDirection = renderNode.c
                val size = jm.c_2.J(renderNode.u)

                // All four context values and the current layer are saved first, so the finally
                // block can put them back in the same order.
                val previousDensity = drawContext.u()
                val previousLayoutDirection = drawContext.y()
                val previousCanvas = drawContext.q()
                val previousSize = drawContext.z()
                val previousLayer = drawContext.c as h2.b_2?

                drawContext.S(density)
                drawContext.T(layoutDirection)
                drawContext.R(canvas)
                drawContext.U(size)
                // The node becomes the context's current layer only while its own drawing block
                // runs.
                drawContext.c = renderNode

                canvas.n()

                // The finally block restores the canvas save and the context even if the drawing
                // block throws, so the caller's state is never left changed.
                try {
                    renderNode.c(layer)
                } finally {
                    canvas.i()
                    drawContext.S(previousDensity)
                    drawContext.T(previousLayoutDirection)
                    drawContext.R(previousCanvas)
                    drawContext.U(previousSize)
                    drawContext.c = previousLayer
                }
            } else {
                properties.G(canvas)
            }

            // The restores run in the reverse order of setup: clip, then hardware layer, then the
            // native save from the software path.
            if (hasClip) {
                canvas.i()
            }

            if (hasHardwareLayer) {
                canvas.o()
            }

            if (!isHardwareAccelerated) {
                nativeCanvas.restore()
            }
        }

        /**
         * Checks which topics implementation the ad-services extension version
         * allows, logging when the ad-services code cannot be loaded.
         */
        @JvmStatic
        fun Context.checkTopicsAvailability() {
            val sdk = Build.VERSION.SDK_INT
            val extensionVersion = x5.b_2.a

            // Below level 33 the extension version counts as 0, so none of the three checks passes
            // there. At level 34, a version of 4 passes and 3 does not.
            if ((if (sdk >= 33) extensionVersion.a() else 0) >= 11 ||
                (if (sdk >= 33) extensionVersion.a() else 0) >= 5 ||
                (if (sdk >= 33) extensionVersion.a() else 0) == 4
            ) {
                // The !! throws when no service of this type exists, and the function returns
                // right after the a1.f0_2.b() call.
                getSystemService(b.d_2::class.java)!!
                a1.f0_2.b()
                return
            }

            val extensionVersionS = x5.a_2.a

            // The S extension version is read only on levels 31 and 32. Elsewhere it counts as 0
            // and neither loader branch runs.
            if ((if (sdk != 31 && sdk != 32) 0 else extensionVersionS.a()) >= 11) {
                val loader = b6.b_2(this, 1)
                try {
                    loader.invoke(this)
                    return
                } catch (e: NoClassDefFoundError) {
                    // Only NoClassDefFoundError is caught here, and the log line records the S
                    // extension version that led to this branch.
                    Log.d(
                        "TopicsManager",
                        "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                            (if (sdk == 31 || sdk == 32) extensionVersionS.a() else 0),
                    )
                }
            } else if ((if (sdk != 31 && sdk != 32) 0 else extensionVersionS.a()) >= 9) {
                val loader = b6.b_2(this, 2)
                try {
                    loader.invoke(this)
                    return
                } catch (e: NoClassDefFoundError) {
                    Log.d(
                        "TopicsManager",
                        "Unable to find adservices code, check manifest for uses-library tag, versionS=" +
                            (if (sdk == 31 || sdk == 32) extensionVersionS.a() else 0),
                    )
                }
            }
        }

        // Reverses toJsonValue: objects become LinkedHashMaps through toMap, arrays become mutable
        // lists, BigDecimal becomes Double, and JSONObject.NULL becomes null. Any other value is
        // returned as it is.
        @JvmStatic
        @Throws(JSONException::class)
        fun Any?.fromJsonValue(): Any? {
            return when (this) {
                is JSONObject -> toMap()
                is JSONArray -> mutableListOf<Any?>().apply {
                    // Elements are converted one by one in index order, so nested arrays and
                    // objects inside lists are converted too.
                    for (i in 0 until length()) {
                        add(get(i).fromJsonValue())
                    }
                }
                is BigDecimal -> toDouble()
                JSONObject.NULL -> null
                else -> this
            }
        }

        /**
         * Measures the bounds of `text` between `start` and `end`, applying
         * metric-affecting spans piece by piece when there are any.
         */
        @JvmStatic
        fun TextPaint.measureTextBounds(
            text: CharSequence, start: Int, end: Int,
        ): Rect {
            // Starting the search at start - 1 makes a span that begins exactly at start count as
            // a transition. Only when the first transition is end is the range plain. For example,
            // a span on [0,5) with start 0 and end 10 takes the slow path.
            if (text !is Spanned || text.nextSpanTransition(
                    start - 1,
                    end,
                    MetricAffectingSpan::class.java,
                ) == end
            ) {
                val bounds = Rect()

                // From level 29 on, the CharSequence overload is used. Earlier levels measure a
                // String copy of the whole text.
                if (Build.VERSION.SDK_INT >= 29) {
                    getTextBounds(text, start, end, bounds)
                } else {
                    getTextBounds(text.toString(), start, end, bounds)
                }

                return bounds
            }

            // Complex text case
            val bounds = Rect()
            val tmpBounds = Rect()
            val newPaint = TextPaint()
            var localStart = start

            // Each turn measures one run that has a single set of metric-affecting spans, then
            // moves to that run's end.
            while (localStart < end) {
                val localEnd = text.nextSpanTransition(
                    localStart,
                    end,
                    MetricAffectingSpan::class.java,
                )
                val spans = text.getSpans(
                    localStart,
                    localEnd,
                    MetricAffectingSpan::class.java,
                )

                // The paint is reset from the receiver for every run, so one run's spans never
                // affect the next.
                newPaint.set(this)

                for (span in spans) {
                    // Zero-length spans are skipped, so they never change the measuring paint.
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(newPaint)
                    }
                }

                if (Build.VERSION.SDK_INT >= 29) {
                    newPaint.getTextBounds(text, localStart, localEnd, tmpBounds)
                } else {
                    newPaint.getTextBounds(text.toString(), localStart, localEnd, tmpBounds)
                }

                // Run widths are added left to right from 0, while top and bottom take the
                // extremes, which always include 0. Runs of widths 30 and 20 give right = 50.
                bounds.right += tmpBounds.width()
                bounds.top = minOf(bounds.top, tmpBounds.top)
                bounds.bottom = maxOf(bounds.bottom, tmpBounds.bottom)
                localStart = localEnd
            }

            return bounds
        }

        // Tries the activity's own parent intent first, then the parent name from the manifest,
        // resolved inside this app's package. A failed lookup of the activity itself is passed to
        // j1.h_2.t, and a bad parent name is logged; both give null.
        @JvmStatic
        fun AppCompatActivity.resolveParentIntent(): Intent? {
            // Prefer the activity's own parent intent
            val parentActivity = parentActivityIntent

            if (parentActivity != null) {
                return parentActivity
            }

            val parentActivityName: String?

            try {
                parentActivityName = getParentActivityName(
                    this,
                    componentName,
                )
            } catch (e: PackageManager.NameNotFoundException) {
                j1.h_2.t(e)

                return null
            }

            parentActivityName ?: return null

            // The parent is resolved against this context's package, so the name must belong to
            // this app.
            val target = ComponentName(this, parentActivityName)

            return try {
                // Checking the parent's own parent decides the intent form: main-activity style
                // for a top-level parent, and an explicit component otherwise.
                if (getParentActivityName(this, target) == null) {
                    // A parent without a parent of its own is started as a main activity.
                    Intent.makeMainActivity(target)
                } else {
                    Intent().setComponent(target)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(
                    "NavUtils",
                    "getParentActivityIntent: bad parentActivityName '$parentActivityName' in manifest",
                )

                null
            }
        }

        // Unlike resolveParentIntent, this does not catch lookup failures. NameNotFoundException
        // reaches the caller, and null means only that there is no parent.
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun AppCompatActivity.buildParentIntent(componentName: ComponentName): Intent? {
            val parentActivity =
                getParentActivityName(this, componentName) ?: return null

            // The parent takes the package of the given component, not of this activity, so it
            // works for components of other packages too.
            val parentComponentName = ComponentName(componentName.packageName, parentActivity)
            val name = getParentActivityName(this, parentComponentName)

            return if (name == null) {
                // A parent without a parent of its own is started as a main activity.
                Intent.makeMainActivity(parentComponentName)
            } else {
                Intent().setComponent(parentComponentName)
            }
        }

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): String? {
            // The flag value depends on the platform level, and the same ActivityInfo gives both
            // the parent attribute and the meta-data.
            val activityInfo = context.packageManager.getActivityInfo(
                componentName,
                if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072,
            )

            // The manifest attribute wins, and the meta-data is read only when it is absent.
            val parentActivity = activityInfo.parentActivityName

            if (parentActivity != null) {
                return parentActivity
            }

            // Fall back to the meta-data entry; without one there is no parent.
            val metaData = activityInfo.metaData ?: return null

            var parentActivityName = metaData.getString("android.support.PARENT_ACTIVITY")

            if (parentActivityName == null) {
                return null
            }

            // A leading dot marks a name relative to the app's package. With package "p.q",
            // ".ui.Main" becomes "p.q.ui.Main".
            if (parentActivityName[0] == '.') {
                parentActivityName = "${context.packageName}$parentActivityName"
            }

            return parentActivityName
        }

        /**
         * True for every byte that is not a UTF-8 continuation byte (0x80..0xBF).
         */
        @JvmStatic
        fun Byte.isUtf8LeadByte() = this > -0x41
    }
}
