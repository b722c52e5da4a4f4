/*
 * Maps int keys to results through two parallel arrays, where keys[i] pairs with values[i].
 */
package unnamed;

public final class KeyedLookup
{
    public final int[] keys;
    public final ValueHolder3[] values;

    public KeyedLookup(int[] keys, ValueHolder3[] values)
    {
        this.keys = keys;
        this.values = values;
    }

    /**
     * Scans linearly, so with duplicate keys the first match wins. A miss reports through
     * LookupErrors and returns a fresh EmptyResult.
     */
    public final CardResult find(int key)
    {
        for (int i = 0; i < this.keys.length; i++)
        {
            if (key == this.keys[i])
            {
                return this.values[i];
            }

        }

        LookupErrors.report();

        return new EmptyResult();
    }
}
