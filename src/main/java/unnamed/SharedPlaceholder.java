/*
 * Stateless singleton coroutine context key; INSTANCE is its only instance.
 */
package unnamed;

public final class SharedPlaceholder implements CoroutineContextKey {
    public static final SharedPlaceholder INSTANCE = new SharedPlaceholder();

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private SharedPlaceholder() {
    }
}
