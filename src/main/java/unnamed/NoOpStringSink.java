/*
 * Singleton callback that checks the string is non-null and otherwise ignores it.
 */
package unnamed;

public final class NoOpStringSink extends StringCallback3 {
    public static final NoOpStringSink INSTANCE = new NoOpStringSink();

    private NoOpStringSink() {
    }

    @Override
    public final void accept(String value) {
        value.getClass();
    }
}
