/*
 * Builds one row of a lazy list. It looks up the DialCode at the row index in the captured list
 * and wraps it in a composable label. The label is shown in a clickable item whose callback passes
 * the dial code to onItemClick. The callback is kept by the composer between runs, and the row
 * background colour comes from the current ColorScheme.
 */
package app.payment;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.payment2.DialCode;
import e2.d0_2;
import app.ui.e0_2;
import app.ui.f0_2;
import app.ui.w_2;
import j1.v_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.collections.immutable.ImmutableList;

public final class IndexedItemBuilder implements Function4 {
    public final ImmutableList items;
    public final Function1 onItemClick;

    public IndexedItemBuilder(Function1 function1, ImmutableList list) {
        this.onItemClick = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyScopeHolder = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        v_2 composerImpl = (v_2) ((Composer) obj3);
        int intValue2 = ((Number) obj4).intValue();
        // Fold the item scope and index into the changed flags when the caller left them undecided
        int i = intValue2 & 6;
        int i2 = intValue2;
        if (i == 0) {
            // Only when bits 1 and 2 are both clear: 4 is added when f returns true for the scope,
            // and 2 when it returns false.
            i2 = intValue2 | (composerImpl.f(lazyScopeHolder) ? 4 : 2);
        }
        if ((intValue2 & 48) == 0) {
            // The same applies to bits 4 and 5 with the index: 32 is added when d returns true and
            // 16 otherwise, e.g. incoming 0 with f true and d false gives 4 | 16 = 20.
            i2 |= composerImpl.d(intValue) ? 32 : 16;
        }
        // 147 masks bits 0, 1, 4 and 7; the second argument is false only when bits 1, 4 and 7 are
        // set and bit 0 is clear, as in 146, while 20 masks to 16 and so gives true.
        if (composerImpl.P(i2 & 1, (i2 & 147) != 146)) {
            DialCode dialCode = (DialCode) this.items.get(intValue);
            // Y here is paired with q(false) after the row is drawn; both sit inside this branch,
            // so the else path calls neither.
            composerImpl.Y(1791890642);
            androidx.compose.runtime.internal.ComposableLambda content = r1.e_2.d(-848951578, new w_2(dialCode, 2), composerImpl);
            Function1 function1 = this.onItemClick;
            // The non-short-circuit | makes both f calls run every time, even when the first
            // already returns true.
            boolean invalid = composerImpl.f(function1) | composerImpl.f(dialCode);
            Object remembered = composerImpl.M();
            // The click callback is rebuilt only when the handler or the dial code changed, or
            // when M() returns Composer.Empty.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new InvokeWithItemAction(function1, dialCode);
                composerImpl.i0(remembered);
            }
            Function0 function0 = (Function0) remembered;
            long color = e0_2.p((ColorScheme) composerImpl.j(f0_2.a));
            Shape shape = d0_2.b;
            f1.i_2.b(content, function0, b0.n_2.e(Modifier.Companion, color, shape), null, false, null, null, composerImpl, 6, 504);
            composerImpl.q(false);
        } else {
            composerImpl.S();
        }
        return Unit.INSTANCE;
    }
}
