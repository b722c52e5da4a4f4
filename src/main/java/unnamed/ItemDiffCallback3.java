/*
 * Compares two snapshots of RecordEntity lists for a list diff. d and e report the new and old
 * sizes. b pairs items by equal rowId. a then decides whether a matched pair's shown content
 * changed, using four fields plus a value recomputed through ReminderCallback.
 */
package unnamed;

import java.util.List;

public class ItemDiffCallback3 extends androidx.recyclerview.widget.v.b
{
    public final List<RecordEntity> oldList;
    public final List<RecordEntity> newList;

    public ItemDiffCallback3(List<RecordEntity> oldList, List<RecordEntity> newList)
    {
        this.oldList = oldList;
        this.newList = newList;
    }

    // Contents match when name, creation time, dirty flag and calculated value are all equal.
    @Override
    public final boolean a(int oldItemPosition, int newItemPosition)
    {
        // A new ReminderCallback over a new ReminderStore is built on every call, so its setup
        // repeats for each compared pair.
        ReminderCallback calculator = new ReminderCallback(new ReminderStore());
        // The cheaper field checks come first and short-circuit before calculate runs. name is
        // compared with equals, so a null name in the old item throws NullPointerException.
        return oldList.get(oldItemPosition).name.equals(newList.get(newItemPosition).name)
                && oldList.get(oldItemPosition).createdAt == newList.get(newItemPosition).createdAt
                && Boolean.compare(newList.get(newItemPosition).isDirty, oldList.get(oldItemPosition).isDirty) == 0
                && calculator.calculate(oldList.get(oldItemPosition)) == calculator.calculate(newList.get(newItemPosition));
    }

    // Items match when their row ids are equal.
    @Override
    public final boolean b(int oldItemPosition, int newItemPosition)
    {
        return oldList.get(oldItemPosition).rowId == newList.get(newItemPosition).rowId;
    }

    // Size of the new list.
    @Override
    public final int d()
    {
        return newList.size();
    }

    // Size of the old list.
    @Override
    public final int e()
    {
        return oldList.size();
    }
}
