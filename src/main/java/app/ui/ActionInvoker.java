/*
 * Packs a render call and its captured arguments into one Function2 so a recomposition can replay
 * it with a fresh Composer. The int kind chosen at construction selects one of five branches in
 * invoke. Each branch casts the five stored Object slots back to the types its target expects and
 * forwards the stored change flags. The two constructors fill the same slots in different orders,
 * so a caller must pair each constructor with a kind whose casts match that layout.
 */
package app.ui;

import app.checkout2.CheckoutEvents;
import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import app.composable.ComposableState;
import app.composables.Screens;
import app.runtime.Composer;
import app.runtime.ComposerUtils;
import app.scroll.ScrollHolder;
import app.state.ComposeStateHolder;
import app.state.StateComposables;
import app.state.StateConfig;
import app.state.StateSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Change flags from the original call. Every branch passes them through
     * ComposerUtils.updateFlags with bit 1 set, though the order of those two steps differs
     * between branches.
     */
    public final int changed;

    /**
     * Stores its fifth argument in arg4 and the first four in arg0 to arg3 in order; kinds 0, 1
     * and the default branch read this layout.
     */
    public ActionInvoker(Object colorScheme, Object shapes, Object density, Object typography, Object state, int changed, int kind) {
        this.kind = kind;
        this.arg0 = colorScheme;
        this.arg1 = shapes;
        this.arg2 = density;
        this.arg3 = typography;
        this.arg4 = state;
        this.changed = changed;
    }

    /**
     * Puts the ComposableState in arg4 and shifts the other four into arg0 to arg3; kinds 2 and 3
     * read arg4 back as a ComposableState.
     */
    public ActionInvoker(ComposableState composableState, Object first, Object second, Object third, Object fourth, int changed, int kind) {
        this.kind = kind;
        this.arg4 = composableState;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.arg3 = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object second) {
        // Kinds 0 to 3 each have their own branch, and every other value falls through to the
        // default branch.
        switch (this.kind) {
            case 0: {
                ColorScheme2 colorScheme = (ColorScheme2) this.arg0;
                ShapeSet shapes = (ShapeSet) this.arg1;
                DensitySet density = (DensitySet) this.arg2;
                PaymentTypography typography = (PaymentTypography) this.arg3;
                ComposableState composableState = (ComposableState) this.arg4;
                Composer composer = (Composer) object;
                ((Integer) second).getClass();
                AppTheme.render(colorScheme, shapes, density, typography, composableState, composer, ComposerUtils.updateFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                CheckoutViewModel viewModel = (CheckoutViewModel) this.arg0;
                ScrollHolder dispatcher = (ScrollHolder) this.arg1;
                PaymentUiState state = (PaymentUiState) this.arg2;
                CheckoutEvents events = (CheckoutEvents) this.arg3;
                com.selbenor.android.sdk.internal.ui.screen.k_2 screen = (com.selbenor.android.sdk.internal.ui.screen.k_2) this.arg4;
                Composer composer = (Composer) object;
                ((Integer) second).getClass();
                Screens.checkout(viewModel, dispatcher, state, events, screen, composer, ComposerUtils.updateFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableState content = (ComposableState)this.arg4;
                Boolean loading = (Boolean)this.arg0;
                Composer composer = (Composer)object;
                ((Integer)second).getClass();
                // Bit 1 is set on the result of updateFlags here, whereas kinds 0, 1 and the
                // default branch set it on the input before calling updateFlags.
                int flags = ComposerUtils.updateFlags(this.changed) | 1;
                // arg0 must be a Boolean for this kind; the other three slots are passed through
                // untyped.
                content.renderToggle(loading, this.arg1, this.arg2, this.arg3, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableState content = (ComposableState)this.arg4;
                Composer composer = (Composer)object;
                ((Integer)second).getClass();
                int flags = ComposerUtils.updateFlags(this.changed) | 1;
                content.renderWith(this.arg0, this.arg1, this.arg2, this.arg3, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Only arg0, arg1 and arg4 are cast; arg4 must hold a StateConfig, so this branch
                // expects the first constructor's layout.
                ComposeStateHolder composeStateHolder = (ComposeStateHolder)this.arg0;
                StateSource stateSource = (StateSource)this.arg1;
                StateConfig config = (StateConfig)this.arg4;
                Composer composer = (Composer)object;
                ((Integer)second).getClass();
                int flags = ComposerUtils.updateFlags(this.changed | 1);
                StateComposables.render(composeStateHolder, stateSource, this.arg2, this.arg3, config, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
