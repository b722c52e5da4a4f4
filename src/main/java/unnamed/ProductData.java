/*
 * Immutable value that holds a nullable product id; equality and hashing depend only on that id.
 */
package unnamed;

public final class ProductData extends ProductBase {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    @Override
    public final Integer productId() {
        return this.productId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ProductBase, not only ProductData, and compares ids through productId(). Two
        // null ids count as equal.
        if (!(obj instanceof ProductBase)) {
            return false;
        }
        ProductBase productBase = (ProductBase) obj;
        Integer id = this.productId;
        if (id != null) {
            if (!id.equals(productBase.productId())) {
                return false;
            }
        } else if (productBase.productId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        // A null id hashes to 1000003, and id 5 gives 5 ^ 1000003 = 1000006.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
