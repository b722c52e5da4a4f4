/*
 * Exposes the shared Instance, taken once when the interface initializes.
 */
package unnamed;

public interface Holder {
    Instance instance = beginInstance();

    static Instance beginInstance() {
        return Instance.INSTANCE;
    }
}
