/*
 * Base for receiver-less function references built on SyntheticJavaPropertyReference.
 * computeReflected returns the reference itself, subclasses supply get, and resetCache forwards to
 * the non-synthetic reference cast to this type.
 */
package unnamed;

public abstract class AbstractFunctionReference extends SyntheticJavaPropertyReference implements TwoArgFunction {
    public AbstractFunctionReference(Class container, String name, String signature, int flags) {
        super(CallableRef.NO_RECEIVER, container, name, signature, flags);
    }

    @Override
    public final KFunction computeReflected() {
        ClassReferences.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        get();
        throw null;
    }

    public final void resetCache() {
        ((AbstractFunctionReference)getNonSynthetic()).resetCache();
    }

    public AbstractFunctionReference() {
    }

    public abstract Object get();
}
