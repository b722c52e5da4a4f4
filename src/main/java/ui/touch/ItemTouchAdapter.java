package ui.touch;

// It is used to notify the adapter that an item was moved or dismissed.
public interface ItemTouchAdapter {
    /**
     * The returned boolean reports the outcome of the move to the caller.
     */
    boolean onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
