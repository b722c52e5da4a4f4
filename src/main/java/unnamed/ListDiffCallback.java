/*
 * Gives DiffUtil the old and new lists. Two items count as the same entry when their keys are
 * equal, and as unchanged when the whole items are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ListDiffCallback extends DiffUtil.Callback {

    public final List<DiffItem> oldList;
    public final List<DiffItem> newList;

    public ListDiffCallback(List<DiffItem> oldList, List<DiffItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Matching by key lets DiffUtil report an entry as moved or changed instead of removed and
        // re-added.
        return oldList.get(oldItemPosition).key.equals(newList.get(newItemPosition).key);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil only asks this for pairs that already matched by key.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
