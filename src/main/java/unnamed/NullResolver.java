/*
 * Singleton StringResolver that ignores both arguments and always returns null.
 */
package unnamed;

public final class NullResolver implements StringResolver {
    public static final NullResolver INSTANCE = new NullResolver();

    private NullResolver() {
    }

    @Override
    public final String resolve(String first, String second) {
        return null;
    }
}
