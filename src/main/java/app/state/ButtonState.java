/*
 * Abstract base holding an int title resource id and a nullable Integer subtitle id; each subclass
 * maps itself to a PaymentMethod through toViewState.
 */
package app.state;

import app.payment3.PaymentMethod;

public abstract class ButtonState {

    public final int titleResId;
    public final Integer subtitleResId;

    public ButtonState(int titleResId, Integer subtitleResId) {
        this.titleResId = titleResId;
        this.subtitleResId = subtitleResId;
    }

    public abstract PaymentMethod toViewState();
}
