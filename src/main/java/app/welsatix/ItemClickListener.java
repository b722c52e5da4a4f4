package app.welsatix;

/**
 * Interface for handling item click events.
 */
public interface ItemClickListener {

    /**
     * Called when an item is clicked.
     */
    void onClicked(int position);
}
