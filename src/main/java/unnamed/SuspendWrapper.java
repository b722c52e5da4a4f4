package unnamed;

public final class SuspendWrapper extends pc1 {
    public final DeletedItemFilter owner;

    public Object result;

    public int label;

    public SuspendWrapper(DeletedItemFilter deletedItemFilter, nc1 continuation) {
        super(continuation);
        this.owner = deletedItemFilter;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.filter(null, this);
    }
}
