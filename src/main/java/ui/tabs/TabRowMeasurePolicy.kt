/*
 * Lays out a row of equal-width tabs plus indicator content, with tabs in measurables[0] and
 * indicators in measurables[1]. It splits the width evenly, takes the tallest tab as row height,
 * builds one TabPosition per tab into the shared TabRowState, then measures tabs and indicators
 * before passing both lists on.
 */
package ui.tabs

import h0.r1_2
import kotlin.jvm.internal.j0_2
import kotlin.math.max
import kotlin.math.min
import t3.a_2
import t3.f_2
import u2.b1_2
import u2.c1
import u2.g1_2
import u2.z0_2

internal class TabRowMeasurePolicy(
    val state: TabRowState,
    val horizontalPadding: f_2,
) : g1_2 {

    override fun b(

        measureScope: c1,
        measurables: List<*>,
        constraints: Long
    ): b1_2 {
        // Both casts are unchecked; a measurables list with fewer than two entries throws here.
        val primaryMeasurables = measurables[0] as List<z0_2>
        val secondaryMeasurables = measurables[1] as List<z0_2>
        val tabRowWidth = a_2.i(constraints)

        val tabCount = primaryMeasurables.size
        // The width sits in a mutable j0_2 holder whose field a is read below and also handed to
        // r1_2.
        val tabWidth = j0_2(0)
        // Integer division drops the remainder, e.g. 1000 across 3 tabs gives 333 each with 1
        // unused; zero tabs keep 0 and skip the division.
        if (tabCount > 0) {
            tabWidth.a = tabRowWidth / tabCount
        }

        // The row is as tall as the tallest tab at its share of the width
        var tabRowHeight = 0
        for (i in 0 until tabCount) {
            val tabMeasurable = primaryMeasurables[i]
            val tabPlaceable = tabMeasurable.b(tabWidth.a)
            tabRowHeight = max(tabPlaceable, tabRowHeight)
        }

        val tabPositions = mutableListOf<TabPosition>().apply {
            for (i in 0 until tabCount) {
                val tabMeasurable = primaryMeasurables[i]
                // The width is capped at the equal share, turned into dp, reduced by padding on
                // both sides and raised to at least 24, e.g. 100 minus 2×16 gives 68, while 40
                // minus 32 gives 24.
                val currentTabWidth = min(tabMeasurable.G(tabRowHeight), tabWidth.a)
                var contentWidth = with(measureScope) { currentTabWidth.toDp() }

                contentWidth -= horizontalPadding * 2
                if (contentWidth.compareTo(f_2(24F)) < 0)
                    contentWidth = f_2(24F)

                add(
                    TabPosition(
                        with(measureScope) { tabWidth.a.toDp() } * i,
                        with(measureScope) { tabWidth.a.toDp() },
                        contentWidth.a,
                    )
                )
            }
        }

        // Written on every measure pass, replacing the previous list.
        state.tabPositions.setValue(tabPositions)

        val tabPlaceables = mutableListOf<Any>().apply {
            for (i in 0 until primaryMeasurables.size) {
                val tabMeasurable = primaryMeasurables[i]
                val alternateConstraints = a_2.a(
                    tabWidth.a,
                    tabWidth.a,
                    tabRowHeight,
                    tabRowHeight,
                )
                val p = tabMeasurable.I(alternateConstraints)
                add(p)
            }
        }

        val indicatorPlaceables = mutableListOf<Any>().apply {
            for (i in 0 until secondaryMeasurables.size) {
                val tabMeasurable = secondaryMeasurables[i]
                // Unlike tabs, which get tabRowHeight for both height bounds, indicators get 0 as
                // the third bound.
                val alternateConstraints = a_2.a(
                    tabWidth.a,
                    tabWidth.a,
                    0,
                    tabRowHeight,
                )
                val p = tabMeasurable.I(alternateConstraints)
                add(p)
            }
        }

        // Layout block over the measured tabs and indicators
        return c1.i0(
            measureScope,
            tabRowWidth,
            tabRowHeight,
            r1_2(
                indicatorPlaceables,
                tabPlaceables,
                tabRowHeight,
                tabWidth,
                3,
            ),
        )
    }
}
