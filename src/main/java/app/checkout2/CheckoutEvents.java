/*
 * Two shared instances with no fields, DEFAULT and ALTERNATE; without an equals override they
 * differ only by identity.
 */
package app.checkout2;

public final class CheckoutEvents {

    public static final CheckoutEvents DEFAULT = new CheckoutEvents();
    public static final CheckoutEvents ALTERNATE = new CheckoutEvents();
}
