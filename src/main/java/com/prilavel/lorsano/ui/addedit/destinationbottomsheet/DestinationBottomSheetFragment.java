/*
 * Shows a bottom sheet with a list of destinations, one of which may start checked, and reports
 * the chosen position to a listener on confirm. The preselected position and the listener arrive
 * through the arguments bundle built by newInstance. setupView reads them, asks the view model to
 * build the list, and observes that list to fill the recycler view. Row taps only update
 * selectedDestinationPosition. The listener is called only from the confirm button, and both
 * buttons close the sheet.
 */
package com.prilavel.lorsano.ui.addedit.destinationbottomsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.hilt.BaseInjectedBottomSheet;
import app.model.SettingItem;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.BottomSheetGiftStepsDestinationBinding;
import com.prilavel.lorsano.ui.addedit.adapter.DestinationAdapter;

import listener.SelectionListener;

import java.util.List;

public class DestinationBottomSheetFragment extends BaseInjectedBottomSheet implements View.OnClickListener {
    /**
     * Starts as the passed-in position, or -1 when that argument is absent, and each row tap
     * overwrites it. Confirm sends whatever it holds, so opening with 2 and confirming without a
     * tap reports 2.
     */
    private int selectedDestinationPosition;
    private SelectionListener destinationListener;

    private DestinationBottomSheetViewModel viewModel;

    private BottomSheetGiftStepsDestinationBinding mBinding;

    private void initBundle() {
        if (getArguments() != null) {
            // This runs after onCreate has created viewModel, which preparePage below needs.
            selectedDestinationPosition = getArguments().getInt("selectedPosition", -1);
            destinationListener = (SelectionListener) getArguments().getSerializable("shrineListenerKey");

            viewModel.preparePage(selectedDestinationPosition);
        }
    }

    public static DestinationBottomSheetFragment newInstance(int selectedPosition, SelectionListener destinationListener) {
        Bundle args = new Bundle();
        DestinationBottomSheetFragment fragment = new DestinationBottomSheetFragment();
        args.putInt("selectedPosition", selectedPosition);
        // The listener travels inside the bundle as a Serializable, so the object passed here must
        // be serializable; initBundle reads it back by the same key.
        args.putSerializable("shrineListenerKey", destinationListener);
        fragment.setArguments(args);
        return fragment;
    }

    private void observeDestinationList() {
        // The observer is added after preparePage has already set the list, and LiveData delivers
        // that latest value once the fragment's lifecycle is active.
        viewModel.getDestinationList().observe(this, this::setUpRecyclerView);
    }

    private void onClick() {
        mBinding.layAccept.cancelBTN.setOnClickListener(this);
        mBinding.layAccept.confirmBTN.setOnClickListener(this);
    }

    private void setConfirmText() {
        mBinding.layAccept.confirmBTN.setText(R.string.select);
    }

    private void setUpRecyclerView(List<SettingItem> destinationItems) {
        // Each emitted list gets a new adapter, whose tap listener only stores the position for
        // the confirm button.
        DestinationAdapter destinationAdapter = new DestinationAdapter(mContext, destinationItems);
        destinationAdapter.setListener(position -> selectedDestinationPosition = position);
        mBinding.rvDestinations.setAdapter(destinationAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_gift_steps_destination;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = BottomSheetGiftStepsDestinationBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(DestinationBottomSheetViewModel.class);
    }

    @Override
    public void setupView() {
        initBundle();

        onClick();

        setConfirmText();

        observeDestinationList();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.cancelBTN) {
            dismiss();
        } else if (id == R.id.confirmBTN) {
            destinationListener.onSelect(selectedDestinationPosition);
            dismiss();
        }
    }
}
