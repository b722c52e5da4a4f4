/*
 * BrideNoDialog reports closing, an add with selections and a note, or an edit here.
 */
package app.brideno.dialog;

public interface BrideNoDialogListener {
    void onDialogBrideNoBackClick();

    void onDialogBrideNoClick_Add(String count, boolean[] selections, String note);

    void onDialogBrideNoClick_Edit(String count, int prayerIndex);
}
