/*
 * ViewModelStore whose class-based create methods never return normally, while the ConstantSource
 * overload returns a new UnsupportedOwner.
 */
package unnamed;

public final class UnsupportedFactory implements ViewModelStore {
    @Override // unnamed.ViewModelStore
    public final ViewModelStoreOwner create(Class modelClass) {
        StringUtils.unsupported(modelClass);
        // If StringUtils.unsupported returns, throw null raises a NullPointerException.
        throw null;
    }

    @Override // unnamed.ViewModelStore
    public final ViewModelStoreOwner create(Class modelClass, AttributeMap attributeMap) {
        create(modelClass);
        throw null;
    }

    @Override // unnamed.ViewModelStore
    public final ViewModelStoreOwner create(ConstantSource constantSource, AttributeMap attributeMap) {
        // A null constantSource raises a NullPointerException before any owner is built.
        constantSource.getClass();
        return new UnsupportedOwner();
    }
}
