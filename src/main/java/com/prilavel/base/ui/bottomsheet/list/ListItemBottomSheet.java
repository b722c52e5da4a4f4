/*
 * Shows a bottom sheet with a title and a vertical list of ListItemModel entries, and reports
 * selections to an ItemChangeListener. newInstance puts the list and description into the
 * arguments bundle and keeps the listener on the instance. setupView hands the arguments to the
 * view model and observes its two LiveData fields, setting the title and building the RecyclerView
 * adapter as values arrive. The view model is obtained in onCreate, and setupView relies on it.
 */
package com.prilavel.base.ui.bottomsheet.list;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.databinding.BottomSheetListItemBinding;
import com.prilavel.general.util.bottomSheetSelector.adapter.ListItemAdapter;
import com.prilavel.general.util.bottomSheetSelector.model.ListItemModel;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;

import java.util.ArrayList;

import listener2.ItemChangeListener;

public class ListItemBottomSheet extends BaseMVVMBottomSheet {
    /**
     * ListItemBottomSheetViewModel.manageBundle reads these keys back, so the two must stay in
     * step.
     */
    public static final String DATA_KEY = "data";
    public static final String DESCRIPTION_KEY = "description";
    /**
     * Held by this instance, not in the arguments. Each newInstance call sets the listener for
     * its own instance only.
     */
    private ItemChangeListener selectionListener;
    private ListItemBottomSheetViewModel viewModel;
    private com.prilavel.badesaba.databinding.BottomSheetListItemBinding binding;

    public ListItemBottomSheet() {

    }

    public static ListItemBottomSheet newInstance(ArrayList<ListItemModel> list,
                                                  String description,
                                                  ItemChangeListener listener) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(DATA_KEY, list);
        bundle.putString(DESCRIPTION_KEY, description);
        ListItemBottomSheet bottomSheet = new ListItemBottomSheet();
        bottomSheet.setArguments(bundle);
        bottomSheet.selectionListener = listener;
        return bottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes but are cleared when the fragment is finally destroyed.
        viewModel = new ViewModelProvider(this).get(ListItemBottomSheetViewModel.class);
    }


    @Override
    public ViewBinding getBindView() {
        // Inflated without a parent, and the binding is kept so the observers can reach its views.
        binding = BottomSheetListItemBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void setupView() {
        // manageBundle must run before the observers attach. The values it sets still reach them,
        // because LiveData delivers its latest value to a new active observer.
        viewModel.manageBundle(getArguments());
        observeDescription();
        observeData();
    }

    private void observeDescription() {
        // An empty description is never posted, so in that case the title text is not set here.
        viewModel.getDescriptionData().observe(this, this::setDescription);
    }

    private void setDescription(String description) {
        binding.heatherTitleTV.setText(description);
    }

    private void observeData() {
        viewModel.getData().observe(this, this::setUpRecyclerView);
    }

    private void setUpRecyclerView(ArrayList<ListItemModel> list) {
        // Each emission of the list builds a new layout manager and a new adapter.
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        binding.rvList.setLayoutManager(layoutManager);
        ListItemAdapter listAdapter = new ListItemAdapter(mContext);
        listAdapter.setData(list);
        // Uses the listener that newInstance stored for this instance.
        listAdapter.setListener(selectionListener);
        binding.rvList.setAdapter(listAdapter);
    }


    @Override
    public int getLayoutId() {
        return 2131558490;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

}
