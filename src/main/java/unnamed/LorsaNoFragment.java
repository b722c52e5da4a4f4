/*
 * Drives the gift step screen. c1 creates a fragment-scoped BaseViewModel and a
 * StepCounterViewModel whose owner comes from r1(). setupViews builds the toolbar, registers
 * clicks and attaches one LorsaNoObserver per view-model event, each told apart by an integer
 * code. j1 then loads data and fires exactly one outcome event: no sensor, empty, or active step,
 * the last followed by the completed list when there is one. The observers react by calling back
 * into showActiveStepLayout and updateStepProgress, so setupViews must run before j1 for its
 * events to be seen.
 */
package unnamed;

import dialog.WarningDialog;
import androidx.lifecycle.ViewModelProvider;

import dialog.DialogBuilder;

import kotlin.jvm.internal.Reflection;
import app.ui.widget.ToolbarBuilder;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class LorsaNoFragment extends InjectableFragment3 implements View.OnClickListener, StepCounterListener {

    public LorsaNoMainBinding binding;
    public BaseViewModel viewModel;
    public StepCounterViewModel sharedViewModel;
    /**
     * When true, the add button shows a warning dialog instead of opening the add screen; it
     * starts false.
     */
    public boolean hasActiveStepCounter = false;

    public WarningDialog dialogHost;

    public ToolbarBuilder dialogBuilder;

    @Override
    public final LayoutBinding createViewBinding() {
        // Stores the inflated binding in the field as a side effect, since setupViews and the
        // layout helpers all read binding and need this to have run first.
        return binding = LorsaNoMainBinding.inflate(L0());
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_gift_step_main;
    }

    @Override
    public final void setupViews() {
        // All toolbar fields are set on the shared builder before build() is called, so the title,
        // back button and back handler apply together.
        ToolbarBuilder toolbar = dialogBuilder;
        toolbar.attachTo(D1());
        toolbar.title = P0(R.string.gift_step);
        toolbar.showBackButton = true;
        toolbar.onBackClick = new DispatchListener(this, 24);
        toolbar.build();

        binding.fbAddLorsaNoCounter.setOnClickListener(this);
        binding.activeStepLayout.clActiveStep.setOnClickListener(this);

        // Each event gets its own observer; the integer code is the only thing telling the
        // observers apart, so it must stay matched to its event.
        viewModel.noSensorEvent.e(this, new LorsaNoObserver(this, 1));
        viewModel.emptyEvent.e(this, new LorsaNoObserver(this, 2));
        viewModel.activeStepEvent.e(this, new LorsaNoObserver(this, 4));
        viewModel.completedStepsEvent.e(this, new LorsaNoObserver(this, 3));
        // stepState comes from the shared view model, so its changes reach this screen even when
        // they are made outside this fragment.
        sharedViewModel.stepState.e(this, new LorsaNoObserver(this, 0));
    }

    /**
     * Only the active-step layout is left visible; loading and empty are both hidden.
     */
    public final void showActiveStepLayout() {
        binding.loadingLayout.rootView.setVisibility(View.GONE);
        binding.activeStepLayout.rootView.setVisibility(View.VISIBLE);
        binding.emptyLayout.rootView.setVisibility(View.GONE);
    }

    /**
     * Sets only the bar's progress, not its maximum. For example, 350 of 1000 steps shows the text
     * "350" and "1000" and sets progress to 350.
     */
    public final void updateStepProgress(int passedCount, int totalCount) {
        binding.activeStepLayout.stepProgressBar.setProgress(passedCount);
        binding.activeStepLayout.totalCountText.setText(String.valueOf(totalCount));
        binding.activeStepLayout.passedCountText.setText(String.valueOf(passedCount));
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);

        ViewModelProvider factory1 = new ViewModelProvider(this);
        viewModel = (BaseViewModel) factory1.get(Reflection.getOrCreateKotlinClass(BaseViewModel.class));
        // Uses r1() as the owner instead of this fragment, so sharedViewModel is not tied to this
        // fragment's own scope.
        ViewModelProvider factory2 = new ViewModelProvider(r1());
        sharedViewModel = (StepCounterViewModel) factory2.get(Reflection.getOrCreateKotlinClass(StepCounterViewModel.class));
    }

    @Override
    public final void i1() {
        a0 = true;
    }

    @Override
    public final void j1() {
        a0 = true;
        BaseViewModel model = viewModel;
        LorsaNoRepository repository = model.repository;
        Context context = model.context;
        // Without an accelerometer feature, nothing is loaded and only noSensorEvent fires, at the
        // bottom of the method.
        if (context.getPackageManager().hasSystemFeature("android.hardware.sensor.accelerometer")) {
            model.activeStep = repository.getActiveStep();
            ArrayList list = new ArrayList<>();
            // completed gift steps, newest first
            Cursor cursor = LorsaNoDao.getDatabase()
                    .rawQuery("SELECT * FROM lorsaNo WHERE TotalCount = PassedCount ORDER BY id DESC", null);
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // never runs and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                list.add(LorsaNoDao.fromCursor(cursor));
                cursor.moveToNext();
            }
            cursor.close();
            model.completedSteps = list;
            // The empty state needs both no active step and no completed steps; with completed
            // steps but no active one, activeStepEvent still fires, carrying null.
            if (model.activeStep == null && list.isEmpty()) {
                model.emptyEvent.i(null);
                return;
            }
            model.activeStepEvent.i(model.activeStep);
            ArrayList completed = model.completedSteps;
            // completedStepsEvent fires only for a non-empty list, so its observer never receives
            // an empty one.
            if (completed != null && !completed.isEmpty()) {
                model.completedStepsEvent.i(model.completedSteps);
            }
            return;
        }
        model.noSensorEvent.i(null);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.fb_add_gift_step_counter) {
            // Only one step counter may be in progress; while one exists, a message dialog is
            // shown instead of the add screen.
            if (hasActiveStepCounter) {
                DialogBuilder builder = dialogHost.builder;
                builder.title = P0(R.string.attention);
                builder.message = P0(R.string.already_exist_inprogress_step_counter);
                builder.positiveText = P0(R.string.confirm);
                builder.show();
            } else {
                LorsaNoFragment2 fragment = LorsaNoFragment2.newInstance(EditMode.ADD);
                openFragment(fragment, true);
            }
        } else if (v.getId() == R.id.clActiveStep) {
            // Tapping the active step opens LorsaNoCounterFragment, passing an empty Bundle
            // through x1.
            Bundle args = new Bundle();
            Fragment stepCounterFragment = new LorsaNoCounterFragment();
            stepCounterFragment.x1(args);
            openFragment(stepCounterFragment, true);
        }
    }
}
