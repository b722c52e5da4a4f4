/*
 * Shows a finished step-counter record. setupViews cancels notification 1015, reads the record id
 * from the arguments and loads that record through the view model's repository into its entry
 * data. It then sets up the toolbar with this fragment as back navigator, and registers click
 * listeners and LiveData observers. The view model is created in onCreate, so it must exist before
 * setupViews runs. A click either replaces the screen with an add-mode gift step fragment or opens
 * a step picker dialog with this fragment as its listener.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

public class FinishedStepCounterFragment extends BaseFragment7 implements BackPressHandler, View.OnClickListener {
    public FinishedStepCounterBinding binding;
    public StepAdapter stepAdapter;
    public StepNotificationUpdater notificationHelper;
    public StepCounterViewModel viewModel;
    public ToolbarController.ToolbarBuilder toolbarBuilder;
    public StepPickerDialog stepPickerDialog;

    public FinishedStepCounterFragment() {
    }

    /**
     * The id goes under "step_counter_id", and setupViews reads it back with -1 as the default, so
     * passing -1 loads no record.
     */
    public static FinishedStepCounterFragment newInstance(final int finishedRecordId) {
        final Bundle bundle = new Bundle();
        bundle.putInt("step_counter_id", finishedRecordId);
        final FinishedStepCounterFragment fragment = new FinishedStepCounterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final LayoutBinding createViewBinding() {
        binding = FinishedStepCounterBinding.bind(getView());
        return binding;
    }

    @Override
    public final int getLayoutResId() {
        return com.prilavel.badesaba.R.layout.fragment_finished_step_counter;
    }

    @Override
    public final void setupViews() {
        // A failed cancel is only printed, so setup still goes on to load the record and build the
        // views.
        try {
            notificationHelper.notificationManager.cancel(1015);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Load data from finished record...
        BaseBundle bundle = arguments;
        // With no arguments, the view model's id and current record keep whatever values they
        // already had.
        if (bundle != null) {
            StepCounterViewModel model = viewModel;
            int stepCounterId = bundle.getInt("step_counter_id", -1);
            model.stepCounterId = stepCounterId;
            // The id is stored even when it is -1, but only a real id triggers a repository
            // lookup; a null result leaves entryData untouched, so its observer gets nothing new.
            if (stepCounterId != -1) {
                StepCounterRecord record = model.repository.getById(stepCounterId);
                model.currentRecord = record;
                if (record != null) {
                    model.entryData.updateValue(record);
                }
            }
        }

        toolbarBuilder.setView(getCurrentView());
        toolbarBuilder.showLeftButton = true;
        toolbarBuilder.backNavigator = this;
        toolbarBuilder.title = getResources().getString(com.prilavel.badesaba.R.string.back);
        toolbarBuilder.build();

        binding.addButton.setOnClickListener(this);
        binding.pickerButton.setOnClickListener(this);

        // All three streams use the same handler type, each created with a different int.
        viewModel.entryData.observe(this, new StepCounterEventHandler(this, 0));
        viewModel.stepCountLiveData.observe(this, new StepCounterEventHandler(this, 1));
        viewModel.isLoading.observe(this, new StepCounterEventHandler(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in setupViews because setupViews reads and writes the view
        // model's fields directly.
        viewModel = new ViewModelProviderFactory2(this)
                .get(Reflection.getOrCreateKotlinClass(StepCounterViewModel.class));
    }

    @Override
    public final void onClick(final View view) {
        if (view.getId() == binding.addButton.getId()) {
            replaceFragment(LorsaNoFragment2.newInstance(EditMode.ADD), false);
        } else if (view.getId() == binding.pickerButton.getId()) {
            // Each click creates a new dialog, and the listener is set before show.
            stepPickerDialog = new StepPickerDialog();
            stepPickerDialog.pickerListener = this;
            stepPickerDialog.show(requireActivity().getSupportFragmentManager(), null);
        }
    }
}
