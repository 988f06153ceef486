/*
 * A single-method callback interface that receives an Exception through onError.
 */
package billing.events;

public interface ErrorCallback {
    void onError(Exception e);
}
