/*
 * Base for lazily produced values exposed as a reflected property: invoke returns whatever the
 * subclass's createValue builds, computeReflected returns this object itself, and refresh casts
 * getNonSynthetic's result and calls its refresh.
 */
package unnamed;

public abstract class AbstractDelegateItem extends SyntheticJavaPropertyReference implements Producer {

    public AbstractDelegateItem() {
    }

    public abstract Object createValue();

    public final void refresh() {
        ((AbstractDelegateItem) getNonSynthetic()).refresh();
    }

    public AbstractDelegateItem(Object obj, Class clazz, String name, String sig, int flags) {
        super(obj, clazz, name, sig, flags);
    }

    public AbstractDelegateItem(Object obj) {
        super(obj);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return this;
    }

    @Override
    public final Object invoke() {
        return createValue();
    }
}
