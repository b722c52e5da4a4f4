/*
 * Click listener shared by a DropDownSheet's views, with the int passed at construction choosing
 * what a click does.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final int action;
    public final DropDownSheet sheet;

    public ClickDispatcher5(DropDownSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DropDownSheet sheet = this.sheet;
        // Action 0 opens the drop-down input's list. Any other value passes state 3 to the sheet
        // behavior and then calls onSheetExpanded, but only when the sheet is expandable;
        // otherwise the click does nothing.
        switch (action) {
            case 0:
                sheet.binding.dropDownInput.showDropDown();
                return;
            default:
                if (sheet.expandable) {
                    sheet.sheetBehavior.changeState(3);
                    sheet.onSheetExpanded();
                }
                return;
        }
    }
}
