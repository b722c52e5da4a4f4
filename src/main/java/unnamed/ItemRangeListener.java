package unnamed;

// A listener for tracking changes in item ranges within a collection.
public interface ItemRangeListener {

    // Called when items are removed from the list.
    void onItemRangeRemoved(int startIndex, int count);

    // Called when items are inserted into the list.
    void onItemRangeInserted(int startIndex, int count);

    // Called when items are moved within the list.
    void onItemRangeMoved(int fromIndex, int toIndex);

    // Called when items are modified within the list.
    void onItemRangeChanged(Object oldValue, int startIndex, int count);
}
