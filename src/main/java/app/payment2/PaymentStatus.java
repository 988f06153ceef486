/*
 * Enumerates payment states from CREATED through EXPIRED, plus UNKNOWN.
 */
package app.payment2;

public enum PaymentStatus {
    CREATED,
    DONE,
    FAILED,
    VOIDED,
    REJECTED,
    CANCELED,
    REFUND_REQUESTED,
    REFUNDED,
    EXPIRED,
    UNKNOWN
}
