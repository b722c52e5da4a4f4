/*
 * Passes callable-reference data to AbstractDelegateItem through three constructors. The first
 * takes its owner class from a ClassSource, which must be a ClassReference, and sets the flags to
 * 0 for a ConstantSource and to 1 for any other source. The other two pass the given owner and
 * flags unchanged, either with no receiver or with an explicit receiver instance.
 */
package unnamed;

public class SuspendContinuationClassItem extends AbstractDelegateItem {
    public SuspendContinuationClassItem(ClassSource source, String name, String signature) {
        super(
                CallableRef.NO_RECEIVER,
                ((ClassReference) source).getTargetClass(),
                name,
                signature,
                !(source instanceof ConstantSource) ? 1 : 0);
    }

    @Override
    public Object computeTypeProperties() {
        refresh();
        throw null;
    }

    public SuspendContinuationClassItem(Class owner, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, owner, name, signature, flags);
    }

    public SuspendContinuationClassItem(
            Object instance,
            Class owner,
            String name,
            String signature,
            int flags) {
        super(instance, owner, name, signature, flags);
    }
}
