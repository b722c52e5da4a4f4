/*
 * Iterates over an AttributeList's entries as Attribute objects, skipping keys that the list marks
 * as internal. The list's size serves as the modification check, so only this iterator's own
 * remove keeps iteration valid after the list shrinks.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public class AttributeIterator implements Iterator {
    public final AttributeList attributes;
    
    public int i;
    public int expectedModCount;

    public AttributeIterator(AttributeList attributes) {
        this.attributes = attributes;
        expectedModCount = attributes.size;
        i = 0;
    }
    
    @Override
    public final boolean hasNext() {
        // Only hasNext moves i past internal keys, so next depends on hasNext having been called
        // first to avoid returning an internal attribute.
        if(attributes.size != expectedModCount) {
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        } else {
            while (true) {
                if (i >= attributes.size || !AttributeList.isInternalKey(attributes.keys[i])) break;
                i++;
            }
            if (i < attributes.size) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final Object next() {
        if(attributes.size != expectedModCount) {
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        } else if(i < attributes.size) {
            String key = attributes.keys[i];
            Attribute ret = new Attribute(key, (String)attributes.vals[i], attributes);
            i++;
            return ret;
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // Steps i back to the element that next last returned and removes it. expectedModCount is
        // then lowered to match the list's new size, so the following hasNext check still passes.
        this.i--;
        attributes.remove(i);
        expectedModCount--;
    }
}
