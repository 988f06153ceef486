package app.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.pribezo.shooter.galaxy.attack.R;

import app.functions.LambdaFunction;
import app.ui.x6_2;

import j1.v_2;

import kotlin.Unit;

/**
 * Picks one composable body per instance. The kind is fixed at construction, so one class can
 * stand in for many lambdas of the same arity. Kind 14 is the email field's "Log in" text; the
 * other kinds are in ComposableLambdasOther.java.
 */
public final class ComposableLambdas implements LambdaFunction {
    public final int kind;

    public ComposableLambdas(int kind) {
        this.kind = kind;
    }

    /**
     * one must be the button's row scope and two a Composer that is also a v_2, or the casts throw;
     * three must be a non-null Integer, since unboxing null throws.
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
            default:
                throw new IllegalArgumentException("ComposableLambdas kind " + kind);
        }
    }
}
