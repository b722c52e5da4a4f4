/*
 * Holds one HashMap, created empty by the constructor, for its owner to fill.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.HashMap;

public class IdMapHolder
{
    public final HashMap map;
    
    public IdMapHolder() {
        new SparseIntArray();
        this.map = new HashMap();
    }
}
