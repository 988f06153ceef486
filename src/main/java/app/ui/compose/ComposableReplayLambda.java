/*
 * Replays a stored call to a payment composable. The constructor records two call arguments, a
 * flags int and a kind. invoke casts captured and extra to the types that kind needs, takes the
 * composer from arg0, and calls the target with flags, its low bit set, passed through l_2.y. The
 * Integer in arg1 is checked, but its value is ignored.
 */
package app.ui.compose;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.ui.Modifier;

import paymentui.PaymentScreensKt;
import app.payment3.PaymentMethod;
import app.payment2.PaymentOption;
import app.ui.payment.PaymentScreens;

import j1.l_2;
import j1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 type serves many call sites: each instance keeps the arguments of one composable
 * call and, on invoke, repeats that call with the composer from arg0. Kinds 14 to 16, the payment
 * method list's, and 18, a saved option's title, are built; the other kinds of this R8-merged class are in
 * ComposableReplayLambdaOther.java.
 */
public final class ComposableReplayLambda implements Function2 {
    /**
     * First argument of the replayed call; its runtime type must match what the case for
     * switchIndex casts to, or invoke throws ClassCastException.
     */
    public final Object captured;
    public final int flags;
    /**
     * Second argument of the replayed call, cast per kind just like captured.
     */
    public final Object extra;
    public final int switchIndex;

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        switch (switchIndex) {
            case 14: {
                final ExposedDropdownMenuBoxScope objectfield = (ExposedDropdownMenuBoxScope) captured;
                final PaymentMethod objectidentifier = (PaymentMethod) extra;
                final r_2 beVar10 = (r_2) arg0;
                ((Integer) arg1).intValue();
                // The low bit is forced on before l_2.y, so flags 6 is passed as 7.
                PaymentScreensKt.PaymentMethodRow(objectfield, objectidentifier, beVar10, l_2.y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                final PaymentMethod pair2 = (PaymentMethod) captured;
                final Function0 schedulerHandler = (Function0) extra;
                final r_2 beVar11 = (r_2) arg0;
                ((Integer) arg1).intValue();
                PaymentScreensKt.PaymentMethodItem(pair2, schedulerHandler, beVar11, l_2.y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                final PaymentMethod paymentMethodField = (PaymentMethod) captured;
                final Modifier tapRecognizer = (Modifier) extra;
                final r_2 beVar12 = (r_2) arg0;
                ((Integer) arg1).getClass();
                PaymentScreensKt.PaymentMethodIcon(paymentMethodField, tapRecognizer, beVar12, l_2.y(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                final PaymentOption submissionMethodField = (PaymentOption) captured;
                final Modifier m2 = (Modifier) extra;
                final r_2 beVar14 = (r_2) arg0;
                ((Integer) arg1).getClass();
                PaymentScreens.OptionTitle(submissionMethodField, m2, beVar14, l_2.y(this.flags | 1));
                return Unit.INSTANCE;
            }
            default:
                // Kind 17, or any kind outside 14 to 16 and 18, fails here at invoke time, not at
                // construction.
                throw new IllegalArgumentException("ComposableReplayLambda kind " + switchIndex);
        }
    }

    /**
     * Arguments come in the order captured, extra, flags, kind, unlike the field order.
     */
    public ComposableReplayLambda(final Object captured, final Object extra, final int flags, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.captured = captured;
        this.extra = extra;
        this.flags = flags;
    }
}
