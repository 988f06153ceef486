package app.compose.lambdas;

import app.ui.support.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import j1.l_2;

/**
 * A Function2 that re-invokes redirectCountdown with its stored switchField and changed
 * flags. The second argument is only unboxed.
 */
public final class KeyedFunction2 implements Function2 {
   public final int switchField;
   public final int changed;

  public KeyedFunction2(int switchField, int changed) {
    this.switchField = switchField;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object changedSlots) {
    Composer target = (Composer) composer;
    ((Integer) changedSlots).intValue();
    // OR-ing 1 sets bit 0 before updateChangedFlags. For example, changed 6 becomes 7.
    int updated = l_2.y(changed | 1);
    AppHelpers.redirectCountdown(switchField, updated, target);

    return Unit.INSTANCE;
  }
}
