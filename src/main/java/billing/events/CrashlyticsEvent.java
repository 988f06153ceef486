/*
 * An event value holding a required payload, a priority and an optional ProductData. equals and
 * hashCode cover all three fields, and toString also prints two fixed null entries that are not
 * fields.
 */
package billing.events;

public final class CrashlyticsEvent {
    public final Object payload;
    public final EventPriority priority;
    public final ProductData productData;

    public CrashlyticsEvent(Object obj, EventPriority eventPriority, ProductData productData) {
        // A null payload is rejected before any field is set: after a_2.x is called, "throw null"
        // raises a NullPointerException. priority and productData are not checked here.
        if (obj == null) {
            com.google.firebase.crashlytics.internal.send.a_2.x("Null payload");
            throw null;
        }
        this.payload = obj;
        this.priority = eventPriority;
        this.productData = productData;
    }

    public String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashlyticsEvent) {
            CrashlyticsEvent crashlyticsEvent = (CrashlyticsEvent) obj;
            // payload and priority are dereferenced directly, so a null priority makes equals
            // throw.
            if (this.payload.equals(crashlyticsEvent.payload) && this.priority.equals(crashlyticsEvent.priority)) {
                ProductData productData = this.productData;
                ProductData productData2 = crashlyticsEvent.productData;
                // productData may be null, and two null values count as a match.
                if (productData != null ? productData.equals(productData2) : productData2 == null) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // In int arithmetic 1000003 * 1000003 wraps to -721379959. Each field's hash is then XORed
        // in, and the result is multiplied by 1000003 before the next field.
        int iHashCode = (((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
        ProductData productData = this.productData;
        // A null productData adds 0, and the final ^ 0 leaves the value unchanged.
        return (((iHashCode * 1000003) ^ (productData == null ? 0 : productData.hashCode())) * 1000003) ^ 0;
    }
}
