/*
 * Forwards its captured selected flag, tint and modifier to SharedHelpers.AnimatedArrow when
 * invoked, ignoring the flags argument beyond unboxing it.
 */
package checkout.icons;

import j1.Composer;
import j1.l_2;

import app.ui2.SharedHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import x1.t_2;

public final class IconWrapper implements Function2 {

    public final boolean selected;
    public final long tint;
    public final t_2 modifier;
    public final int changed;

    public IconWrapper(boolean selected, long tint, t_2 modifier, int changed) {
        this.selected = selected;
        this.tint = tint;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        ((Integer) flags).intValue();

        // Bit 1 is set on the stored value before l_2.y, so the forwarded number never depends on
        // the incoming flags.
        int alignedChanged = l_2.y(changed | 1);
        SharedHelpers.AnimatedArrow(selected, tint, modifier, c, alignedChanged);

        return Unit.a;
    }
}
