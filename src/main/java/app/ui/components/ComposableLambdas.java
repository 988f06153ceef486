package app.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.pribezo.shooter.galaxy.attack.R;

import app.coroutine.StringBuilderFormatter;

import app.functions.LambdaFunction;

import app.ui.util.SharedUtils;
import app.ui.x6_2;

import j1.r_2;
import j1.v_2;

import kotlin.Unit;

import x9.a_2;

/**
 * Picks one composable body per instance. The kind is fixed at construction, so one class can
 * stand in for many lambdas of the same arity. Kind 14 is the email field's "Log in" text; kinds 15
 * to 20, the sizes of the checkout footer's spacers (a size from the screen's dimensions, for
 * jb.a_2.l), are built; the others are in ComposableLambdasOther.java.
 */
public final class ComposableLambdas implements LambdaFunction {
    public final int kind;

    public ComposableLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * For kind 14, one must be the button's row scope and two a Composer that is also a v_2, or the
     * casts throw, and three a non-null Integer, since unboxing null throws; for kinds 15 to 20, one
     * must be the screen's dimensions and two a Composer that is also a ComposerImpl.
     */
    @Override
    public final Object invoke(Object one, Object two, Object three) {
        switch (kind) {
            case 14: {
                RowScope scope = (RowScope) one;
                Composer composer = (Composer) two;
                int changed = ((Integer) three).intValue();
                scope.getClass();
                boolean shouldRender = (changed & 17) != 16;
                v_2 composerImpl = (v_2) composer;
                if (composerImpl.shouldExecute((changed & 1) != 0 ? 1 : 0, shouldRender)) {
                    x6_2.b(android.support.v4.media.session.b_2.O(composerImpl, R.string.log_in_button), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                a_2 spec = (a_2) one;
                r_2 composer = (r_2) two;
                SharedUtils.runComposeAction(spec, composer, 70558669);
                return StringBuilderFormatter.format((v_2) composer, false, spec.padding);
            }
            case 16: {
                a_2 spec = (a_2) one;
                r_2 composer = (r_2) two;
                SharedUtils.runComposeAction(spec, composer, 663066358);
                return StringBuilderFormatter.format((v_2) composer, false, spec.radius);
            }
            case 17: {
                a_2 spec = (a_2) one;
                r_2 composer = (r_2) two;
                SharedUtils.runComposeAction(spec, composer, 1820751683);
                return StringBuilderFormatter.format((v_2) composer, false, spec.spacing);
            }
            case 18: {
                a_2 spec = (a_2) one;
                r_2 composer = (r_2) two;
                SharedUtils.runComposeAction(spec, composer, 398409839);
                return StringBuilderFormatter.format((v_2) composer, false, spec.radius);
            }
            case 19: {
                a_2 spec = (a_2) one;
                r_2 composer = (r_2) two;
                SharedUtils.runComposeAction(spec, composer, 1429716504);
                return StringBuilderFormatter.format((v_2) composer, false, spec.radius);
            }
            case 20: {
                a_2 spec = (a_2) one;
                r_2 composer = (r_2) two;
                SharedUtils.runComposeAction(spec, composer, -841751241);
                return StringBuilderFormatter.format((v_2) composer, false, spec.radius);
            }
            default:
                throw new IllegalArgumentException("ComposableLambdas kind " + kind);
        }
    }
}
