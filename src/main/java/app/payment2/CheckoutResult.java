/*
 * Marker type for checkout outcomes such as UserSuccess and FallbackUnknownFailure.
 */
package app.payment2;

public interface CheckoutResult {
}
