/*
 * Builds a switch lookup table sized to HandleKind's constant count, writing case labels 1, 2 and
 * 3 into slots 0, 1 and 2.
 */
package app.dispatch;

import textselection.HandleKind;

public abstract class EnumOrdinalMap {

  public static final int[] $SwitchMap$textselection$HandleKind;

  static {
    int[] names = new int[HandleKind.values().length];
    // Each write sits in its own try block, so a NoSuchFieldError leaves only that slot at 0.
    try {
      HandleKind handle = HandleKind.Cursor;
      names[0] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      HandleKind handle = HandleKind.Cursor;
      names[1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      HandleKind handle = HandleKind.Cursor;
      names[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$textselection$HandleKind = names;
  }
}
