/*
 * Replays one of several composable calls, selected by switchIndex, from four stored objects and a
 * flags int. Each case casts the objects to its target's parameter types and takes the composer
 * from p1. Cases 0 to 7 pass flags with its low bit set through l_2.y, while the default case
 * calls g on arg2 itself. The field names do not give argument positions; each case sets its own
 * order. Kinds 1, 3, 4 and 5 have typed constructors, and all other kinds are built through the
 * general constructor, whose caller must supply matching types.
 */
package app.ui.compose;

import androidx.lifecycle.x_2;

import app.checkout2.CheckoutEvents;
import app.checkout3.CheckoutViewModel;
import app.checkout3.PaymentUiState;
import app.compose.lambdas.PaymentCancelledContent;
import app.payment.PaymentScreens;
import app.payment3.PaymentMethod;
import app.shared.ButtonComposable;
import app.state.ButtonState;
import app.state.OrderState;
import app.ui2.SharedHelpers;
import app.validation3.CheckoutError;

import app.ui.f7_2;

import j1.l_2;
import j1.r_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r1.d_2;

import x1.t_2;

import x3.b0_2;
import x3.u_2;

public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * First argument of every target call except kind 1, where arg1 comes first; in the default
     * case it is the receiver.
     */
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;
    public final Object arg4;
    /**
     * Stored unchanged; cases 0 through 7 set its low bit, e.g. 4 becomes 5, before l_2.y.
     */
    public final int flags;
    public final int switchIndex;

    /**
     * Kind 1 constructor: ButtonRow receives the two ButtonStates, the Function1 and the t_2 in
     * this parameter order.
     */
    public ComposeLambdaDispatcher(final ButtonState arg1, final ButtonState arg2, final Function1 arg3, final t_2 arg4, final int flags) {
        this.switchIndex = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (switchIndex) {
            case 0: {
                ((Integer) p2).getClass();
                android.support.v4.media.session.b_2.g((List) arg2, (ButtonState) arg1, (Function1) arg3, (t_2) arg4,
                        (r_2) p1,
                        l_2.y(this.flags | 1)
                );
                return Unit.a;
            }
            case 1: {
                ((Integer) p2).getClass();
                ButtonComposable.ButtonRow(
                        (ButtonState) arg1,
                        (ButtonState) arg2,
                        (Function1) arg3,
                        (t_2) arg4,
                        (r_2) p1,
                        l_2.y(this.flags | 1)
                );
                return Unit.a;
            }
            case 2: {
                ((Integer) p2).intValue();
                PaymentCancelledContent.showPaymentCancelled(
                        (CheckoutError) arg2,
                        (Function0) arg1,
                        (Function1) arg3,
                        (OrderState) arg4,
                        (r_2) p1,
                        l_2.y(this.flags | 1)
                );
                return Unit.a;
            }
            case 3: {
                ((Integer) p2).getClass();
                // Called with arg2, arg4, arg1, arg3, which is the parameter order of the kind 3
                // constructor.
                f1.d_2.b(
                        (Function0) arg2,
                        (t_2) arg4,
                        (u_2) arg1,
                        (d_2) arg3,
                        (r_2) p1,
                        l_2.y(this.flags | 1)
                );
                return Unit.a;
            }
            case 4: {
                ((Integer) p2).getClass();
                // arg1 and arg4 are both cast to d_2, so swapped values would pass both casts.
                h1.h_2.b(
                        (b0_2) arg2,
                        (d_2) arg1,
                        (f7_2) arg3,
                        (d_2) arg4,
                        (r_2) p1,
                        l_2.y(this.flags | 1)
                );
                return Unit.a;
            }
            case 5: {
                ((Integer) p2).getClass();
                // arg1 is passed uncast, so kind 5 accepts any object there; arg2 must be a
                // Boolean.
                SharedHelpers.BindLifecycleWithFlag(
                        (Boolean) arg2,
                        arg1,
                        (x_2) arg4,
                        (Function1) arg3,
                        (r_2) p1,
                        l_2.y(this.flags | 1)
                );
                return Unit.a;
            }
            case 6: {
                ((Integer) p2).getClass();
                PaymentScreens.renderPaymentSection(
                        (PaymentUiState) arg2,
                        (CheckoutViewModel) arg1,
                        (CheckoutEvents) arg3,
                        (PaymentMethod) arg4,
                        (r_2) p1,
                        l_2.y(this.flags | 1)
                );
                return Unit.a;
            }
            case 7: {
                final PaymentUiState paymentState = (PaymentUiState) arg2;
                final CheckoutEvents object = (CheckoutEvents) arg1;
                final r_2 beVar2 = (r_2) p1;
                ((Integer) p2).getClass();
                final int mTag3 = l_2.y(this.flags | 1);
                CheckoutViewModel vm = (CheckoutViewModel) arg3;
                t_2 modifier = (t_2) arg4;
                // Unlike kind 6, this call takes the view model from arg3 and the events from
                // arg1.
                PaymentScreens.renderPayButton(paymentState, object, vm, modifier, beVar2, mTag3);
                return Unit.a;
            }
            // Every switchIndex outside 0 to 7, for example 8, ends here and calls g on arg2 with
            // the other three objects.
            default: {
                ((Integer) p2).getClass();
                ((d_2) arg2).g(arg1, arg3, arg4,
                        (r_2) p1,
                        l_2.y(this.flags) | 1
                );
                return Unit.a;
            }
        }
    }

    public ComposeLambdaDispatcher(final Boolean arg2, final Object arg1, final x_2 arg4, final Function1 arg3, final int flags) {
        this.switchIndex = 5;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.flags = flags;
    }

    /**
     * General constructor: types are checked only when invoke casts, so a wrong object for the
     * chosen kind fails later with ClassCastException.
     */
    public ComposeLambdaDispatcher(final Object arg2, final Object arg1, final Object arg3, final Object arg4, final int flags, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    /**
     * Kind 3 constructor; its parameter order matches the call in case 3.
     */
    public ComposeLambdaDispatcher(final Function0 arg2, final t_2 arg4, final u_2 arg1, final d_2 arg3, final int flags) {
        this.switchIndex = 3;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.flags = flags;
    }

    /**
     * Kind 4 constructor; arg1 and arg4 are both d_2 here.
     */
    public ComposeLambdaDispatcher(final b0_2 arg2, final d_2 arg1, final f7_2 arg3, final d_2 arg4, final int flags) {
        this.switchIndex = 4;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }
}
