/*
 * ModelFactory that supports no class. canCreate always returns false, and create always throws
 * IllegalStateException, so callers must check canCreate first.
 */
package unnamed;

public final class NullModelFactory implements ModelFactory {
    @Override // unnamed.ModelFactory
    public final RawMessageInfo create(Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // unnamed.ModelFactory
    public final boolean canCreate(Class clazz) {
        return false;
    }
}
