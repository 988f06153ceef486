/*
 * Pairs a scroll state with a tab-positions state that the constructor creates from i0_2.a through
 * androidx.compose.runtime.d_2.j.
 */
package ui.tabs;

import j1.c1;

import kotlin.collections.i0_2;

import z.s0_2;

public final class TabRowState {
    public final s0_2 scrollState;
    public final c1 tabPositions;

    public TabRowState(s0_2 scrollState) {
        this.scrollState = scrollState;
        tabPositions = androidx.compose.runtime.d_2.j(i0_2.a);
    }
}
