/*
 * Three-argument function whose kind field picks the behaviour. Kind 0 measures a child against
 * two state-held sizes and places it through PlaceableDrawer. Kind 1 builds a scroll modifier from
 * a position holder, caching its callback, scrollable state and wrapper in the composer. Any other
 * kind renders one or two TextActionButtons. Because source and target are typed Object and cast
 * per kind, a block must be built with the objects its kind expects, or the casts throw
 * ClassCastException. The three-argument constructor always produces kind 1.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeBlock implements jn.n_2 {
    public final int kind;
    public final Object source;
    public final boolean reversed;
    public final Object target;

    public ComposeBlock(p0.c1 source, boolean reversed, f0.k_2 target) {
        this.kind = 1;
        this.source = source;
        this.reversed = reversed;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                j1.j2_2 widthState = (j1.j2_2) this.source;
                j1.j2_2 heightState = (j1.j2_2) this.target;
                u2.c1 measureScope = (u2.c1) obj;
                u2.z0_2 measurable = (u2.z0_2) obj2;
                t3.a_2 constraints = (t3.a_2) obj3;
                // Width and height are not taken raw from the states; each goes through t3.b_2.g
                // or t3.b_2.f together with the packed constraints first.
                long packed = constraints.a;
                int width = t3.b_2.g(widthState.g(), packed);
                long packedConstraints = constraints.a;
                int height = t3.b_2.f(heightState.g(), packedConstraints);
                boolean reversed = this.reversed;
                // When reversed is true, width fills both width bounds and pins the child to
                // exactly that width. For example, width 120 gives bounds 120 and 120. When
                // reversed is false, both bounds come from t3.a_2.k and t3.a_2.i applied to the
                // packed constraints.
                int minWidth = reversed ? width : t3.a_2.k(packedConstraints);
                int maxWidth = !reversed ? t3.a_2.i(packedConstraints) : width;
                u2.r1_2 placeable = measurable.I(t3.a_2.b(constraints.a, minWidth, maxWidth, 0, height, 4));
                // The layout size is taken from the placeable's a and b fields, and placement is
                // handed to PlaceableDrawer kind 0, which puts the child at the origin.
                return u2.c1.i0(measureScope, placeable.a, placeable.b, new PlaceableDrawer(placeable, 0));
            }
            case 1: {
                p0.c1 position = (p0.c1) this.source;
                j1.c1 orientation = position.f;
                f0.k_2 density = (f0.k_2) this.target;
                x1.t_2 textModifier = (x1.t_2) obj;
                j1.r_2 rawComposer = (j1.r_2) obj2;
                ((Integer) obj3).intValue();
                j1.v_2 composer = (j1.v_2) rawComposer;
                // This Y call is matched by q(false) just before the return. Each invocation
                // therefore opens and closes exactly one group, and an early return between the
                // two would leave the group unbalanced.
                composer.Y(-2137546592);
                Object layoutDirection = composer.j(x2.h1_2.n);
                t3.n_2 rtl = t3.n_2.Rtl;
                boolean canScroll = true;
                int isRtl = layoutDirection == rtl ? 1 : 0;
                // reverseScrolling is true for vertical orientation or for any direction other
                // than Rtl. It is false only when the orientation is not vertical and the
                // direction is Rtl.
                boolean reverseScrolling = (d0.k2_2) ((j1.m2_2) orientation).getValue() == d0.k2_2.Vertical || isRtl == 0;
                boolean positionChanged = composer.f(position);
                Object remembered = composer.M();
                j1.i_2 empty = Composer.Companion.getEmpty();
                // The callback is rebuilt when position has changed or when the slot still holds
                // the Composer empty sentinel, which is the case on first composition. Otherwise
                // the cached one is reused.
                if (positionChanged || remembered == empty) {
                    remembered = new gc.k0_2(position, 28);
                    composer.i0(remembered);
                }
                j1.c1 callbackState = androidx.compose.runtime.d_2.k((Function1) remembered, composer);
                Object rememberedState = composer.M();
                // The scrollable state is created only when its slot is empty and is never rebuilt
                // afterwards. It therefore keeps wrapping the first callbackState object, and
                // later callback changes must reach it through that object.
                if (rememberedState == empty) {
                    d0.g3_2 delta = new d0.g3_2(callbackState, 0);
                    d0.e0_2 scrollableState = new d0.e0_2(delta);
                    composer.i0(scrollableState);
                    rememberedState = scrollableState;
                }
                d0.f3_2 state = (d0.f3_2) rememberedState;
                boolean changed = composer.f(state) | composer.f(position);
                Object rememberedWrapper = composer.M();
                if (changed || rememberedWrapper == empty) {
                    rememberedWrapper = new p0.b1_2(state, position);
                    composer.i0(rememberedWrapper);
                }
                // The third argument is true only when reversed is set and position.b is non-zero.
                // With reversed false, or with b at 0.0, it is false.
                x1.t_2 result = d0.w2_2.b((p0.b1_2) rememberedWrapper, (d0.k2_2) ((j1.m2_2) orientation).getValue(), (!this.reversed || position.b.g() == 0.0f) ? false : canScroll, reverseScrolling, density);
                composer.q(false);
                return result;
            }
            default: {
                Function0 primaryAction = (Function0) this.source;
                Function0 secondaryAction = (Function0) this.target;
                h0.w_2 rowScope = (h0.w_2) obj;
                j1.r_2 rawComposer = (j1.r_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                // Rendering runs only if P approves, given bit 0 and whether bits 0 and 4 of the
                // incoming value equal the pattern 16. The row scope argument is only null-checked
                // through getClass.
                boolean shouldCompose = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                j1.v_2 composer3 = (j1.v_2) rawComposer;
                if (composer3.P(forceFlag, shouldCompose)) {
                    // With reversed false, the primary button is drawn before the secondary one;
                    // with reversed true, only the secondary one appears. Both branches open a
                    // group with Y, so the single q(false) below closes it either way.
                    if (!this.reversed) {
                        composer3.Y(763123909);
                        r1.d_2 leading = zb.b_2.c;
                        r1.d_2 label = zb.b_2.d;
                        j1.u2_2 spacingLocal = x9.b_2.a;
                        float horizontal = ((x9.a_2) composer3.j(spacingLocal)).l;
                        float vertical = ((x9.a_2) composer3.j(spacingLocal)).i;
                        // Padding is read through the composer from x9.b_2.a on every composition.
                        // Field l is used for both horizontal slots and field i for both vertical
                        // ones.
                        TextActionButton.render(leading, primaryAction, null, label, false, null, new h0.m1_2(horizontal, vertical, horizontal, vertical), composer3, 3078, 372);
                    } else {
                        composer3.Y(762069692);
                    }
                    composer3.q(false);
                    r1.d_2 secondLeading = zb.b_2.e;
                    r1.d_2 secondLabel = zb.b_2.f;
                    j1.u2_2 secondSpacingLocal = x9.b_2.a;
                    float secondHorizontal = ((x9.a_2) composer3.j(secondSpacingLocal)).l;
                    float secondVertical = ((x9.a_2) composer3.j(secondSpacingLocal)).i;
                    TextActionButton.render(secondLeading, secondaryAction, null, secondLabel, false, null, new h0.m1_2(secondHorizontal, secondVertical, secondHorizontal, secondVertical), composer3, 3078, 372);
                } else {
                    composer3.S();
                }
                return Unit.a;
            }
        }
    }

    /**
     * Any kind value may be given here. Values other than 0 and 1 all reach the button branch,
     * which casts source and target to Function0.
     */
    public ComposeBlock(boolean reversed, Object source, Object target, int kind) {
        this.kind = kind;
        this.reversed = reversed;
        this.source = source;
        this.target = target;
    }
}
