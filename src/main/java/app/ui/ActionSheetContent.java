/*
 * Stores every argument of an action sheet call in final fields so the call can be replayed later
 * as a two-argument function. Its invoke casts the first argument to the composer type and
 * forwards all stored values, plus a flag word, to ActionSheetLayout.render.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSheetContent implements Function2 {
    public final x1.t_2 modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final ContentStyle state;

    public ActionSheetContent(x1.t_2 modifier, boolean enabled, boolean checked, boolean expanded, String title, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, ContentStyle state, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j1.r_2 composer = (j1.r_2) obj;
        ((Integer) obj2).intValue();
        // The flag word comes from j1.l_2.y(7), not from the second argument, so every replay
        // passes render the same flags whatever bits the caller supplies.
        int updatedFlags = j1.l_2.y(7);
        ActionSheetLayout.render(this.modifier, this.enabled, this.checked, this.expanded, this.title, this.onConfirm, this.onCancel, this.onDismiss, this.state, composer, updatedFlags);
        return Unit.a;
    }
}
