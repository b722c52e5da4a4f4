/*
 * Singleton diff callback for lists of CountDownTimerItem.
 */
package unnamed;

public final class ItemDiffCallback2 extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final ItemDiffCallback2 INSTANCE = new ItemDiffCallback2();

    private ItemDiffCallback2() {
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Compares whole items with equals, so any changed field makes this false.
        return ((CountDownTimerItem) oldItem).equals((CountDownTimerItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CountDownTimerItem oldTimer = (CountDownTimerItem) oldItem;
        CountDownTimerItem newTimer = (CountDownTimerItem) newItem;
        // Compares only id, so an item that keeps its id but changes other fields passes here and
        // fails the check above.
        return oldTimer.id == newTimer.id;
    }
}
