/*
 * Drives the gift step counter screen. setupView wires the start and stop buttons, builds the
 * toolbar and subscribes observers to both view models. j1 reloads the current gift step from the
 * repository and posts its subject text and data to those observers. updateProgress records the
 * count in progress, which showNotificationState uses to label the start button and saveProgress
 * writes to the lorsaNo table before posting the id through savedId. c1 must run before setupView
 * and j1, because it creates the view models they read.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import androidx.viewbinding.ViewBinding;

import app.ui.widget.CustomSnackbar;

import lorsano.ui.LorsaNoClickListener;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;

import com.prilavel.badesaba.R;
import com.prilavel.lorsano.ui.notification.LorsaNoNotificationBuilder;

public class LorsaNoCounterFragment extends BaseBindingFragment {
    public PouchAdapter dialog;
    public LorsaNoCounterBinding binding;
    public LorsaNoViewModel lorsaNoViewModel;
    /**
     * Holds the last count passed to updateProgress; 0 means nothing has been counted yet.
     */
    public int progress;
    public boolean isInitialized = false;
    public StepCounterViewModel reminderViewModel;
    public CustomSnackbar pendingTask;
    public ConfirmDialog firstDisposable;
    public ConfirmDialog secondDisposable;
    public AlarmPermissionHelper dialogHolder;
    /**
     * Must be non-null before setupView runs, because setupView uses it directly and no code in
     * this class assigns it.
     */
    public ToolbarManager.ToolbarBuilder dialogBuilder;

    @Override
    public final ViewBinding createBinding() {
        binding = LorsaNoCounterBinding.inflate(L0());
        return binding;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_gift_step_counter;
    }

    @Override
    public final void setupView() {

        // Both buttons share LorsaNoClickListener; the second argument tells the two apart.
        binding.btnStart.setOnClickListener(new LorsaNoClickListener(this, 0));

        binding.btnStop.setOnClickListener(new LorsaNoClickListener(this, 1));

        ToolbarManager.ToolbarBuilder builder = dialogBuilder;
        builder.attach(D1());
        builder.title = P0(R.string.gift_step);
        String left = P0(R.string.bs_more);
        String right = P0(R.string.gift_step_stop);
        builder.firstActionIcon = left;
        builder.firstActionText = right;
        builder.firstActionListener = new StepCountCallbacks(this);
        String left2 = P0(R.string.bs_info);
        String right2 = P0(R.string.gift_step_edit);
        builder.secondActionIcon = left2;
        builder.secondActionText = right2;
        builder.secondActionListener = new StepCountCallbacks(this);
        builder.backButtonVisible = true;
        builder.backListener = new StepCountCallbacks(this);

        builder.build();

        // Each StateObserver3 receives an index that selects its handling; the indices 0 to 5 are
        // each used once across the six subscriptions.
        lorsaNoViewModel.subjectText.e(this, new StateObserver3(this, 5));
        lorsaNoViewModel.lorsaNoData.e(this, new StateObserver3(this, 4));
        lorsaNoViewModel.statusData.e(this, new StateObserver3(this, 1));

        // sharedEvent uses r1() as its lifecycle owner, the same owner whose factory produced
        // reminderViewModel in c1, rather than this fragment.
        reminderViewModel.sharedEvent.e(r1(), new StateObserver3(this, 0));
        reminderViewModel.refreshEvent.e(this, new StateObserver3(this, 2));
        lorsaNoViewModel.savedId.e(this, new StateObserver3(this, 3));

    }

    public final void showNotificationState(LorsaNoNotificationBuilder.NotificationStatus status) {
        if (status.equals(LorsaNoNotificationBuilder.NotificationStatus.STOPPED)) {
            // With progress 0 the button reads as start; any other count, for example 12, labels
            // it as resume.
            binding.btnStart.setText(progress == 0 ? R.string.gift_step_start : R.string.gift_step_resume);
            binding.btnStart.setVisibility(View.VISIBLE);
            binding.btnStop.setVisibility(View.GONE);
            binding.animationView.setVisibility(View.INVISIBLE);
            binding.animationView.c();

        } else {
            binding.btnStop.setVisibility(View.VISIBLE);
            binding.btnStart.setVisibility(View.GONE);

            binding.animationView.setVisibility(View.VISIBLE);
            binding.animationView.f();
            binding.animationView.setSpeed(0.3f);
        }
    }

    /**
     * This writes the current count into both PassedCount and TotalCount of the row whose id
     * matches the current gift step.
     */
    public final void saveProgress() {
        LorsaNoViewModel viewModel = lorsaNoViewModel;
        int passed = progress;
        LorsaNoRepository repository = viewModel.repository;
        int entityId = viewModel.currentLorsaNo.getId();
        Integer passedCount = passed;
        String whereClause = "id = " + entityId;
        ContentValues values = new ContentValues();
        values.put("PassedCount", passedCount);
        values.put("TotalCount", passedCount);
        LorsaNoTable.getDatabase().update("lorsaNo", values, whereClause, null);
        // A failure while reading the running state is printed and swallowed, so savedId is still
        // posted; the notification is refreshed only while the state reports running.
        try {
            if (repository.database.stepDao().getState().isRunning()) {
                viewModel.notificationUpdater.update();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.savedId.i(viewModel.currentLorsaNo.getId());
    }

    @Override
    public final void c1(Bundle savedInstanceState) {
        super.c1(savedInstanceState);
        n5a factory = new n5a(this);
        // lorsaNoViewModel is scoped to this fragment, while reminderViewModel is built on r1()
        // and so is shared with anything else that uses that owner.
        lorsaNoViewModel = (LorsaNoViewModel) factory.a(ai7.a(LorsaNoViewModel.class));
        n5a myViewModelProviderFactory = new n5a(r1());
        reminderViewModel = (StepCounterViewModel) myViewModelProviderFactory.a(ai7.a(StepCounterViewModel.class));
    }

    @Override
    public final void f1() {
        super.f1();
        // Each dialog or snackbar may be null, so each is checked before it is dismissed.
        if (dialog != null)
            dialog.onDismiss();
        if (pendingTask != null) {
            pendingTask.dismiss();
        }
        if (firstDisposable != null) {
            firstDisposable.dismiss();
        }
        if (secondDisposable != null) {
            secondDisposable.dismiss();
        }
    }

    @Override
    public final void i1() {
        a0 = true;
        if (dialog != null)
            dialog.onDismiss();
        if (pendingTask != null) {
            pendingTask.dismiss();
        }
        if (firstDisposable != null) {
            firstDisposable.dismiss();
        }
        if (secondDisposable != null) {
            secondDisposable.dismiss();
        }
    }

    @Override
    public final void j1() {
        a0 = true;
        LorsaNoViewModel viewModel = lorsaNoViewModel;
        LorsaNoRepository repository = viewModel.repository;
        // If the repository returns null, no subject text is posted, but lorsaNoData still
        // receives the null.
        viewModel.currentLorsaNo = repository.getLorsaNo();
        if (viewModel.currentLorsaNo != null) {
            viewModel.currentLorsaNo.stepDetails = repository.getStepDetails();
            LorsaNo model = viewModel.currentLorsaNo;
            ActivityNavigator activityNavigator = new ActivityNavigator();
            int color = !ThemeResourceManager.getInstance().isThemeApplied()
                    ? MainApplication.Companion.getInstance().getColor(R.color.colorPrimary)
                    : ThemeResourceManager.getInstance().getColor(R.color.colorPrimary);
            // Masking with 0xFFFFFF drops the alpha byte, so 0xFF1E88E5 becomes "#1E88E5", which
            // is inserted into the subject string.
            String hexString = String.format("#%06X", 16777215 & color);
            viewModel.subjectText.i(String.format(viewModel.getString(R.string.gift_step_counter_subject), PriceFormatter.format(model.getTotalCount()),
                    viewModel.currentLorsaNo.getReceiverName(), hexString));
        }
        viewModel.lorsaNoData.i(viewModel.currentLorsaNo);
    }

    @Override
    public final void k1(Bundle savedInstanceState) {
        reminderViewModel.instanceStateSaved.i(true);
    }

    /**
     * The passed and current count views both show progress, while the total view shows
     * totalCount.
     */
    public final void updateProgress(int progress, int totalCount) {
        this.progress = progress;
        binding.progressView.setProgress(progress);
        binding.tvTotalCount.setText(PriceFormatter.format(totalCount));
        binding.tvPassedCount.setText(PriceFormatter.format(progress));
        binding.tvCurrentCount.setText(PriceFormatter.format(progress));

    }

}
