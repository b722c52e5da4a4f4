/*
 * Exposes one shared Instance, created once when the interface initializes.
 */
package unnamed;

public interface Holder {
    Instance instance = beginInstance();

    static Instance beginInstance() {
        return new Instance();
    }
}
