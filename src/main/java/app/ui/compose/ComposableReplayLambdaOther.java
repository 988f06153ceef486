/*
 * Implements Function2 so that one class can replay many different composable calls. Each instance
 * holds captured and extra values, a flags integer and a switchIndex. On invoke it casts these to
 * the types its branch needs and calls the matching function, passing arg0 cast to r_2. Most
 * branches pass l_2.y(flags | 1) as the last argument and use arg1 only in a discarded cast.
 * Branch 7 instead reads arg1 to choose between calling e on captured and calling S.
 */
package app.ui.compose;

import app.common.CommonUtils;
import app.content.ContentModel;
import app.ui.support.AppHelpers;
import paymentui.PaymentScreensKt;
import app.payment2.PaymentOption;
import app.payment3.PaymentMethod;
import app.state.ButtonState;
import app.state.GooglePay;
import app.steps.CheckoutStep;
import app.steps.CheckoutStepViews;
import app.ui.payment.PaymentScreens;
import app.validation3.CheckoutError;
import app.validation3.CheckoutLayouts;

import com.selbenor.android.sdk.common.api.models.order.UiMode;

import app.ui.j3_2;
import app.ui.r2_2;
import app.ui.u0_2;
import app.ui.x6_2;

import app.flow2.z_2;

import h3.o0_2;

import j1.l_2;
import j1.n1_2;
import j1.r_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import l0.v_2;

import r1.d_2;

import x1.t_2;

import z.g1_2;

/**
 * The R8-merged app/ui/compose/ComposableReplayLambda verbatim, for the kinds other than the payment
 * method list's (14 to 16) and a saved option's title (18), built there: restart blocks of Compose internals and of checkout
 * screens that are not built yet. Not built (see README).
 *
 * One Function2 type serves many call sites: each instance keeps the arguments of one composable
 * call and, on invoke, repeats that call with the composer from arg0.
 */
public final class ComposableReplayLambdaOther implements Function2 {
    /**
     * The first argument of the replayed call; its type depends on switchIndex.
     */
    public final Object captured;
    /**
     * Combined with 1 before it goes to l_2.y in most branches; branches 3 and 6 pass it raw as
     * e's first argument.
     */
    public final int flags;
    public final Object extra;
    /**
     * Fixed after construction; values outside 0 to 17 make invoke do nothing.
     */
    public final int switchIndex;

    /**
     * Always selects branch 7. Its parameter order (flags, extra, captured) differs from the order
     * the other constructors use.
     */
    public ComposableReplayLambdaOther(final int flags, final Object extra, final v_2 captured) {
        this.switchIndex = 7;
        this.captured = captured;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        switch (switchIndex) {
            case 0: {
                final GooglePay statePaymentState = (GooglePay) captured;
                final ButtonState objectresource_identifier = (ButtonState) extra;
                final r_2 beVar = (r_2) arg0;
                ((Integer) arg1).intValue();
                AppHelpers.statusPanel(statePaymentState, objectresource_identifier, beVar, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 1: {
                final u0_2 themestate = (u0_2) captured;
                final z_2 statecheckoutflow = (z_2) extra;
                final r_2 beVar2 = (r_2) arg0;
                ((Integer) arg1).intValue();
                r2_2.l(themestate, statecheckoutflow, beVar2, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 2: {
                final o0_2 singlehomeposition = (o0_2) captured;
                final d_2 animationpresentationconfig = (d_2) extra;
                final r_2 beVar3 = (r_2) arg0;
                ((Integer) arg1).getClass();
                x6_2.a(singlehomeposition, animationpresentationconfig, beVar3, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 3: {
                ((Integer) arg1).getClass();
                ((j0.j_2) captured).e(this.flags, extra, (r_2) arg0, l_2.y(1));
                return Unit.a;
            }
            case 4: {
                final n1_2 providedValue = (n1_2) captured;
                final Function2 function2 = (Function2) extra;
                final r_2 beVar2 = (r_2) arg0;
                ((Integer) arg1).intValue();
                l_2.a(providedValue, function2, beVar2, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 5: {
                final n1_2[] jItems = (n1_2[]) captured;
                final Function2 jFunction = (Function2) extra;
                final r_2 beVar3 = (r_2) arg0;
                ((Integer) arg1).getClass();
                l_2.b(jItems, jFunction, beVar3, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 6: {
                ((Integer) arg1).getClass();
                ((k0.h_2) captured).e(this.flags, extra, (r_2) arg0, l_2.y(1));
                return Unit.a;
            }
            // matched is false only when the low two bits of arg1 are 10: arg1 = 2 gives false,
            // while 0, 1 and 3 give true. Bit 0 is passed on separately as 0 or 1.
            case 7: {
                final r_2 beVar = (r_2) arg0;
                final int takeRemainingDigits = (Integer) arg1;
                final boolean matched = (takeRemainingDigits & 0b11) != 0b10;
                final int takeRemainingChars = takeRemainingDigits & 0b1;
                r_2 sRan = beVar;
                // Throws ClassCastException if arg0 is not a j1.v_2.
                j1.v_2 transferableBeVarialbe = (j1.v_2) sRan;
                // When P returns true, e on captured is called with 0 as the last argument instead
                // of an l_2.y value. Otherwise S is called and nothing is replayed.
                if (transferableBeVarialbe.P(takeRemainingChars, matched)) {
                    ((v_2) captured)
                            .e(this.flags, this.extra, transferableBeVarialbe, 0);
                } else {
                    transferableBeVarialbe.S();
                }
                return Unit.a;
            }
            case 8: {
                final t_2 supportedLanguage = (t_2) captured;
                final ContentModel inputlog = (ContentModel) extra;
                final r_2 beVar4 = (r_2) arg0;
                ((Integer) arg1).getClass();
                CommonUtils.ContentView(supportedLanguage, inputlog, beVar4, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 9: {
                final CheckoutStep eCheckoutStep = (CheckoutStep) captured;
                final t_2 singleorderinfo = (t_2) extra;
                final r_2 beVar5 = (r_2) arg0;
                ((Integer) arg1).getClass();
                CheckoutStepViews.StepContent(eCheckoutStep, singleorderinfo, beVar5, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 10: {
                final d_2 function3 = (d_2) captured;
                final r_2 beVar6 = (r_2) arg0;
                ((Integer) arg1).getClass();
                // Here the 1 is ORed in after l_2.y is applied, not before it as in the other
                // branches.
                final int mTag = l_2.y(this.flags);
                function3.c(this.extra, beVar6, mTag | 1);
                return Unit.a;
            }
            case 11: {
                final Function0 javaFunc = (Function0) captured;
                final t_2 iLJson = (t_2) extra;
                final r_2 beVar7 = (r_2) arg0;
                ((Integer) arg1).getClass();
                CheckoutError.ErrorContent(javaFunc, iLJson, beVar7, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 12: {
                final UiMode pair = (UiMode) captured;
                final d_2 jsonResponse = (d_2) extra;
                final r_2 beVar8 = (r_2) arg0;
                ((Integer) arg1).getClass();
                CheckoutLayouts.UiModeContent(pair, jsonResponse, beVar8, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 13: {
                final List dpModifier = (List) captured;
                final t_2 string = (t_2) extra;
                final r_2 beVar9 = (r_2) arg0;
                ((Integer) arg1).getClass();
                CheckoutLayouts.ListContent(dpModifier, string, beVar9, l_2.y(this.flags | 1));
                return Unit.a;
            }
            // Branches 14 to 16 call PaymentScreensKt functions. Branch 14 takes the PaymentMethod
            // from extra, while 15 and 16 take it from captured.
            case 14: {
                final j3_2 objectfield = (j3_2) captured;
                final PaymentMethod objectidentifier = (PaymentMethod) extra;
                final r_2 beVar10 = (r_2) arg0;
                ((Integer) arg1).intValue();
                PaymentScreensKt.PaymentMethodRow(objectfield, objectidentifier, beVar10, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 15: {
                final PaymentMethod pair2 = (PaymentMethod) captured;
                final Function0 schedulerHandler = (Function0) extra;
                final r_2 beVar11 = (r_2) arg0;
                ((Integer) arg1).intValue();
                PaymentScreensKt.PaymentMethodItem(pair2, schedulerHandler, beVar11, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 16: {
                final PaymentMethod paymentMethodField = (PaymentMethod) captured;
                final t_2 tapRecognizer = (t_2) extra;
                final r_2 beVar12 = (r_2) arg0;
                ((Integer) arg1).getClass();
                PaymentScreensKt.PaymentMethodIcon(paymentMethodField, tapRecognizer, beVar12, l_2.y(this.flags | 1));
                return Unit.a;
            }
            case 17: {
                final g1_2 whileSubscribedSet = (g1_2) captured;
                final r_2 beVar13 = (r_2) arg0;
                ((Integer) arg1).intValue();
                final int mTag2 = l_2.y(this.flags | 1);
                // extra is passed to a without any cast.
                whileSubscribedSet.a(this.extra, beVar13, mTag2);
                return Unit.a;
            }
        }
        // Reached for any switchIndex without a case, such as 18 or a negative value; no call is
        // made, and Unit.a is returned as in the other branches.
        return Unit.a;
    }

    /**
     * switchIndex is stored without a check, so any value above 17 makes invoke a no-op.
     */
    public ComposableReplayLambdaOther(final Object captured, final Object extra, final int flags, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.captured = captured;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * unused is not stored. captured must be a v_2 here, but switchIndex can still select any
     * branch.
     */
    public ComposableReplayLambdaOther(final v_2 captured, final int flags, final Object extra, final int unused, final int switchIndex) {
        this.switchIndex = switchIndex;
        this.captured = captured;
        this.flags = flags;
        this.extra = extra;
    }
}
