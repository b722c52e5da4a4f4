/*
 * Exposes a CompactMap's values array by position through the map's BaseIterator, so get(i)
 * returns the i-th stored value; a position outside the array throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public class IndexedArrayView extends CompactMap.BaseIterator {
    public final CompactMap map;

    public IndexedArrayView(CompactMap compactMap){
        compactMap.super(null);
        map = compactMap;
    }

    @Override
    public final Object get(int i2) {
        Object notFound = CompactMap.NOT_FOUND;
        return this.map.getValues()[i2];
    }
}
