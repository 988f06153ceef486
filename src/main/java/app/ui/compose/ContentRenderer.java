/*
 * Renders a tab row's indicator as a three-argument composable lambda taking the TabRowState, the
 * composer and change bits. When v_2.P returns true, it calls m.a with a TabIndicatorModifier
 * built from the state's selection and scroll state and kind, using the theme's container color
 * and shape; otherwise it calls S.
 */
package app.ui.compose;

import app.shapes.AppShapes;
import theme.ThemeDefaults;
import app.theme.DefaultThemes;
import app.theme.ThemeState;
import ui.tabs.TabIndicatorModifier;
import ui.tabs.TabRowState;

import h0.m;
import h0.w1_2;

import j1.c1;
import j1.r_2;
import j1.v_2;

import jn.n_2;

import kotlin.Unit;

import z.s0_2;

public final class ContentRenderer implements n_2 {
    public final int kind;

    public ContentRenderer(final int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2, final Object obj3) {
        final TabRowState state = (TabRowState) obj;
        final r_2 beVar = (r_2) obj2;
        final int intValue = (Integer) obj3;
        state.getClass();
        int n = intValue;
        // When neither bit value 2 nor 4 is set, the state is probed with f or h, chosen by bit 8;
        // 4 is ORed in on true, and 2 on false.
        if ((n & 6) == 0) {
            n |= ((n & 8) == 0 ? ((v_2) beVar).f(state) : ((v_2) beVar).h(state)) ? 4 : 2;
        }
        // b is false only when bits 16 and 2 are set and bit 1 is clear, e.g. n = 18; n = 19 or n
        // = 20 gives true.
        final boolean b = (n & 19) != 18;
        n &= 1;
        final v_2 beVar2 = (v_2) beVar;
        if (((v_2) beVar).P(n, b)) {
            final c1 locateOrAllocateTabState = state.selectionState;
            final s0_2 scrollVertically = state.scrollState;
            final int indicatorKind = this.kind;

            m.a(b0.n_2.e(
                    new TabIndicatorModifier(locateOrAllocateTabState, indicatorKind, scrollVertically).h(w1_2.c),
                    ((ThemeState) beVar2.j(DefaultThemes.localTheme)).colors.containerColor,
                    ((AppShapes) beVar2.j(ThemeDefaults.localShapes)).containerShape), beVar2, 0);
        } else {
            beVar2.S();
        }
        return Unit.a;
    }
}
