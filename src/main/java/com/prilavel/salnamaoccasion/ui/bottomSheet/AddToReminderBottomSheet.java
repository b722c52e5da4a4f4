/*
 * Shows a bottom sheet that lets the user pick one title of an occasion and open the reminder
 * editor prefilled with it. getInstance packs the occasion and its date into the arguments,
 * onCreate hands them to the view model, and the view model's LiveData drives addRadioButtons,
 * which adds one button per title with the first one checked. The confirm button reads the checked
 * index back from the group and uses it to pick the same title from the model, so the group's
 * child order must match the list order. Cancel just dismisses the sheet.
 */
package com.prilavel.salnamaoccasion.ui.bottomSheet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.BottomSheetAddToReminderBinding;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton;
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;
import com.prilavel.salnamaoccasion.ui.main.ExtraKey;

import java.util.List;

import app.date.StructDate;
import app.theme.apply.ThemeResourceManager;

public class AddToReminderBottomSheet extends BaseMVVMBottomSheet implements View.OnClickListener {
    private BottomSheetAddToReminderBinding mBinding;
    private AddToReminderBottomSheetViewModel viewModel;
    private Button confirmBtn, cancelBtn;

    public static void initRadioButtons(AddToReminderBottomSheet addToReminderBottomSheet, OccasionsShowingModel itemModel) {
        addToReminderBottomSheet.setUpRadioButtons(itemModel);
    }

    /**
     * The argument keys written here must match the ones read in the view model's setBundleData;
     * the date travels as a Serializable.
     */
    public static Fragment getInstance(OccasionsShowingModel occasionsShowingModel, StructDate date) {

        Fragment fragment = new AddToReminderBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ExtraKey.ADD_TO_REMINDER_DATA.getKey(), occasionsShowingModel);
        bundle.putSerializable(ExtraKey.OCCASION_DATE.getKey(), date);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Callers get -1 when nothing is checked, which addReminder treats as nothing to do.
     */
    private int getSelectedItemPosition() {
        return getSelectedItemPositionInSdk17AndGrater();
    }

    /**
     * Returns the checked button's index in the group, or -1 when none is checked. It equals the
     * position in the model's comments (its occasion titles) only while the group holds just the buttons added in
     * addRadioButtons, in list order.
     */
    private int getSelectedItemPositionInSdk17AndGrater() {

        int radioButtonID = mBinding.rgOccasions.getCheckedRadioButtonId();
        View radioButton = mBinding.rgOccasions.findViewById(radioButtonID);
        return mBinding.rgOccasions.indexOfChild(radioButton);
    }

    @Override
    public int getLayoutId() {
        return 2131558476;
    }

    @Override
    public int getTheme() {
        return 2132017168;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = BottomSheetAddToReminderBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this sheet, so the view model and the model it holds outlive configuration
        // changes of the fragment.
        viewModel = new ViewModelProvider(this).get(AddToReminderBottomSheetViewModel.class);
        Bundle bundle = getArguments();
        // Without arguments the view model holds no model, so the observer never fires and confirm
        // does nothing.
        if (bundle != null) {
            viewModel.setBundleData(bundle);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupView() {
        // setOnClicks uses the buttons found by setButtonView, so this order must be kept.
        setButtonView();
        setOnClicks();
        setUpObservers();
    }

    private void setButtonView() {
        // The buttons come from the inflated root view rather than the binding; only the confirm
        // label is replaced.
        confirmBtn = currView.findViewById(R.id.title_bottom_sheet_positive_btn);
        cancelBtn = currView.findViewById(R.id.title_bottom_sheet_negative_btn);
        confirmBtn.setText(getResources().getString(2131951903));
    }

    private void setOnClicks() {
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    private void setUpObservers() {
        // LiveData hands its current value to a new observer, so the model set in onCreate reaches
        // the radio buttons once the view lifecycle starts; tying it to the view lifecycle owner
        // stops delivery when the view is destroyed.
        viewModel.getOccasionLiveData().observe(getViewLifecycleOwner(), itemModel -> initRadioButtons(this, itemModel));
    }

    private void setUpRadioButtons(OccasionsShowingModel itemModel) {
        addRadioButtons(itemModel.comments);
    }

    /**
     * Appends to the group without removing earlier children; the index read back in addReminder
     * matches a title only while each title has exactly one button, in list order.
     */
    public void addRadioButtons(List<String> listOfTitles) {

        mBinding.rgOccasions.setOrientation(RadioGroup.VERTICAL);
        for (int i = 0; i < listOfTitles.size(); i++) {
            IranSansRegularRadioButton radioButton = new IranSansRegularRadioButton(new ContextThemeWrapper(requireContext(), 2132017601));
            radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ThemeResourceManager.getInstance().getThemeDrawable(2131232053), null);
            // Titles are rendered as HTML here, while addReminder passes the raw string, markup
            // included.
            radioButton.setText(Html.fromHtml(listOfTitles.get(i)));
            radioButton.setTextColor(ContextCompat.getColor(requireContext(), 2131099843));
            radioButton.setButtonDrawable(null);
            radioButton.setBackground(null);
            // With a non-empty list the group starts with the first title selected; an empty list
            // adds nothing, leaving no selection, so confirm does nothing.
            if (i == 0)
                radioButton.setChecked(true);
            else
                radioButton.setChecked(false);
            // RadioGroup tracks the checked button by id, and the id has to be set before addView
            // so the pre-checked first button is registered as the group's selection.
            radioButton.setId(View.generateViewId());
            mBinding.rgOccasions.addView(radioButton);
        }
    }

    public void addReminder(OccasionsShowingModel occasionsShowingModel) {
        int selectedItem = getSelectedItemPosition();
        // Guards both a missing model and an empty selection before indexing into comments.
        if (occasionsShowingModel != null && selectedItem != -1) {
            Intent intentAddEvent = new Intent(mContext, ReminderNoteActivity.class);
            intentAddEvent.putExtra("keyFragment", "add_event");
            // Cast needed because comments is a raw List.
            intentAddEvent.putExtra("event_title", (String) occasionsShowingModel.comments.get(selectedItem));
            // The date comes straight from the arguments and is null when none was passed.
            intentAddEvent.putExtra("event_date_key", viewModel.getOccasionDate());
            startActivity(intentAddEvent);
        }
    }

    @Override
    public void onClick(View v) {
        // Compares against the two ids looked up in setButtonView; the sheet stays open after
        // starting the reminder screen.
        if (v.getId() == R.id.title_bottom_sheet_positive_btn)
            addReminder(viewModel.getOccasionItemModel());
        else if (v.getId() == R.id.title_bottom_sheet_negative_btn)
            dismiss();

    }
}
