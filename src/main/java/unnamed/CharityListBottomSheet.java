/*
 * Bottom sheet listing charities and filter chips for a payment page. newInstance packs the
 * position, page name, list and chip callback into arguments; onCreate reads them back and gets
 * the view model. onLayoutReady fills the title, description and list, then records which filter
 * item is selected. Confirming reports the recorded filter index and the initial position.
 * Cancelling, by button or by cancelling the dialog, refreshes the listener and restores the
 * recorded selection.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

public class CharityListBottomSheet extends LazyViewFragment implements CharityListListener, View.OnClickListener {
    public int initialPosition;
    public CharityViewModel viewModel;
    public ListUpdateListener listener;
    public ListBottomSheetBinding binding;
    public OperatorList charityList;
    public String paymentPage;
    public ChipsFilterClick chipsFilterClick;
    public int selectedPosition;
    public FilterItem selectedItem;

    public static CharityListBottomSheet newInstance(ListUpdateListener listener, OperatorList charityList, int position, String paymentPage, ChipsFilterClick chipsFilterClick) {

        CharityListBottomSheet fragment = new CharityListBottomSheet();
        // The listener is set on the instance, not in the arguments, so onCreate restores only the
        // bundled values.
        fragment.listener = listener;
        Bundle args = new Bundle();
        args.putInt("selectedCharityPosition", position);
        // Both keys get the same position; onCreate only reads selectedCharityPosition.
        args.putInt("selectedAmountPosition", position);
        args.putString("paymentPage", paymentPage);
        args.putSerializable("charityList", charityList);
        args.putSerializable("chipsFilterClick", chipsFilterClick);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final ViewBinding getBinding() {
        binding = ListBottomSheetBinding.inflate(requireContext());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_bottom_sheet;
    }

    @Override
    public final void onLayoutReady() {

        binding.title.setText(R.string.round_charity);
        Context context = viewModel.context;
        context.getClass();
        // The page name fills the placeholder in the description string.
        viewModel.description.setValue(context.getApplicationContext().getString(R.string.round_charity_description, paymentPage));

        // With an empty list no adapter or layout manager is attached.
        if (charityList.getItems().size() > 0) {
            ImageBottomSheetAdapter adapter = new ImageBottomSheetAdapter(hostContext, charityList.getItems(), this, initialPosition);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(hostContext, RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        }

        viewModel.description.observe(this, s -> binding.description.setText(s));
        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        // Records the first filter item marked selected and its index; if none is, selectedItem
        // stays null and selectedPosition keeps its old value, which is 0 for a new sheet.
        for (int i = 0; i < charityList.getFilterItems(hostContext).size(); i++) {
            if (((FilterItem) charityList.getFilterItems(hostContext).get(i)).selected) {
                selectedItem = (FilterItem) charityList.getFilterItems(hostContext).get(i);
                selectedPosition = i;
                break;
            }
        }

    }

    public final void revertSelection() {

        // Uses selectedItem set by onLayoutReady. Every other filter item is unselected and the
        // recorded item, if any, is selected again.
        for (int i = 0; i < charityList.getFilterItems(hostContext).size(); i++) {
            FilterItem item = (FilterItem) charityList.getFilterItems(hostContext).get(i);
            if (item != selectedItem) {
                item.selected = false;
            }
        }
        if (selectedItem != null) {
            selectedItem.selected = true;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = (CharityViewModel) new ViewModelProvider(this).get(KotlinClasses.of(CharityViewModel.class));
        if (getArguments() != null) {
            initialPosition = getArguments().getInt("selectedCharityPosition", 0);
            paymentPage = getArguments().getString("paymentPage");
            charityList = (OperatorList) getArguments().getSerializable("charityList");
            chipsFilterClick = (ChipsFilterClick) getArguments().getSerializable("chipsFilterClick");
        }
        // A position of -1 is treated as the first item.
        if (initialPosition == -1)
            initialPosition = 0;

    }

    @Override
    public final void onCancel(DialogInterface dialog) {

        // Cancelling the dialog does the same as the cancel button, except that dismiss is not
        // called here.
        listener.onRefresh();
        revertSelection();

    }

    @Override
    public final void onClick(View view) {

        if (view.getId() == R.id.btn_charity_list_bottom_sheet_ok) {
            // The chip callback gets the filter index recorded in onLayoutReady, while the
            // listener gets the position passed in.
            chipsFilterClick.onSelected(selectedPosition);
            listener.onItemChanged(initialPosition);
            dismiss();
        } else if (view.getId() == R.id.btn_charity_list_bottom_sheet_cancel) {
            listener.onRefresh();
            revertSelection();
            dismiss();
        }

    }

}
