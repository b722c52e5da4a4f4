/*
 * Gives DeferredRemovalList a fixed callback that forwards each binding and position to its
 * target.
 */
package unnamed;

public class DispatchingAdapter extends DeferredRemovalList {
    /**
     * The cast throws ClassCastException for any target that does not implement DispatchTarget.
     */
    public static final Dispatcher CALLBACK = new Dispatcher() {
        @Override
        public final void dispatch(Object target, DataBindingBase binding, int position) {
            ((DispatchTarget) target).dispatchTo(binding, position);
        }
    };

    public DispatchingAdapter() {
        super(CALLBACK);
    }
}
