/*
 * Stateless singleton whose private constructor leaves INSTANCE as the only object.
 */
package unnamed;

public final class Instance {
    public static final Instance INSTANCE = new Instance();

    private Instance() {
    }
}
