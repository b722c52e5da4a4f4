/*
 * Bottom sheet for picking a list item. setupViews reads the preselected position and a result
 * target from the arguments, marks that item enabled and publishes the list through the view
 * model's cache, which the sheet then observes. Confirm hands the position to the target described
 * by IndexedFragment and closes the sheet; cancel only closes it. onCreate must create viewModel
 * before setupViews runs, because setupViews reads it.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class GiftStepsBottomSheet extends BottomSheetBase implements View.OnClickListener {
    public BottomSheetGiftStepsBinding binding;
    public IndexedFragment listener;
    public int selectedPosition;
    public ViewModelBase viewModel;

    @Override
    public final ViewBinding createViewBinding() {
        BottomSheetGiftStepsBinding inflated = BottomSheetGiftStepsBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        return inflated;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.bottom_sheet_gift_steps_destination;
    }

    @Override
    public final void setupViews() {
        if (arguments != null) {
            // -1 when no position was passed, and then no item is marked.
            this.selectedPosition = arguments.getInt("selectedPosition", -1);
            this.listener = (IndexedFragment) arguments.getSerializable("shrineListenerKey");
            ViewModelBase viewModelBase = this.viewModel;
            int position = this.selectedPosition;
            ArrayList items = viewModelBase.repository.getItems();
            if (position >= 0) {
                ((ToggleItem) items.get(position)).enabled = true;
            }
            // The marked list is pushed to cache before the observer below is registered.
            viewModelBase.cache.setValue(items);
        }
        this.binding.buttons.cancelBTN.setOnClickListener(this);
        this.binding.buttons.confirmBTN.setOnClickListener(this);
        this.binding.buttons.confirmBTN.setText(R.string.confirm);
        this.viewModel.cache.observe(this, new ObserverAdapter(this, 3));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = (ViewModelBase) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(ViewModelBase.class));
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancelBTN) {
            dismiss();
        } else if (id == R.id.confirmBTN) {
            IndexedFragment indexedFragment = this.listener;
            int position = this.selectedPosition;
            int index = indexedFragment.index;
            Fragment fragment = indexedFragment.fragment;
            // IndexedFragment.index tells which kind of fragment receives the result: 0 casts to
            // LorsaNoFragment2, and any other value casts to another GiftStepsBottomSheet.
            switch (index) {
                case 0:
                    GeoFenceViewModel geoFenceViewModel = ((LorsaNoFragment2) fragment).viewModel;
                    // The geofence state is rebuilt only when the choice changed. The item's
                    // selectedOptionIndex becomes pendingAction, that option is marked selected
                    // and the item is posted to successState. For example, picking 2 while
                    // selectedIndex is 0 does all three, but picking 0 again skips them.
                    if (geoFenceViewModel.selectedIndex != position) {
                        geoFenceViewModel.selectedIndex = position;
                        GeoItem geoItem = (GeoItem) geoFenceViewModel.items.get(position);
                        geoFenceViewModel.pendingAction = ((GeoItem) geoFenceViewModel.items.get(geoFenceViewModel.selectedIndex)).selectedOptionIndex;
                        ((GeoOption) ((GeoItem) geoFenceViewModel.items.get(geoFenceViewModel.selectedIndex)).options.get(geoFenceViewModel.pendingAction)).selected = true;
                        geoFenceViewModel.successState.setValue(geoItem);
                    }
                    // Runs even when the selection did not change; a failed check posts result to
                    // loadingState.
                    if (!geoFenceViewModel.checkGeoFence()) {
                        geoFenceViewModel.loadingState.setValue(geoFenceViewModel.result);
                        break;
                    }
                    break;
                default:
                    ((GiftStepsBottomSheet) fragment).selectedPosition = position;
                    break;
            }
            dismiss();
        }
    }
}
