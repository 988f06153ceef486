/*
 * Turns pointer input into selection observer calls. Kinds 0 and 1 behave the same: they report
 * the change's position delta to onDrag and then consume the change. Any other kind reads its
 * argument as a packed offset and starts a selection there with the START_HANDLE marker.
 */
package app.dispatch;

import app.geometry.OffsetValue;
import app.pointer.LayoutHelper;
import app.pointer.PointerChange;
import app.selection.SelectionObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Forwards drag position changes, or a start offset, to the selection observer.
public final class SelectionUpdater implements Function1 {

  public final int kindOfUpdate;
  public final SelectionObserver callbackTarget;

  public SelectionUpdater(SelectionObserver callback, int kind) {
    this.kindOfUpdate = kind;
    this.callbackTarget = callback;
  }

  @Override
  public final Object invoke(Object p) {
    switch (this.kindOfUpdate) {
      case 0: {
        PointerChange input = (PointerChange) p;
        long value = LayoutHelper.positionChange(input, false);
        this.callbackTarget.onDrag(value);
        // The change is consumed only after onDrag has received the delta.
        input.consume();
        return Unit.INSTANCE;
      }
      case 1: {
        PointerChange input = (PointerChange) p;
        long value = LayoutHelper.positionChange(input, false);
        this.callbackTarget.onDrag(value);
        input.consume();
        return Unit.INSTANCE;
      }
      default: {
        long start;
        start = ((OffsetValue) p).packed;
        SwitchFactory marker = SelectionType.START_HANDLE;
        this.callbackTarget.onStart(start, marker);
        return Unit.INSTANCE;
      }
    }
  }
}
