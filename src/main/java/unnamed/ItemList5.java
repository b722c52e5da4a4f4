/*
 * A list of AbstractRequest entries built on EntryList. It narrows the element-replacing and
 * removing methods to that type, and clone makes a deep copy.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ItemList5 extends EntryList {
    public ItemList5(List<AbstractRequest> list) {
        super((List) list);
    }

    public ItemList5() {
    }

    public ItemList5(int capacity) {
        super(capacity);
    }

    public ItemList5(Collection<AbstractRequest> coll) {
        super((Collection) coll);
    }

    public ItemList5(AbstractRequest... in) {
        super(Arrays.asList(in));
    }

    @Override
    public final ItemList5 clone() {
        // Deep copy: each request is duplicated with copy(), so changing a request in the clone
        // leaves the original alone.
        ItemList5 newList = new ItemList5(this.size());
        int size = size();
        for (int i = 0; i < size; i++) {
            AbstractRequest request = (AbstractRequest) get(i);
            newList.add(request.copy());
        }
        return newList;
    }

    @Override
    public final ListEntry removeEntry(int index) {
        return (AbstractRequest) super.removeEntry(index);
    }

    @Override
    public final ListEntry setEntry(int index, ListEntry entry) {
        return (AbstractRequest) super.setEntry(index, (AbstractRequest) entry);
    }

    @Override
    public final Object remove(int index) {
        // The generic remove and set go through removeEntry and setEntry. Storing a
        // non-AbstractRequest through set therefore fails with ClassCastException.
        return (AbstractRequest) super.removeEntry(index);
    }

    @Override
    public final Object set(int index, Object element) {
        return (AbstractRequest) super.setEntry(index, (AbstractRequest) element);
    }
}
