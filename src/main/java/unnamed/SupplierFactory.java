/*
 * Returns a new Product from each create() call; nothing is cached.
 */
package unnamed;

public final class SupplierFactory extends BaseFactory {
    @Override
    public final Object create() {
        return new Product();
    }
}
