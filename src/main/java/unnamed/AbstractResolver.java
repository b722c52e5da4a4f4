/*
 * Declares a resolver contract: a count, a lookup of a ResolvedValue by string key, and an
 * unchecked LookupException carrying a message.
 */
package unnamed;

public abstract class AbstractResolver {
    public abstract int count();

    public abstract ResolvedValue resolve(String key);

    public static final class LookupException
            extends RuntimeException {
        public LookupException(String message) {
            super(message);
        }
    }
}
