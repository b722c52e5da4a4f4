/*
 * A RunCallback that, when run, stores ValueWrappers.wrap(value) into owner.wrapped; mode 0 and
 * every other mode perform that same assignment, overwriting any earlier wrapped value.
 */
package unnamed;

public final class SafeRunnable implements RunCallback {
    public final int mode;
    public final OwnerHolder owner;
    public final ValueHolder value;

    public SafeRunnable(OwnerHolder ownerHolder, ValueHolder valueHolder, int mode) {
        this.mode = mode;
        this.owner = ownerHolder;
        this.value = valueHolder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.wrapped = ValueWrappers.wrap(value);
                return;
            default:
                owner.wrapped = ValueWrappers.wrap(value);
                return;
        }
    }
}
