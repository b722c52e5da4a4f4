/*
 * Click listener for the date picker dialog's buttons, with an index that picks a branch in
 * onClick. Every index, 0 or any other, closes the fragment the same way, calling dismissDialog
 * with all three flags false.
 */
package unnamed;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * Any value is accepted, because both switch branches behave identically.
     */
    public final int index;
    public final PersianDatePickerFragment fragment;



    public DialogButtonClickListener(PersianDatePickerFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        BaseDialogFragment dialog = this.fragment;
        switch (index) {
            case 0: {
                PersianDatePickerFragment.Companion companion = PersianDatePickerFragment.Companion;
                dialog.dismissDialog(false, false, false);
                return;
            }
            default: {
                PersianDatePickerFragment.Companion companion = PersianDatePickerFragment.Companion;
                dialog.dismissDialog(false, false, false);
                return;
            }
        }
    }
}
