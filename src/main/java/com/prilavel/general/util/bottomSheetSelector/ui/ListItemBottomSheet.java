/*
 * Shows a bottom sheet with a description header and a vertical list of selectable rows.
 * newInstance puts the rows and the description into the fragment arguments and keeps the listener
 * in a field. setupView hands the arguments to the view model, which publishes them as LiveData.
 * The observers here then fill in the header text and build a ListItemAdapter that receives the
 * listener.
 */
package com.prilavel.general.util.bottomSheetSelector.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.BottomSheetListItemBinding;
import com.prilavel.base.mvvm.BaseMVVMBottomSheet;
import com.prilavel.general.util.bottomSheetSelector.adapter.ListItemAdapter;
import com.prilavel.general.util.bottomSheetSelector.model.ListItemModel;

import java.util.ArrayList;

import selection.ItemChangeListener;

public class ListItemBottomSheet extends BaseMVVMBottomSheet<ListItemBottomSheetViewModel>
{
    /**
     * The view model reads the arguments with these same keys, so any key change must be made in
     * both places.
     */
    public static final String DATA_KEY = "data";
    public static final String DESCRIPTION_KEY = "description";
    private BottomSheetListItemBinding binding;
    /**
     * Set only in newInstance, for that instance alone.
     */
    private ItemChangeListener selectionListener;

    private void observeData()
    {
        // Each emitted list goes to setUpRecyclerView, which replaces the list's layout manager
        // and adapter with new ones.
        mViewModel.getData().observe(this, data ->
                setUpRecyclerView((ArrayList<ListItemModel>) data));
    }

    private void observeDescription()
    {
        // The view model posts only non-empty descriptions, so an empty one leaves the header with
        // the text it already has.
        mViewModel.getDescriptionData().observe(this, description ->
                binding.heatherTitleTV.setText(description));
    }

    private void setUpRecyclerView(ArrayList<ListItemModel> listItem)
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);

        ListItemAdapter adapter = new ListItemAdapter(mContext);
        adapter.setData(listItem);
        // The listener is whatever newInstance stored; the adapter passes it the tapped row's
        // index.
        adapter.setListener(selectionListener);
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public ViewBinding getBindView()
    {
        // The binding is kept in the field so the observers can reach rvList and heatherTitleTV.
        binding = BottomSheetListItemBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog)
    {
        super.onDismiss(dialog);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.bottom_sheet_list_item;
    }

    @Override
    public ListItemBottomSheetViewModel getViewModel()
    {
        // A provider scoped to this fragment returns the same view model for this fragment across
        // configuration changes.
        return new ViewModelProvider(this).get(ListItemBottomSheetViewModel.class);
    }

    @Override
    public void setupView()
    {
        // Observers added after this call still get the values, because LiveData delivers its
        // latest value once the sheet is active.
        mViewModel.manageBundle(getArguments());

        observeDescription();
        observeData();

    }

    public static ListItemBottomSheet newInstance(ArrayList<ListItemModel> data, String description, ItemChangeListener listener)
    {
        Bundle args = new Bundle();
        args.putParcelableArrayList(DATA_KEY, data);
        args.putString(DESCRIPTION_KEY, description);

        ListItemBottomSheet selectorBottomSheet = new ListItemBottomSheet();
        selectorBottomSheet.setArguments(args);
        // Only the rows and the description are stored in args; the listener lives only in this
        // field.
        selectorBottomSheet.selectionListener = listener;

        return selectorBottomSheet;
    }
}
