/*
 * Builds a table indexed by FieldType ordinal that maps TEXT, INT, LIST, DATE and PHONE to 1
 * through 5 for switch statements. Other ordinals stay 0, and a constant missing at run time is
 * skipped via NoSuchFieldError.
 */
package app.support;

import app.form.FieldType;

public abstract class FieldTypeSwitchMap {
  public static final int[] $SwitchMap$app$form$FieldType;

  static {
    int[] mapping = new int[FieldType.values().length];
    try {
      mapping[FieldType.TEXT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[FieldType.INT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[FieldType.LIST.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[FieldType.DATE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[FieldType.PHONE.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$form$FieldType = mapping;
  }
}
