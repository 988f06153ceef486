/*
 * Three requirement levels for an input; FullAddress applies REQUIRED.
 */
package app.payment2;

public enum Requirement {
    REQUIRED,
    OPTIONAL,
    NOT_REQUIRED
}
