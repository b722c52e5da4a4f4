/*
 * Turns an iterator over map entries into an iterator over their keys. transform casts each
 * element to Map.Entry and returns its key, so an element that is not an entry fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Specialized [TransformIterator] that extracts keys from map entries.
 *
 * Converts Map.Entry objects to their key values.
 */
public class KeyIterator extends TransformIterator {

    public KeyIterator(Iterator iterator) {
        super(iterator);
    }

    @Override
    public final Object transform(Object o) {
        return ((Map.Entry<Object, Object>) o).getKey();
    }
}
