/*
 * Orders TableInfo.Index objects by name through ValueUtils.compare; other argument types fail the
 * cast.
 */
package unnamed;

import androidx.room.util.TableInfo;

import java.util.Comparator;

public final class ItemComparator5 implements Comparator {

    @Override
    public final int compare(Object t1, Object t2) {
        return ValueUtils.compare(((TableInfo.Index)t1).name, ((TableInfo.Index)t2).name);
    }
}
