/*
 * Renders a list through zo.f_2.d using a fling behaviour built from a snap layout plus an
 * item-content lambda. Each built object is cached in the composer so that recomposition reuses it
 * until its inputs change. The semantics block is built once. The fling is rebuilt when the decay
 * spec or the items state changes. The ListItemsContent lambda is rebuilt when any of its nine
 * inputs changes.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class SelectableListContent implements Function2 {
    public final j0.u_2 items;
    public final IntRange range;
    public final h1.z_2 arrangement;
    public final h1.a0_2 alignment;
    public final Function1 onSelect;
    public final h1.x_2 colors;
    public final Long limit;
    public final PaddingSpec padding;
    public final ListStateHolder listState;
    public final ContentStyle state;

    public SelectableListContent(j0.u_2 items, IntRange range, h1.z_2 arrangement, h1.a0_2 alignment, Function1 onSelect, h1.x_2 colors, Long limit, PaddingSpec padding, ListStateHolder listState, ContentStyle state) {
        this.items = items;
        this.range = range;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.onSelect = onSelect;
        this.colors = colors;
        this.limit = limit;
        this.padding = padding;
        this.listState = listState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j1.r_2 rawComposer = (j1.r_2) obj;
        int intValue = ((Number) obj2).intValue();
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        j1.v_2 composer = (j1.v_2) rawComposer;
        if (composer.P(forceFlag, shouldCompose)) {
            Object remembered = composer.M();
            j1.i_2 empty = Composer.Companion.getEmpty();
            // This block takes no inputs, so it is built only on first composition, while the slot
            // holds the empty sentinel.
            if (remembered == empty) {
                remembered = new com.appsflyer.internal.m(21);
                composer.i0(remembered);
            }
            Function1 semanticsBlock = (Function1) remembered;
            x1.t_2 listModifier = e3.p_2.b(Modifier.Companion, false, semanticsBlock);
            SnapDefaults defaults = SnapDefaults.instance;
            z.t_2 decay = z.d_2.m();
            // animationSpec is resolved on every composition but is not part of the fling's change
            // test, so a new spec by itself does not rebuild the fling.
            z.s0_2 animationSpec = MotionSchemes.resolve(i1.q_2.DefaultEffects, composer);
            boolean decayChanged = composer.f(decay);
            j0.u_2 lazyState = this.items;
            boolean flingChanged = decayChanged | composer.f(lazyState);
            Object rememberedFling = composer.M();
            if (flingChanged || rememberedFling == empty) {
                // The snap layout wraps the items state, which is why items joins decay in the
                // change test: a new items object must produce a new fling.
                l7.e_2 snapLayout = new l7.e_2(5, lazyState, e0.m.a);
                bi.v_2 snapProvider = new bi.v_2(snapLayout, 18);
                float velocityThreshold = e0.k_2.a;
                e0.g_2 fling = new e0.g_2(snapProvider, decay, animationSpec);
                composer.i0(fling);
                rememberedFling = fling;
            }
            e0.g_2 flingBehavior = (e0.g_2) rememberedFling;
            // The checks are combined with the non-short-circuit | operator, so every input is
            // compared and recorded in the composer on each pass, even once an earlier one has
            // reported a change.
            boolean inputsChanged = composer.h(this.range) | composer.h(this.arrangement) | composer.f(this.alignment) | composer.f(this.onSelect);
            h1.x_2 colors = this.colors;
            boolean contentChanged = inputsChanged | composer.f(colors) | composer.f(this.limit) | composer.h(this.padding) | composer.f(this.listState) | composer.f(this.state);
            Object rememberedContent = composer.M();
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new ListItemsContent(this.range, this.arrangement, this.alignment, this.onSelect, colors, this.limit, this.padding, this.listState, this.state, 0);
                composer.i0(rememberedContent);
            }
            // The same items object serves as the list state here and inside the snap layout,
            // keeping scrolling and snapping tied to one state.
            zo.f_2.d(listModifier, lazyState, null, null, null, flingBehavior, false, null, (Function1) rememberedContent, composer, 0);
        } else {
            composer.S();
        }
        return Unit.a;
    }
}
