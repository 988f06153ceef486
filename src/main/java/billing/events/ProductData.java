/*
 * A value wrapping a nullable Integer product id, with equality and hashing based on that id.
 */
package billing.events;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            // equals and hashCode dereference productId, so both need a non-null id to work.
            return this.productId.equals(((ProductData) obj).productId);
        }
        return false;
    }

    public int hashCode() {
        return this.productId.hashCode() ^ 1000003;
    }

    public String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
