/*
 * Shows an occasion's comments as a list of radio buttons in a bottom sheet. Confirming opens the
 * reminder-note screen with the chosen comment as the title and the occasion date attached.
 * onCreate copies the parcelled model and date from the arguments into the fragment-scoped view
 * model and posts the model to its live data. initViews observes that live data and inflates one
 * radio per comment. onClick maps the checked radio back to a comment by its child index, so the
 * radio order must match the order of the comments list.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import com.prilavel.badesaba.R;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

public class AddToReminderBottomSheet extends BaseBottomSheetFragment implements View.OnClickListener {

    public Button confirmButton;
    public Button cancelButton;
    public BottomSheetAddReminderBinding binding;
    public OccasionViewModel viewModel;

    @Override
    public final int getThemeResId() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public final ViewBinding createBinding() {
        // Kept in a field because initViews and onClick both reach occasionsGroup through it.
        binding = BottomSheetAddReminderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.bottom_sheet_add_to_reminder;
    }

    @Override
    public final void initViews() {
        confirmButton = rootView.findViewById(R.id.confirmBTN);
        cancelButton = rootView.findViewById(R.id.cancelBTN);
        confirmButton.setText(getResources().getString(R.string.add_reminder));
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Each delivery appends one radio per comment and does not remove existing children. Child
        // index i therefore matches comments[i] only while a single model has been delivered.
        viewModel.eventLiveData.observe(getViewLifecycleOwner(), occasionsShowingModel -> {
            for (String item : occasionsShowingModel.comments) {
                // With a non-null root, View.inflate attaches the item and returns the root, not
                // the new view. That is why the new radio is fetched as the group's last child.
                View.inflate(currentContext, R.layout.item_reminder_occasion, binding.occasionsGroup);
                // A fresh id per radio lets the RadioGroup track which one is checked, and lets
                // getCheckedRadioButtonId return a distinct value for each.
                binding.occasionsGroup.getChildAt(binding.occasionsGroup.getChildCount() - 1).setId(View.generateViewId());
                RadioButton addReminderOccasionRadio = (RadioButton) binding.occasionsGroup.getChildAt(binding.occasionsGroup.getChildCount() - 1);
                addReminderOccasionRadio.setText(item);
            }

        });
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        viewModel = (OccasionViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(OccasionViewModel.class));
        Bundle arguments = mArguments;
        if (arguments != null) {
            OccasionsShowingModel data =
                    arguments.getParcelable(CalendarViewModel.Argument.ADD_TO_REMINDER_DATA.key);
            AbstractDate specificDay =
                    (AbstractDate) arguments.getSerializable(CalendarViewModel.Argument.OCCASION_DATE.key);
            // Without data the live data stays empty, so no radios are shown. showingModel also
            // stays null, so confirm does nothing.
            if (data != null) {
                viewModel.showingModel = data;
                viewModel.eventLiveData.setValue(data);
                viewModel.specificDay = specificDay;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.confirmBTN) {
            OccasionsShowingModel showingModel = viewModel.showingModel;
            // If nothing is checked, the id is -1. findViewById then yields null and indexOfChild
            // returns -1, which the check below rejects.
            int radioButtonID = binding.occasionsGroup.getCheckedRadioButtonId();
            View radioButton = binding.occasionsGroup.findViewById(radioButtonID);
            int occasionIndex = binding.occasionsGroup.indexOfChild(radioButton);
            if (showingModel != null && occasionIndex != -1) {
                Intent intent = new Intent(currentContext, ReminderNoteActivity.class);
                intent.putExtra("keyFragment", "add_event");
                // For example, with the third radio checked the index is 2, so comments.get(2)
                // becomes the event title.
                intent.putExtra("event_title", showingModel.comments.get(occasionIndex));
                // Passed as a serializable extra. It is null when the date argument was absent.
                intent.putExtra("event_date_key", viewModel.specificDay);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.cancelBTN) {
            this.dismiss();
        }

    }
}
