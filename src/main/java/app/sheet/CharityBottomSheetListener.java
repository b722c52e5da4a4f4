/*
 * Callback for a charity sheet: it was either cancelled or an amount was chosen.
 */
package app.sheet;

public interface CharityBottomSheetListener {
    void onCancelCharityBottomSheet();

    void onCharitySelected(int amount);
}
