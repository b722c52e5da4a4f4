/*
 * Forwards a chosen list position to one of three fragments through a single listener class,
 * picked by the index given at construction. The fragment must match that index, or the cast
 * fails.
 */
package app.sheet;

import androidx.fragment.app.Fragment;

import chips.filter.FilterClickListener;

import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.charity.ui.roundcharity.RoundCharityBottomSheetFragment;

import java.io.Serializable;

public final class ItemClickListener implements FilterClickListener, Serializable {
    public final int index;
    public final Fragment fragment;

    public ItemClickListener(Fragment fragment2, int i) {
        this.index = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onItemClick(int i) {
        // 0 goes to the round-charity sheet, 1 to the add/edit fragment's share message, and every
        // other value to the charge fragment.
        switch (this.index) {
            case 0:
                RoundCharityBottomSheetFragment.forwardSelectedAmount((RoundCharityBottomSheetFragment) this.fragment, i);
                return;
            case 1:
                AddEditLorsaNoFragment.updateShareMessage((AddEditLorsaNoFragment) this.fragment, i);
                return;
            default:
                ChargeFragment.invokeCharityAmountSelect((ChargeFragment) this.fragment, i);
                return;
        }
    }
}
