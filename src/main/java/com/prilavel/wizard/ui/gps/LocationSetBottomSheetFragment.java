/*
 * Shows a bottom sheet that displays an optional message and closes itself when the view model's
 * dismiss value becomes true. onCreate obtains the view model and copies the argument message into
 * it. getBindView inflates the data-binding layout wired to that view model, and setupView starts
 * watching the dismiss value.
 */
package com.prilavel.wizard.ui.gps;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.wizard.gps.HiltBottomSheet;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.BottomSheetLocationSetBinding;

public class LocationSetBottomSheetFragment extends HiltBottomSheet {

    private LocationSetViewModel viewModel;
    private BottomSheetLocationSetBinding binding;
    public static final String MESSAGE_KEY = "message";
    private String message;

    public static LocationSetBottomSheetFragment newInstance(@NonNull String msg) {

        final Bundle bundle = new Bundle();
        // A null or empty msg leaves the key out, so setupBundle later reads null and the view
        // model's message is set to null.
        if (!TextUtils.isEmpty(msg)) {
            bundle.putString(MESSAGE_KEY, msg);
        }

        final LocationSetBottomSheetFragment fragment = new LocationSetBottomSheetFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_location_set;
    }

    @Override
    public ViewBinding getBindView() {

        // The binding receives the viewModel field assigned in onCreate; if it ran before
        // onCreate, the layout would be bound to null.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.bottom_sheet_location_set, null, false);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, layout expressions bound to LiveData would not refresh when
        // the values change.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(LocationSetViewModel.class);

        setupBundle();
    }

    @Override
    public void setupView() {
        setupObservers();
    }

    private void setupObservers() {
        // The fragment itself is the lifecycle owner here, not getViewLifecycleOwner().
        viewModel.getDismiss().observe(this, this::onDismissRequested);
    }

    private void setupBundle() {
        final Bundle args = getArguments();
        // The bundle from newInstance is always present, but without the key getString returns
        // null.
        if (args != null) {
            message = args.getString(MESSAGE_KEY);
            viewModel.setMessage(message);
        }
    }

    private void onDismissRequested(Boolean dismiss) {
        // A false value, as from setDismiss(false), leaves the sheet open. A null value would
        // throw on unboxing.
        if (dismiss) {
            dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
