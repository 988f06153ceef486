/*
 * Enumerates four filter choices. The order of declaration fixes each constant's ordinal.
 */
package app.payment2;

public enum PaymentOptionFilter {
    NONE,
    SAVED_PAYMENT_OPTION,
    PAYMENT_METHOD_RESTRICTION,
    CARD_ISSUER_COUNTRY
}
