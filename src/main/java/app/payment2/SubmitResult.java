/*
 * Declares no methods and serves as a shared type for submit outcomes such as SubmitFailure.
 */
package app.payment2;

public interface SubmitResult {
}
