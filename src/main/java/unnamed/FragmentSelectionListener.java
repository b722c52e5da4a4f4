/*
 * Position-change listener that writes a newly selected index into one of three fragments. The
 * kind chosen at construction decides which fragment type the stored Fragment is cast to, so a
 * kind that does not match the fragment throws ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public final class FragmentSelectionListener implements PositionChangeListener, Serializable {
    public final int kind;
    public final Fragment fragment;

    public FragmentSelectionListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPositionChanged(int i) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                SmsPresenter smsPresenter = (SmsPresenter) fragment;
                GeoFenceViewModel geoFenceViewModel = smsPresenter.viewModel;
                // A repeated position is ignored, so the item's index is updated and the option
                // marked selected only when the position actually changes.
                if (i != geoFenceViewModel.pendingAction) {
                    geoFenceViewModel.pendingAction = i;
                    ItemGroup item = (ItemGroup) geoFenceViewModel.items.get(geoFenceViewModel.currentKey);
                    int selectedIndex = item.selectedIndex = geoFenceViewModel.pendingAction;
                    ((Option) item.options.get(selectedIndex)).selected = true;
                }
                return;
            case 1:
                BuyChargeFragment buyChargeFragment = (BuyChargeFragment) fragment;
                // Looks the position up in the charge offers map and stores the offer id both as
                // the fragment's default and as the view model's selection. A position missing
                // from the map yields null, which throws when unboxed to int.
                int offer = buyChargeFragment.defaultOffer = (Integer) buyChargeFragment.chargeOffers.asMap().get(i);
                buyChargeFragment.viewModel.selectedOfferId = offer;
                return;
            default:
                ((CharityListBottomSheet) fragment).selectedPosition = i;
                return;
        }
    }
}
