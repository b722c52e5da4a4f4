package app.charity;

/**
 * Called when the user taps a charity item.
 */
public interface CharitySelectionListener {
    /**
     * Receives the layout position of the tapped item.
     */
    void onCharitySelected(int position);
}
