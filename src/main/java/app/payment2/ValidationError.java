/*
 * Abstract CheckoutError base for the validation failure singletons and DynamicFieldInvalid.
 */
package app.payment2;

import app.validation3.CheckoutError;

public abstract class ValidationError extends CheckoutError {
}
