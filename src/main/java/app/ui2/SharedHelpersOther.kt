/*
 * The members of the R8-merged SharedHelpers other than the card form's expiry date field and the
 * order summary, moved here verbatim (view alpha, logging, serialization, JSON, SQLite, text,
 * pointer velocity, grid, lifecycle effects and popups). Not built (see README).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.ui2

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.view.View
import android.view.inputmethod.ExtractedText
import android.window.BackEvent
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import backhandler.BackGestureEvent
import com.pribezo.shooter.galaxy.attack.R
import core.SerializerRegistry
import core.TextRanges
import files.FileChannelWriter
import forms.DateMaskTransformation
import forms.ExpiryInputHandler
import forms.ForwardingCallback
import geometry.Offsets
import grid.CachedGridSlots
import hashing.Hashes
import holder.ValueSource
import java.lang.reflect.Field
import java.nio.channels.FileChannel
import java.util.Arrays
import json.DiscriminatorMode
import json.JsonFormat
import json.JsonFormatImpl
import json.JsonSettings
import json.JsonSettingsBuilder
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import layout.FlowLayouts
import lifecycle.LifecycleResumeScope
import lifecycle.LifecycleStartScope
import logging.LogLevel
import math.Checks
import menu.MenuItems
import pointer.HistoricalPoint
import pointer.PointerChange
import pointer.PointerChanges
import pointer.PointerVelocityTracker
import pointer.TimedDataPoint
import pointer.TrackerHolder
import runtime.RuntimeChecks
import serial.EmptyRegistry
import sqlite.DatabaseRefHolder
import sqlite.WrappedDatabase
import text.EditorValue
import theme.LocalDimens
import ui.Failures
import ui.GridSlotsFactory
import ui.LifecycleEffectBody
import units.ConstraintsScope
import units.ContextDensity
import units.LinearScaleConverter
import units.UnitChecks
import units.scaling.ScaleConverters
import widgets.GridWidgets

/**
 * Base for objects that read and write a view's alpha and write log messages; the companion holds
 * static helpers used by other code and shares one transitionAlpha flag across all instances.
 */
abstract class SharedHelpers {

    /**
     * Reads transitionAlpha while the shared flag is still set. The first NoSuchMethodError clears
     * the flag, and from then on every instance reads plain alpha without trying again.
     */
    open fun getViewAlpha(view: View): Float {
        if (transitionAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                // Because the flag is a companion field, clearing it here also switches
                // setViewAlpha and every other instance to plain alpha.
                transitionAlphaSupported = false
            }
        }
        return view.alpha
    }

    /**
     * Mirror of getViewAlpha for writing. It shares the same flag, so a failure on either side
     * makes both fall back to plain alpha.
     */
    open fun setViewAlpha(view: View, alpha: Float) {
        if (transitionAlphaSupported) {
            try {
                view.transitionAlpha = alpha
                // Returning here keeps a successful transitionAlpha write from also overwriting
                // the view's plain alpha.
                return
            } catch (e: NoSuchMethodError) {
                transitionAlphaSupported = false
            }
        }
        view.alpha = alpha
    }

    /**
     * By default every level is let through; a subclass narrows this to filter what reaches log.
     */
    open fun isEnabledFor(level: LogLevel): Boolean = true

    abstract fun log(message: String)

    companion object {
        // Starts true and, in the code shown, is only ever set to false, by the two alpha methods;
        // once false it stays false for the life of the process.
        @JvmField
        var transitionAlphaSupported = true

        @JvmField
        var reflectedAlphaField: Field? = null

        @JvmField
        var reflectedAlphaFieldFetched = false

        // Looks up the subtype's deserializer by its serial class name. When none is registered,
        // throwSubtypeNotRegistered is declared to return Nothing, so the elvis branch never
        // yields a value.
        @JvmStatic
        fun <T : Any> findPolymorphicSerializer(
            serializer: AbstractPolymorphicSerializer<T>,
            decoder: CompositeDecoder,
            className: String?
        ): DeserializationStrategy<T> =
            serializer.findPolymorphicSerializerOrNull(decoder, className)
                ?: throwSubtypeNotRegistered(className, serializer.baseClass)

        // Encoding counterpart: finds the serializer registered for the runtime class of value, or
        // throws naming that class.
        @JvmStatic
        fun <T : Any> findPolymorphicEncoder(
            serializer: AbstractPolymorphicSerializer<T>,
            encoder: Encoder,
            value: T
        ): SerializationStrategy<T> {
            val found = serializer.findPolymorphicSerializerOrNull(encoder, value)
            if (found == null) {
                // A class without a simple name, such as an anonymous object, falls back to the
                // KClass's toString in the message.
                val valueClass = value::class
                val baseClass = serializer.baseClass
                throwSubtypeNotRegistered(valueClass.simpleName ?: valueClass.toString(), baseClass)
            }
            // found is known to be non-null here because the branch above ends in a call that
            // returns Nothing.
            return found
        }

        // Returns the first non-null of the two arguments. Only when both are null is the message
        // handed to a_2.x; if that call returns, the result is null.
        @JvmStatic
        fun firstNonNull(primary: Any?, fallback: Any?): Any? {
            if (primary != null) {
                return primary
            }
            if (fallback != null) {
                return fallback
            }
            com.google.firebase.crashlytics.internal.send.a_2.x("Both parameters are null")
            return null
        }

        // The double is narrowed to Float before packing, so any precision beyond float is lost.
        // For example, 1.5 has float bits 0x3FC00000, which gives 0x13FC00000.
        @JvmStatic
        fun doubleToTextUnit(value: Double): Long = packTextUnit(0x100000000L, value.toFloat())

        // Same packing as doubleToTextUnit. An Int above 2^24 may not survive the float conversion
        // exactly.
        @JvmStatic
        fun intToTextUnit(value: Int): Long = packTextUnit(0x100000000L, value.toFloat())

        /**
         * Creates a new cached database helper, or reuses the existing one.
         */
        @JvmStatic
        fun createCachedDatabaseHelper(refHolder: DatabaseRefHolder, database: SQLiteDatabase): WrappedDatabase {
            // The cached wrapper is reused only when it wraps this very database, compared with
            // ==.
            val cached = refHolder.database
            if (cached != null && cached.delegate == database) {
                return cached
            }
            // Any other database replaces the holder's cached wrapper, so a later call with the
            // previous database builds a new wrapper again.
            val created = WrappedDatabase(database)
            refHolder.database = created
            return created
        }

        // Calls current() exactly once and passes its value, which may be null, straight to func.
        @JvmStatic
        fun ValueSource.withValue(func: (Any?) -> Unit) = func(current())

        @JvmStatic
        fun throwIllegalCharacter(ch: Char): Nothing {
            // For example, a char with code 0x7 gives hex "7", padding "000" and "(0x0007)". A
            // char code is at most 0xFFFF, so hex has at most four digits and the substring never
            // goes negative.
            val hex = Integer.toHexString(ch.code)
            val pad = "0000".substring(0, 4 - hex.length)
            throw IllegalArgumentException("Illegal character: $ch (0x$pad$hex)")
        }

        // Only ASCII '0' to '9'; other Unicode digits return false.
        @JvmStatic
        fun isDigit(char: Char) = char in '0'..'9'

        // Inclusive range 0x80 to 0xFF, the chars that chooseEncodingMode charges extra in every
        // mode except mode 5.
        @JvmStatic
        fun isLatin1Extended(char: Char) = char in Char(0x80)..Char(0xFF)

        // True for carriage return, '*', '>', space, '0' to '9' and 'A' to 'Z'. Lowercase letters
        // are excluded.
        @JvmStatic
        fun isAllowedChar(char: Char) =
            char == Char(0x0D) ||
                    char == Char(0x2A) ||
                    char == Char(0x3E) ||
                    char == Char(0x20) ||
                    char in Char(0x30)..Char(0x39) ||
                    char in Char(0x41)..Char(0x5A)

        // Progress is not clamped. For example, 2f.lerp(4f, 0.5f) is 3, while a progress of 2
        // extrapolates to 6.
        @JvmStatic
        fun Float.lerp(other: Float, progress: Float): Float {
            return this * (1.0F - progress) + other * progress
        }

        @JvmStatic
        fun lerp(progress: Float, start: Int, stop: Int): Int {
            // Math.round on a double rounds half up and returns a Long, which is narrowed to Int.
            // For example, progress 0.25 from 0 to 10 gives 2.5, which rounds to 3.
            return start + Math.round((stop - start).toDouble() * progress).toInt()
        }

        /**
         * Picks the cheapest of six encoding modes for the text that follows [start],
         * looking ahead until one mode clearly wins or the input ends.
         */
        @JvmStatic
        fun chooseEncodingMode(sequence: CharSequence, start: Int, currentMode: Int): Int {
            // With no characters left to examine, the caller stays in its current mode.
            if (start >= sequence.length) {
                return currentMode
            }

            // arr holds a running cost per mode. Switching away from a current mode other than 0
            // costs one more than starting from mode 0, and the current mode itself starts at 0.
            val arr = if (currentMode == 0) {
                floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
            } else {
                floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f).apply {
                    this[currentMode] = 0f
                }
            }
            // count is the number of characters already priced. The decision rules below only
            // start once four have been seen.
            var count = 0
            while (true) {
                val position = start + count
                // End of input. Mode 0 wins if it ties for the cheapest rounded cost. Otherwise a
                // sole cheapest mode wins, checked in the order 5, 4, 2, 3, and any other tie
                // falls back to 1.
                if (position == sequence.length) {
                    val minCounts = ByteArray(6)
                    val intCosts = IntArray(6)
                    val minCost = countMinimums(arr, intCosts, minCounts)
                    var minCountSum = 0
                    for (i in 0 until 6) {
                        minCountSum += minCounts[i]
                    }
                    if (intCosts[0] != minCost) {
                        if (minCountSum == 1 && minCounts[5] > 0) {
                            return 5
                        }
                        if (minCountSum == 1 && minCounts[4] > 0) {
                            return 4
                        }
                        if (minCountSum == 1 && minCounts[2] > 0) {
                            return 2
                        }
                        if (minCountSum == 1 && minCounts[3] > 0) {
                            return 3
                        }
                        return 1
                    }
                    return 0
                }
                val charAt = sequence[position]
                count += 1
                // Mode 0 charges half a unit per digit, so two digits share one unit. Any other
                // char first rounds the cost up. For example, "12A" goes 0 to 0.5 to 1.0, then
                // ceil(1.0)+1 = 2.
                if (isDigit(charAt)) {
                    arr[0] += 0.5f
                } else if (isLatin1Extended(charAt)) {
                    arr[0] = ceil(arr[0]) + 2.0f
                } else {
                    arr[0] = ceil(arr[0]) + 1.0f
                }

                // Mode 1 is cheap for space, digits and uppercase. Its other branches cost two or
                // four times that.
                if (charAt == ' ' || (charAt in '0'..'9') || (charAt in 'A'..'Z')) {
                    arr[1] += 2.0f / 3.0f
                } else {
                    if (isLatin1Extended(charAt)) {
                        arr[1] += 8.0f / 3.0f // 4 * 2 / 3
                    } else {
                        arr[1] += 4.0f / 3.0f // 4 * 1 / 3
                    }
                }
                // Mode 2 is the same as mode 1 with lowercase in place of uppercase.
                if (charAt == ' ' || (charAt in '0'..'9') || (charAt in 'a'..'z')) {
                    arr[2] += 2.0f / 3.0f
                } else {
                    if (isLatin1Extended(charAt)) {
                        arr[2] += 8.0f / 3.0f // 4 * 2 / 3
                    } else {
                        arr[2] += 4.0f / 3.0f // 4 * 1 / 3
                    }
                }
                // Mode 3 is cheap for the isAllowedChar set.
                if (isAllowedChar(charAt)) {
                    arr[3] += 2.0f / 3.0f
                } else {
                    if (isLatin1Extended(charAt)) {
                        arr[3] += (4.0f * 13.0f) / 12.0f
                    } else {
                        arr[3] += 10.0f / 3.0f // 4 * 10 / 12
                    }
                }

                // Mode 4 covers the contiguous range from space to '^' at 0.75 each.
                if (charAt in ' '..'^') {
                    arr[4] += 0.75f
                } else {
                    if (isLatin1Extended(charAt)) {
                        arr[4] += (4.0f * 17.0f) / 16.0f
                    } else {
                        arr[4] += 13.0f / 4.0f // 4 * 13 / 16
                    }
                }
                // Mode 5 costs exactly one unit per char, whatever the char is.
                arr[5] += 1.0f
                if (count < 4) {
                    continue
                }
                // Fresh arrays on each pass; countMinimums overwrites them anyway.
                val intCosts = IntArray(6)
                val minCounts = ByteArray(6)
                countMinimums(arr, intCosts, minCounts)
                var minCountSum = 0
                for (i in 0 until 6) {
                    minCountSum += minCounts[i]
                }
                val firstCost = intCosts[0]
                val lastCost = intCosts[5]
                // Mode 0 is taken only when it is strictly cheaper than every other mode, not just
                // tied.
                if (firstCost < lastCost && firstCost < intCosts[1] && firstCost < intCosts[2] &&
                    firstCost < intCosts[3] && firstCost < intCosts[4]
                ) {
                    return 0
                }
                // Mode 5 beating mode 0 ends the loop and falls through to the final return of 5.
                if (lastCost < firstCost) {
                    break
                }
                // If none of modes 1 to 4 is among the cheapest, the minimum lies only with modes
                // 0 and/or 5, and 5 is chosen.
                if (minCounts[1] + minCounts[2] + minCounts[3] + minCounts[4] == 0) {
                    return 5
                }
                // A mode chosen here must be the sole cheapest; any tie between modes falls
                // through to the mode 1 test.
                if (minCountSum == 1 && minCounts[4] > 0) {
                    return 4
                }
                if (minCountSum == 1 && minCounts[2] > 0) {
                    return 2
                }
                if (minCountSum == 1 && minCounts[3] > 0) {
                    return 3
                }
                val secondCost = intCosts[1]
                val secondCostPlusOne = secondCost + 1
                // Mode 1 must beat modes 0, 5, 4 and 2 by at least two rounded units before it is
                // considered against mode 3.
                if (secondCostPlusOne < firstCost && secondCostPlusOne < lastCost &&
                    secondCostPlusOne < intCosts[4] && secondCostPlusOne < intCosts[2]
                ) {
                    val fourthCost = intCosts[3]
                    if (secondCost < fourthCost) {
                        return 1
                    }
                    // On a tie with mode 3, the code scans ahead starting one past the next unread
                    // char. A carriage return, '*' or '>' met first picks mode 3; a char outside
                    // the allowed set, or reaching the end, picks mode 1.
                    if (secondCost == fourthCost) {
                        for (j in start + count + 1 until sequence.length) {
                            val nextChar = sequence[j]
                            if (nextChar == Char(0x0D) || nextChar == Char(0x2A) || nextChar == Char(0x3E)) {
                                return 3
                            }
                            if (!isAllowedChar(nextChar)) {
                                return 1
                            }
                        }
                        return 1
                    }
                }
            }
            // Only reached through the break when mode 5 is strictly cheaper than mode 0. All
            // other exits return inside the loop.
            return 5
        }

        // The mask keeps a negative float's bits from sign-extending over the unit. For example,
        // -1f is 0xBF800000; without the mask toLong gives 0xFFFFFFFFBF800000, which would swallow
        // unitType.
        @JvmStatic
        fun packTextUnit(unitType: Long, value: Float): Long =
            unitType or (value.toRawBits().toLong() and 0xffffffffL)

        /**
         * Fits a polynomial of degree at most 2 to the samples by least squares,
         * using a QR decomposition, and writes its coefficients to [coefficients].
         */
        @JvmStatic
        fun polyFitLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // With zero samples, the message is handed to Checks.fail.
            if (sampleCount == 0) {
                Checks.fail("At least one point must be provided")
            }
            // The degree is capped by the sample count: one sample fits a constant, two a line,
            // three or more a quadratic.
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val rows = degree + 1
            // powers[i][h] is x[h] raised to i. For example, x = 2 gives the column 1, 2, 4.
            val powers = Array(rows) { FloatArray(sampleCount) }
            for (h in 0 until sampleCount) {
                powers[0][h] = 1.0f
                for (i in 1 until rows) {
                    powers[i][h] = powers[i - 1][h] * x[h]
                }
            }
            // Gram–Schmidt: each row of orthonormal is a power row with its projections on the
            // earlier rows removed, then normalised. upper[j][i] stores that row's dot with power
            // i for i ≥ j, giving an upper-triangular factor.
            val orthonormal = Array(rows) { FloatArray(sampleCount) }
            val upper = Array(rows) { FloatArray(rows) }
            for (j in 0 until rows) {
                val column = orthonormal[j]
                System.arraycopy(powers[j], 0, column, 0, sampleCount)
                for (h in 0 until j) {
                    val previous = orthonormal[h]
                    val projection = dot(column, previous)
                    for (i in 0 until sampleCount) {
                        column[i] -= previous[i] * projection
                    }
                }
                var norm = Math.sqrt(dot(column, column).toDouble()).toFloat()
                // The floor keeps a dependent row, such as three samples at the same x, from
                // dividing by zero. The resulting coefficients are then unreliable, but finite.
                if (norm < 1e-06f) {
                    norm = 1e-06f
                }
                val inverseNorm = 1.0f / norm
                for (h in 0 until sampleCount) {
                    column[h] *= inverseNorm
                }
                val upperRow = upper[j]
                for (i in 0 until rows) {
                    upperRow[i] = if (i < j) 0.0f else dot(column, powers[i])
                }
            }
            // Back-substitution from the highest degree down. Each coefficient is the row's dot
            // with y, minus the already-solved higher terms, divided by the diagonal. For example,
            // the points (0,1) and (1,3) give 1 and 2, that is y = 1 + 2x.
            for (i in degree downTo 0) {
                var value = dot(orthonormal[i], y)
                val upperRow = upper[i]
                val next = i + 1
                if (next <= degree) {
                    // Walks j from degree down to i+1. For i equal to degree the loop is skipped
                    // by the check above.
                    var j = degree
                    while (true) {
                        value -= upperRow[j] * coefficients[j]
                        if (j == next) {
                            break
                        }
                        j--
                    }
                }
                // Only indices 0 to degree are written, so with fewer than three samples the
                // higher slots of coefficients keep whatever they held before.
                coefficients[i] = value / upperRow[i]
            }
        }

        /**
         * Removes [value] from the entry stored under [key]; drops the entry once it holds nothing.
         */
        @JvmStatic
        fun removeScopeValue(map: MutableScatterMap<Any, Any>, key: Any, value: Any): Boolean {
            // An entry holds either a single value or a MutableScatterSet of values. A missing key
            // means nothing was removed.
            val current = map[key] ?: return false
            if (current is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                val set = current as MutableScatterSet<Any>
                val removed = set.remove(value)
                // The key is dropped only when this removal empties its set; a set that still
                // holds values stays.
                if (removed && set.isEmpty()) {
                    map.remove(key)
                }
                return removed
            }
            // A single stored value is matched with equals here, whereas removeValueFromAll and
            // addScopeValue compare single values by identity.
            if (current == value) {
                map.remove(key)
                return true
            }
            return false
        }

        /**
         * Removes [value] from every entry of the map, walking the map's slot metadata directly.
         */
        @JvmStatic
        fun removeValueFromAll(map: MutableScatterMap<Any, Any>, value: Any) {
            // Walks the metadata array as groups of eight control bytes per Long. The last Long is
            // not visited beyond the group at lastIndex.
            val metadata = map.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Skips a whole group when this bit test finds no candidate live slot in it;
                    // each byte is then checked on its own below.
                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        // This is 8 for every group before lastIndex and 7 for the group at
                        // lastIndex. For example, with lastIndex 3, groups 0 to 2 scan eight bytes
                        // and group 3 scans seven.
                        val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until bitCount) {
                            // A low byte under 128 marks a live slot; its index is group times
                            // eight plus the byte position.
                            if ((slot and 0xffL) < 128L) {
                                val index = (i shl 3) + j
                                val current = map.values[index]
                                val remove: Boolean
                                if (current is MutableScatterSet<*>) {
                                    @Suppress("UNCHECKED_CAST")
                                    val set = current as MutableScatterSet<Any>
                                    set.remove(value)
                                    remove = set.isEmpty()
                                } else {
                                    // A single value is removed only if it is the very same
                                    // object. A set's key goes only once the set has become empty.
                                    remove = current === value
                                }
                                if (remove) {
                                    map.removeValueAt(index)
                                }
                            }
                            // slot is a local copy, so removing an entry during the walk does not
                            // disturb the bytes still to be read.
                            slot = slot shr 8
                        }
                        // Only the last group scans fewer than eight bytes, so this ends the walk
                        // right after it.
                        if (bitCount != 8) {
                            return
                        }
                    }
                    if (i == lastIndex) {
                        return
                    }
                    i++
                }
            }
        }

        @JvmStatic
        fun EditorValue.toExtractedText(): ExtractedText {
            val content = this
            val extractedText = ExtractedText()
            // Always reports the whole text: startOffset 0, partialStartOffset -1 and
            // partialEndOffset at the end of the text.
            val text = content.annotated.text
            extractedText.text = text
            extractedText.startOffset = 0
            extractedText.partialEndOffset = text.length
            extractedText.partialStartOffset = -1
            val selection = content.selection
            extractedText.selectionStart = TextRanges.start(selection)
            extractedText.selectionEnd = TextRanges.end(selection)
            // 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text contains no newline.
            extractedText.flags = if (!content.annotated.text.contains('\n')) 1 else 0
            return extractedText
        }

        // A set sign bit contributes 2^30 times 2, that is 2^31, and the low 31 bits are added on.
        // For example, -1 gives 4294967295.0.
        @JvmStatic
        fun Int.unsignedIntToDouble(): Double =
            ((this ushr 31) shl 30).toDouble() * 2 + (this and 0x7fffffff)

        // Splits off the low 11 bits so the high part converts to double without the sign. For
        // example, Long.MIN_VALUE gives 2^52 times 2048, that is 2^63.
        @JvmStatic
        fun Long.unsignedLongToDouble() = (this ushr 11).toDouble() * (1L shl 11).toDouble() +
                (this and ((1L shl 11) - 1L)).toDouble()

        /**
         * Converts the [ULong] value to a [String].
         */
        @JvmStatic
        fun unsignedLongToString(radix: Int, value: Long): String = when {
            // Non-negative values print directly. Negative ones are read as unsigned, so radix 10
            // with -1 gives "18446744073709551615".
            value >= 0 -> value.toString(radix)
            else -> {
                val rad = radix.toLong()
                // Divide the unsigned value in half to avoid division of a negative value. After dividing by radix the
                // quotient and remainder are shifted.
                var quotient = (value ushr 1).div(rad).shl(1)
                // The halved quotient is at most one too small, so the remainder lies in 0 until
                // 2*rad. For example, -1 in radix 10 gives quotient 1844674407370955160 and
                // remainder 15, which is corrected to ...161 and 5.
                var rem = value - quotient * rad
                if (rem >= rad) {
                    quotient++
                    rem -= rad
                }
                // rem is below rad after the correction, so it is exactly one digit appended to
                // the quotient.
                quotient.toString(radix) + rem.toString(radix)
            }
        }

        @JvmStatic
        fun createDensity(context: Context): ContextDensity =
            context.resources.configuration.fontScale.let {
                // The font scale is read once. Its converter is ScaleConverters.forScale's result,
                // or a LinearScaleConverter of the same scale when that returns null.
                ContextDensity(
                    context.resources.displayMetrics.density,
                    it,
                    ScaleConverters.forScale(it) ?: LinearScaleConverter(it)
                )
            }

        @JvmStatic
        fun buildJson(builderAction: (JsonSettingsBuilder) -> Unit): JsonFormatImpl? {
            // Starts from the default format's settings; builderAction then edits the builder.
            val from = JsonFormat.Default
            val builder = JsonSettingsBuilder()
            val defaults = from.configuration
            builder.encodeDefaults = defaults.encodeDefaults
            builder.explicitNulls = defaults.explicitNulls
            builder.ignoreUnknownKeys = defaults.ignoreUnknownKeys
            builder.isLenient = defaults.isLenient
            // The indent, discriminator, its mode and the special-float flag come from the
            // defaults and are not read back from the builder, so builderAction has no effect on
            // them.
            val indent = defaults.prettyPrintIndent
            builder.coerceInputValues = defaults.coerceInputValues
            val discriminator = defaults.classDiscriminator
            val discriminatorMode = defaults.classDiscriminatorMode
            val allowSpecialFloats = defaults.allowSpecialFloatingPointValues
            builder.allowStructuredMapKeys = defaults.allowStructuredMapKeys
            val module: SerializerRegistry = from.module
            builderAction(builder)
            // The format is built only when the indent is four spaces. Any other indent goes to
            // RuntimeChecks.fail, and null is returned.
            if (indent == "    ") {
                val configuration = JsonSettings(
                    builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient,
                    builder.allowStructuredMapKeys, builder.explicitNulls, indent, builder.coerceInputValues,
                    discriminator, allowSpecialFloats, discriminatorMode
                )
                val json = JsonFormatImpl(configuration, module)
                // A module other than the empty registry is validated before the format is
                // returned. Each failed check builds its message and returns null.
                if (module != EmptyRegistry.module) {
                    val usesDiscriminator = discriminatorMode != DiscriminatorMode.NONE
                    val contextual = module.contextualProviders.entries.iterator()
                    // Validation runs only when the module has no contextual providers. Otherwise
                    // the first entry either raises NoWhenBranchMatchedException, for a null
                    // value, or goes to Failures.unexpectedState and null.
                    if (!contextual.hasNext()) {
                        for ((_, subclasses) in module.polymorphicSerializers) {
                            for ((subclass, serializer) in subclasses) {
                                val descriptor = serializer.descriptor
                                val kind = descriptor.kind
                                // A subclass serializer must itself be concrete; a polymorphic or
                                // contextual kind is rejected.
                                if (kind is PolymorphicKind || kind == SerialKind.CONTEXTUAL) {
                                    okio.a_2.m(
                                        "Serializer for ", subclass.simpleName,
                                        " can't be registered as a subclass for polymorphic serialization because its kind ",
                                        kind,
                                        " is not concrete. To work with multiple hierarchies, register it as a base class."
                                    )
                                    return null
                                }
                                // With a class discriminator in use, lists, maps, primitives and
                                // enums cannot be subclasses, because they have no object to hold
                                // the discriminator key.
                                if (usesDiscriminator && (kind == StructureKind.LIST || kind == StructureKind.MAP ||
                                            kind is PrimitiveKind || kind is SerialKind.ENUM)
                                ) {
                                    okio.a_2.m(
                                        "Serializer for ", subclass.simpleName, " of kind ", kind,
                                        " cannot be serialized polymorphically with class discriminator."
                                    )
                                    return null
                                }
                                if (usesDiscriminator) {
                                    val elementCount = descriptor.elementsCount
                                    // A subclass property named like the discriminator would
                                    // collide with it in the JSON object.
                                    for (index in 0 until elementCount) {
                                        val name = descriptor.getElementName(index)
                                        if (name == discriminator) {
                                            Failures.raise(
                                                "Polymorphic serializer for ", subclass, " has property '", name,
                                                "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                            )
                                            return null
                                        }
                                    }
                                }
                            }
                        }
                        // Each default provider must be a Function1; the cast throws
                        // ClassCastException otherwise.
                        for ((_, provider) in module.defaultSerializerProviders) {
                            provider as Function1<*, *>
                        }
                        for ((_, provider) in module.defaultDeserializerProviders) {
                            provider as Function1<*, *>
                        }
                        return json
                    }
                    val entry = contextual.next()
                    entry.key as KClass<*>
                    if (entry.value == null) {
                        throw NoWhenBranchMatchedException()
                    }
                    Failures.unexpectedState()
                    return null
                }
                return json
            }
            RuntimeChecks.fail("Indent should not be specified when default printing mode is used")
            return null
        }

        @Composable
        @JvmStatic
        fun VerticalGrid(
            columns: GridCells,
            modifier: Modifier,
            state: LazyGridState,
            contentPadding: PaddingValues = PaddingValues(0.dp),
            verticalArrangement: Arrangement.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
            content: LazyGridScope.() -> Unit
        ) {
            // Slots are remembered by columns and horizontalArrangement, so a change to either
            // rebuilds them.
            val slots = remember(columns, horizontalArrangement) { CachedGridSlots(GridSlotsFactory(columns, horizontalArrangement)) }
            // Hands the remembered slots, rather than the columns themselves, on to the lazy grid
            // layout.
            GridWidgets.LazyGridLayout(
                modifier, state, slots, contentPadding, flingBehavior, userScrollEnabled,
                overscrollEffect, verticalArrangement, horizontalArrangement, content
            )
        }

        @Composable
        @JvmStatic
        fun StartEffect(
            key: Any?,
            lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
            effects: (LifecycleStartScope) -> Any?
        ) {
            // A new key or owner creates a new scope. StartEffectImpl's remember is keyed on the
            // scope, so this also rebuilds the effect.
            val scope = remember(key, lifecycleOwner) { LifecycleStartScope(lifecycleOwner.lifecycle) }
            StartEffectImpl(lifecycleOwner, scope, effects)
        }

        @Composable
        @JvmStatic
        fun StartEffectImpl(
            lifecycleOwner: LifecycleOwner,
            scope: LifecycleStartScope,
            effects: (LifecycleStartScope) -> Any?
        ) {
            val effect = remember(scope, effects, lifecycleOwner) {
                // The only difference from ResumeEffectImpl's body is this int: 18 here, 17 there.
                LifecycleEffectBody(lifecycleOwner, scope, effects, 18)
            }
            // Only the owner and the scope are the effect's keys. A new effects lambda rebuilds
            // the remembered body but does not restart a running effect.
            DisposableEffect(lifecycleOwner, scope, effect)
        }

        @Composable
        @JvmStatic
        fun ResumeEffect(
            key1: Boolean?,
            key2: Any?,
            lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
            effects: (LifecycleResumeScope) -> Any?
        ) {
            // Two-key form; a change to either key or to the owner creates a new scope and
            // restarts the effect.
            val scope = remember(key1, key2, lifecycleOwner) { LifecycleResumeScope(lifecycleOwner.lifecycle) }
            ResumeEffectImpl(lifecycleOwner, scope, effects)
        }

        @Composable
        @JvmStatic
        fun ResumeEffect(
            key: Any?,
            lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
            effects: (LifecycleResumeScope) -> Any?
        ) {
            val scope = remember(key, lifecycleOwner) { LifecycleResumeScope(lifecycleOwner.lifecycle) }
            ResumeEffectImpl(lifecycleOwner, scope, effects)
        }

        @Composable
        @JvmStatic
        fun ResumeEffectImpl(
            lifecycleOwner: LifecycleOwner,
            scope: LifecycleResumeScope,
            effects: (LifecycleResumeScope) -> Any?
        ) {
            // Keyed like StartEffectImpl's remember, so the same restart rules apply.
            val effect = remember(scope, effects, lifecycleOwner) {
                LifecycleEffectBody(lifecycleOwner, scope, effects, 17)
            }
            DisposableEffect(lifecycleOwner, scope, effect)
        }

        @JvmStatic
        fun BackEvent.toBackEventCompat(): BackGestureEvent =
            BackGestureEvent(
                touchX = touchX,
                touchY = touchY,
                progress = progress,
                swipeEdge = swipeEdge,
                frameTimeMillis = when {
                    // frameTimeMillis is read only on API 36 or above; older levels store 0.
                    Build.VERSION.SDK_INT >= 36 -> frameTimeMillis
                    else -> 0L
                }
            )

        @JvmStatic
        fun Int.combineHashLong(value: Long): Int =
            Hashes.combine(this, 31, value)

        @JvmStatic
        fun Int.combineHashBoolean(value: Boolean): Int =
            Hashes.combine(this, 31, value)

        @Composable
        @JvmStatic
        fun WrappingRow(content: (Any?) -> Unit, modifier: Modifier = Modifier) {
            // Lays the children out in wrapping rows, starting at the leading edge and centred
            // vertically within each row.
            FlowLayouts.FlowRowLayout(
                modifier,
                Arrangement.Start,
                Arrangement.Center,
                Alignment.CenterVertically,
                0,
                0
            ) {
                // content receives the flow layout's scope as its argument.
                content(this)
            }
        }

        @Composable
        @JvmStatic
        fun ExpandArrow(expanded: Boolean, color: Color, modifier: Modifier = Modifier) {
            // Animates between 0 and 180 degrees over 300 ms whenever expanded flips.
            val rotation = animateFloatAsState(
                if (expanded) 180.0f else 0.0f,
                tween(300),
                label = "arrow_rotation"
            )
            val width = LocalDimens.current.arrowIconSize
            val height = LocalDimens.current.arrowIconSize
            // The vector uses a 20 by 20 viewport scaled to the dimens' arrow size. The rotation
            // State is passed on, so the glyph reads its value while drawing.
            val painter = rememberVectorPainter(
                defaultWidth = width,
                defaultHeight = height,
                viewportWidth = 20.0f,
                viewportHeight = 20.0f,
                name = "VectorRootGroup",
                tintColor = Color.Unspecified,
                tintBlendMode = BlendMode.SrcIn,
                autoMirror = false
            ) { _, _ ->
                ArrowGlyph(color, rotation)
            }
            // Color.Unspecified leaves the icon untinted, so the arrow's colour comes from the
            // color given to ArrowGlyph.
            Icon(painter, null, modifier.size(LocalDimens.current.arrowIconSize), Color.Unspecified)
        }

        @Composable
        @JvmStatic
        fun DropdownPopup(
            expanded: Boolean,
            onDismissRequest: () -> Unit,
            selectedIndex: Int,
            modifier: Modifier = Modifier,
            elevation: Dp = LocalDimens.current.popupElevation,
            itemCount: Int,
            properties: PopupProperties = PopupProperties(focusable = true),
            items: MenuItems,
            contentPadding: PaddingValues,
            onItemSelected: (Any?) -> Unit
        ) {
            // Nothing is composed while collapsed, so no popup exists to dismiss.
            if (!expanded) {
                return
            }
            val density = LocalDensity.current
            // The offset from the dimens is turned into whole pixels with the current density
            // before positioning.
            val offsetPx = with(density) { LocalDimens.current.popupOffset.roundToPx() }
            Popup(
                popupPositionProvider = PopupOffsetProvider(offsetPx, 0),
                onDismissRequest = onDismissRequest,
                properties = properties
            ) {
                DropdownPopupContent(
                    density, modifier, elevation, selectedIndex, itemCount, contentPadding, onItemSelected, items
                )
            }
        }

        /**
         * Adds [value] under [key], turning the entry into a set once it holds more than one value.
         */
        @JvmStatic
        fun addScopeValue(map: MutableScatterMap<Any, Any>, key: Any, value: Any) {
            // A negative index means the key is absent; its bitwise inverse is the free slot. For
            // example, -6 means slot 5.
            val index = map.findInsertIndex(key)
            val isNew = index < 0
            val current = if (isNew) null else map.values[index]
            var stored: Any = value
            if (current != null) {
                if (current is MutableScatterSet<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (current as MutableScatterSet<Any>).add(value)
                    stored = current
                } else if (current !== value) {
                    val set = MutableScatterSet<Any>()
                    set.add(current)
                    set.add(value)
                    stored = set
                } else {
                    stored = current
                }
            }
            if (isNew) {
                // Writes keys and values directly into the inverted slot, so the key lands in the
                // slot that findInsertIndex returned.
                val insertAt = index.inv()
                map.keys[insertAt] = key
                map.values[insertAt] = stored
                return
            }
            map.values[index] = stored
        }

        @JvmStatic
        fun addPointerInputChange(holder: TrackerHolder, change: PointerChange, offset: Long) {
            val tracker = holder.tracker as PointerVelocityTracker
            val secondary = tracker.secondarySamples
            val primary = tracker.primarySamples
            // A press starts a fresh gesture: primary and secondary are cleared (e filled with
            // null, c set to 0) and lastMoveTime is zeroed.
            val isDown = PointerChanges.changedToDown(change)
            val uptime = change.uptimeMillis
            if (isDown) {
                @Suppress("UNCHECKED_CAST")
                (primary.e as Array<TimedDataPoint?>).fill(null)
                primary.c = 0
                @Suppress("UNCHECKED_CAST")
                (secondary.e as Array<TimedDataPoint?>).fill(null)
                secondary.c = 0
                tracker.lastMoveTime = 0L
            }
            // Historical points go in before the current one, so positions are added in time
            // order, each shifted by offset.
            if (!PointerChanges.changedToUp(change)) {
                val historical = change.historical ?: emptyList()
                val size = historical.size
                for (i in 0 until size) {
                    val point = historical[i] as HistoricalPoint
                    tracker.addPosition(point.uptimeMillis, Offsets.plus(point.position, offset))
                }
                tracker.addPosition(uptime, Offsets.plus(change.eventPosition, offset))
            }
            // A release that comes more than 40 ms after the last recorded time clears both sample
            // buffers. For example, a move at 1000 and an up at 1050 clears them, while an up at
            // 1030 keeps them.
            if (PointerChanges.changedToUp(change) && uptime - tracker.lastMoveTime > 40L) {
                @Suppress("UNCHECKED_CAST")
                (primary.e as Array<TimedDataPoint?>).fill(null)
                primary.c = 0
                @Suppress("UNCHECKED_CAST")
                (secondary.e as Array<TimedDataPoint?>).fill(null)
                secondary.c = 0
                tracker.lastMoveTime = 0L
            }
            // Set on every call, including right after a reset, so the next up is measured from
            // this event.
            tracker.lastMoveTime = uptime
        }

        @JvmStatic
        fun checkArithmetic(textUnit: Long) {
            // Fails when bits 32 to 39 are all zero. Values packed by doubleToTextUnit and
            // intToTextUnit set bit 32 and pass.
            if ((textUnit and 0xff00000000L) == 0L) {
                UnitChecks.fail("Cannot perform operation for Unspecified type.")
            }
        }

        @JvmStatic
        fun constraintsAsModifier(scope: ConstraintsScope): Modifier {
            val density = scope.density
            val constraints = scope.constraints
            return with(density) {
                val minWidth = constraints.minWidth.toDp()
                // Unbounded maxima become Dp.Infinity, so widthIn and heightIn only cap bounded
                // sides.
                val maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity
                Modifier.widthIn(minWidth, maxWidth)
                    .then(
                        Modifier.heightIn(
                            constraints.minHeight.toDp(),
                            if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity
                        )
                    )
            }
        }

        @JvmStatic
        fun newScopeMap(): MutableScatterMap<Any, Any> = MutableScatterMap()

        /**
         * Writes up to [limit] bytes from [channel] into [file] and returns the number of bytes written.
         */
        @JvmStatic
        suspend fun copyToFile(channel: io.ktor.utils.io.m, file: FileChannel, limit: Long): Any? {
            // A negative limit is handed to okio.a_2.f, and null is returned.
            if (limit < 0L) {
                okio.a_2.f("Limit shouldn't be negative: $limit")
                return null
            }
            // When channel.m() is already true, channel.l() is thrown if it is non-null; otherwise
            // nothing is copied and 0 is returned.
            if (channel.m()) {
                val cause = channel.l()
                if (cause != null) {
                    throw cause
                }
                return 0L
            }
            val copied = Ref.LongRef()
            val writer = FileChannelWriter(limit, copied, file)
            // The writer holds copied and the limit. The loop ends once copied reaches the limit
            // or channel.m() turns true after a pass.
            while (copied.element < limit) {
                channel.o(writer)
                if (channel.m()) {
                    break
                }
            }
            // A non-null channel.l() is thrown even after part of the data has been written to the
            // file.
            val cause = channel.l()
            if (cause != null) {
                throw cause
            }
            return copied.element
        }

        @JvmStatic
        fun dot(first: FloatArray, second: FloatArray): Float {
            // The length comes from first, so second must be at least as long. Every call in
            // polyFitLeastSquares passes arrays of sampleCount entries first.
            val length = first.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += first[i] * second[i]
            }
            return sum
        }

        /**
         * Approximates the cube root from a bit-level estimate refined by two Newton steps.
         */
        @JvmStatic
        fun cubeRoot(value: Float): Float {
            val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            // Each line is a Newton step for x³ = value, written as x − (x − value/x²)/3.
            val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
            return refined - (refined - value / (refined * refined)) * 0.33333334f
        }

        /**
         * Rounds each cost up into [intCosts], marks the cheapest modes in [minCounts] and returns the minimum.
         */
        @JvmStatic
        fun countMinimums(costs: FloatArray, intCosts: IntArray, minCounts: ByteArray): Int {
            // Clears the counts first so that reused arrays carry nothing over from an earlier
            // call.
            Arrays.fill(minCounts, 0.toByte())
            var min = Int.MAX_VALUE
            for (i in 0 until 6) {
                val cost = Math.ceil(costs[i].toDouble()).toInt()
                intCosts[i] = cost
                if (min > cost) {
                    // A strictly lower cost resets the counts, so only modes tied at the final
                    // minimum stay marked. For example, costs 1.2, 2, 2, 3, 2.5, 1 give rounded
                    // costs 2, 2, 2, 3, 3, 1, a minimum of 1, and a mark on mode 5 alone.
                    Arrays.fill(minCounts, 0.toByte())
                    min = cost
                }
                if (min == cost) {
                    minCounts[i]++
                }
            }
            return min
        }
    }
}
