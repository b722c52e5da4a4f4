/*
 * Holds the single shared instance of a member-less CoroutineContextKey implementation.
 */
package unnamed;

public final class SingletonProvider implements CoroutineContextKey {

    public static final SingletonProvider INSTANCE = new SingletonProvider();

    private SingletonProvider() {
    }
}
