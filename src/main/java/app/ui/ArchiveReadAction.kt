/*
 * A two-argument function object that replays one of two stored calls, chosen by spec. The public
 * constructors fix spec to 0 or 1 and keep their arguments as untyped fields. invoke casts those
 * fields back to the types that constructor took. With spec 0 it calls PickerContent and uses p1
 * as the Composer. Any other spec calls ZipFilesKt.d with p1 as an Int and p2 as a Long.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import java.io.Serializable
import kotlin.ranges.IntRange
import okio.BufferedSource
import okio.internal.ZipFilesKt
import shared.ItemModel

class ArchiveReadAction private constructor(
    private val spec: Int,
    private val selection: Serializable?,
    private val displayed: Long,
    private val onSelect: Any?,
    private val onChange: Any?,
    private val model: Any?,
    private val range: Any?,
    private val formatter: Any?,
    private val query: Any?,
    private val colors: Any?
) : (Any?, Any?) -> Any? {

    /**
     * The changed argument is not stored; invoke passes updateChangedFlags(1) in its place.
     */
    constructor(
        selection: Long?, displayed: Long, onSelect: Function1<*, *>, onChange: Function1<*, *>,
        model: ItemModel, range: IntRange, formatter: ItemFormatter, query: QueryParams, colors: ColorSchemeData,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) : this(0, selection, displayed, onSelect, onChange, model, range, formatter, query, colors)

    constructor(
        selection: kotlin.jvm.internal.g0_2, displayed: Long, onSelect: kotlin.jvm.internal.k0_2,
        onChange: BufferedSource, model: kotlin.jvm.internal.k0_2, range: kotlin.jvm.internal.k0_2,
        formatter: kotlin.jvm.internal.l0_2, query: kotlin.jvm.internal.l0_2, colors: kotlin.jvm.internal.l0_2
    ) : this(1, selection, displayed, onSelect, onChange, model, range, formatter, query, colors)

    /**
     * The casts hold because the private constructor is reached only through the two public ones,
     * and each pairs its spec with arguments of exactly the cast types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (spec) {
        0 -> {
            PickerContent(
                selection as Long?, displayed, onSelect as Function1<*, *>, onChange as Function1<*, *>,
                model as ItemModel, range as IntRange, formatter as ItemFormatter, query as QueryParams,
                colors as ColorSchemeData, p1 as Composer, updateChangedFlags(1)
            )
            // PickerContent's result is dropped, so this branch always returns Unit.
            Unit
        }
        else -> ZipFilesKt.d(
            selection as kotlin.jvm.internal.g0_2, displayed, onSelect as kotlin.jvm.internal.k0_2,
            onChange as BufferedSource, model as kotlin.jvm.internal.k0_2, range as kotlin.jvm.internal.k0_2,
            formatter as kotlin.jvm.internal.l0_2, query as kotlin.jvm.internal.l0_2,
            colors as kotlin.jvm.internal.l0_2, p1 as Int, p2 as Long
        )
    }
}
