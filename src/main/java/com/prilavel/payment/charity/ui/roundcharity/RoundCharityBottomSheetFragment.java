/*
 * Shows a bottom sheet where the user picks a charity from a vertical list and a round-up amount
 * from a chip grid, and reports both choices only when OK is pressed. newInstance packs the inputs
 * into the arguments Bundle, and onCreate reads them back and gets the view model. setupView then
 * sets the title and asks the view model for the description text built from paymentPage. It also
 * fills the charity list and observes that text, and the text's arrival shows the description and
 * builds the amount chips. Row and chip taps only update the two position fields. OK hands them to
 * the FilterClickListener and the CharityBottomSheetListener, while the Cancel button or a dialog
 * cancel notifies the listener and restores the earlier chip selection.
 */
package com.prilavel.payment.charity.ui.roundcharity;

import app.charity.CharitySelectionListener;
import app.sheet.CharityBottomSheetListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chips.filter.FilterChipsView;
import chips.filter.FilterClickListener;
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentListBottomSheetBinding;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;
import com.prilavel.payment.charity.data.model.charityround.RoundCharityModel;
import com.prilavel.payment.charity.ui.roundcharity.adapter.RoundCharityAdapter;

import java.util.ArrayList;

public class RoundCharityBottomSheetFragment extends BaseMVVMBottomSheet implements CharitySelectionListener, View.OnClickListener {
    private static final String SELECTED_CHARITY_POSITION = "selectedCharityPosition";
    private static final String SELECTED_AMOUNT_POSITION = "selectedAmountPosition";
    private static final String PAYMENT_PAGE = "paymentPage";
    private static final String CHARITY_LIST = "charityList";
    private static final String CHIPS_FILTER_CLICK_KEY = "chipsFilterClick";
    private FragmentListBottomSheetBinding mBinding;
    private CharityBottomSheetListener listener;
    private RoundCharityModel roundCharityModel;
    private FilterClickListener onItemClickCallback;
    private int selectedCharityPosition;
    private int selectedAmountPosition;
    private String paymentPage;
    private RoundCharityViewModel viewModel;
    private FilterChipsView gridChipsAdapter;
    private FilterItem lastSelectedChipsModel;

    /**
     * The charity position is written under both position keys, and onCreate reads back only the
     * charity position, page, model and callback. The model and callback go through
     * putSerializable, so their types must be Serializable for the Bundle to hold them.
     */
    public static RoundCharityBottomSheetFragment newInstance(CharityBottomSheetListener listener, RoundCharityModel model, int selectedCharityPosition, String paymentPage, FilterClickListener onItemClickCallback) {
        RoundCharityBottomSheetFragment fragment = new RoundCharityBottomSheetFragment();
        // The sheet listener lives only in this field, not in the arguments, so it exists only on
        // the instance built here.
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putInt(SELECTED_CHARITY_POSITION, selectedCharityPosition);
        args.putInt(SELECTED_AMOUNT_POSITION, selectedCharityPosition);
        args.putString(PAYMENT_PAGE, paymentPage);
        args.putSerializable(CHARITY_LIST, model);
        args.putSerializable(CHIPS_FILTER_CLICK_KEY, onItemClickCallback);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentListBottomSheetBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return 2131558682;
    }

    /**
     * LiveData hands its latest value to an observer once that observer becomes active, so text
     * set by getRoundPriceText before observeRoundText registers still reaches onRoundTextChanged.
     * manageAmountSelection runs last and records which chip starts out selected.
     */
    @Override
    public void setupView() {
        setTitle();
        viewModel.getRoundPriceText(paymentPage);

        setCharityList();
        observeRoundText();
        setOnClickListeners();
        manageAmountSelection();

    }

    private void observeRoundText() {
        viewModel.getRoundText().observe(this, this::onRoundTextChanged);
    }

    /**
     * The chip grid is built here, so no amount chips exist until the description text is emitted,
     * and each new emission rebuilds them.
     */
    private void onRoundTextChanged(String s) {
        mBinding.descriptionTv.setVisibility(View.VISIBLE);
        mBinding.descriptionTv.setText(s);
        setupCharityAmountsRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment, so it is shared by no other screen.
        viewModel = new ViewModelProvider(this).get(RoundCharityViewModel.class);

        if (getArguments() != null) {
            selectedCharityPosition = getArguments().getInt(SELECTED_CHARITY_POSITION, 0);
            paymentPage = getArguments().getString(PAYMENT_PAGE);
            roundCharityModel = (RoundCharityModel) getArguments().getSerializable(CHARITY_LIST);
            onItemClickCallback = (FilterClickListener) getArguments().getSerializable(CHIPS_FILTER_CLICK_KEY);
        }
        // A caller position of -1 becomes 0, so the first charity row is highlighted by the
        // adapter.
        if (selectedCharityPosition == -1)
            selectedCharityPosition = 0;
    }

    private void setTitle() {
        mBinding.titleTv.setText(2131953878);
    }

    private void setCharityList() {
        setupRoundCharityRecyclerView();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    private void setupRoundCharityRecyclerView() {
        // With an empty charity list the recycler gets neither a layout manager nor an adapter and
        // stays blank.
        if (roundCharityModel.getCharities().size() > 0) {
            // Passing this as the CharitySelectionListener routes row selections to
            // onCharitySelected.
            RoundCharityAdapter adapter = new RoundCharityAdapter(mContext, roundCharityModel.getCharities(), this, selectedCharityPosition);
            RecyclerView roundCharityRecyclerView = mBinding.recyclerView;
            roundCharityRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            roundCharityRecyclerView.setAdapter(adapter);
        }
    }

    private void setupCharityAmountsRecyclerView() {
        ArrayList<FilterItem> amountList = roundCharityModel.buildItems(mContext);
        // The chips are attached to currView, and their click callback only stores the tapped
        // index.
        gridChipsAdapter = new FilterChipsView(mContext, currView, position -> onAmountSelected(position));
        gridChipsAdapter.adapter.setFilterList(amountList);
    }

    private void onAmountSelected(int selectedAmountPosition) {
        this.selectedAmountPosition = selectedAmountPosition;
    }

    @Override
    public void onCharitySelected(int position) {
        // Only remembered here; the sheet listener hears about it when OK is pressed.
        selectedCharityPosition = position;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        listener.onCancelCharityBottomSheet();
        resetChipsSelection();
        super.onCancel(dialog);
    }

    private void setOnClickListeners() {
        mBinding.btnCharityListBottomSheetOk.setOnClickListener(this);
        mBinding.btnCharityListBottomSheetCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCharityListBottomSheetOk) {
            // The amount index is delivered before the charity position, and the sheet closes only
            // after both calls return.
            onItemClickCallback.onItemClick(selectedAmountPosition);
            listener.onCharitySelected(selectedCharityPosition);
            dismiss();
        } else if (view.getId() == R.id.btnCharityListBottomSheetCancel) {
            listener.onCancelCharityBottomSheet();
            resetChipsSelection();
            dismiss();
        }
    }

    private void manageAmountSelection() {
        // Takes the first item whose selected flag is set and keeps both the item and its index.
        // For flags [false, true, false] that gives index 1. If no flag is set,
        // selectedAmountPosition keeps its current value and lastSelectedChipsModel is left
        // unchanged.
        for (int i = 0; i < roundCharityModel.buildItems(mContext).size(); i++) {
            if (roundCharityModel.buildItems(mContext).get(i).selected) {
                lastSelectedChipsModel = roundCharityModel.buildItems(mContext).get(i);
                selectedAmountPosition = i;
                break;
            }
        }
    }

    private void resetChipsSelection() {
        // When the chip at selectedAmountPosition and the remembered chip have different selected
        // flags, the current one is cleared and the remembered one is marked again. For example,
        // chip 2 being true while remembered chip 1 is false sets chip 2 to false and chip 1 to
        // true. Equal flags change nothing.
        if (roundCharityModel.buildItems(mContext).get(selectedAmountPosition).selected != lastSelectedChipsModel.selected) {
            roundCharityModel.buildItems(mContext).get(selectedAmountPosition).selected = false;
            lastSelectedChipsModel.selected = true;
        }
    }
}
