/*
 * Indexed source of MapKey items and their keys, with reverse key lookup.
 */
package unnamed;

public abstract class ItemSource {
    public abstract MapKey getItem(int i);

    public abstract int size();

    public abstract Object getKey(int i);

    public abstract Object keyOf(MapKey mapKey);
}
