package app.ui.payment;

import app.checkout3.CheckoutViewModel;
import app.payment2.PaymentOption;
import app.viewmodel.StateUpdate;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * A saved option chosen in the options selector (kind 0): the selector closes, the option is
 * selected (its payment calculated by its token) and logged, and no payment method stays chosen.
 */
public final class SelectOptionAction implements Function0 {
    public final CheckoutViewModel viewModel;
    public final PaymentOption option;
    public final int kind;

    public SelectOptionAction(CheckoutViewModel viewModel, PaymentOption option, int kind) {
        this.viewModel = viewModel;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.viewModel.updateState(new StateUpdate(false, 0));
        this.viewModel.setSelectedOption(this.option);
        this.viewModel.getAnalytics().logEvent("select_content", MapsKt.mapOf(TuplesKt.to("content_type", this.option.getPaymentMethodName())));
        this.viewModel.selectPaymentOption(null, null);
        return Unit.INSTANCE;
    }
}
