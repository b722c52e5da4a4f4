/*
 * Multimap view whose get never returns null: a key absent from the backing map yields
 * RegularIntList.EMPTY.
 */
package unnamed;

public class LookupMap extends ImmutableMultimapView implements ListLookup {
    public LookupMap(ImmutableMapView map, int size) {
        super(map, size);
    }

    @Override
    public final IntList get(Object key) {
        return findOrDefault(key);
    }

    public final IntList findOrDefault(Object key) {
        IntList result = (IntList) map.get(key);

        if (result == null) {
            result = RegularIntList.EMPTY;
        }

        return result;
    }

    /**
     * Only adds constructors; the building logic comes from the parent builder.
     */
    public static final class Builder extends ImmutableMultimapView.Builder {
        public Builder() {
        }

        public Builder(int expectedKeys) {
            super(expectedKeys);
        }
    }
}
