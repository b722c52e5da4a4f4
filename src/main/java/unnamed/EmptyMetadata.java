/*
 * A singleton ItemSource with no entries: size is 0, reading any index (even 0) throws
 * IndexOutOfBoundsException, and keyOf returns null for every item.
 */
package unnamed;

public final class EmptyMetadata extends ItemSource {
    public static final EmptyMetadata INSTANCE = new EmptyMetadata();

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final MapKey getKey(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object getItem(int index) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object keyOf(MapKey item) {
        return null;
    }

    private EmptyMetadata() {
    }
}
