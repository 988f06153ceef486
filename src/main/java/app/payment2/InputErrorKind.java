/*
 * Lists five kinds of input error: one generic kind, two format kinds and two length kinds.
 */
package app.payment2;

public enum InputErrorKind {
    GENERIC,
    INVALID_FORMAT,
    INVALID_STRUCTURE,
    TOO_SHORT,
    TOO_LONG
}
