/*
 * Drives the step counter screen for the unfinished step session: a progress bar, passed and
 * remaining counts, play and pause buttons with a ripple animation, a help dialog and a settings
 * menu offering edit and stop. Its own view model supplies the description, the active session,
 * play state changes and the id of a stopped session. The activity-scoped shared view model
 * supplies live step counts and play state changes made from the notification, and takes the
 * stop-service, user-action and save requests. onResume reloads the session each time, and a null
 * session sends the screen back to the main fragment. The passedSteps field, refreshed by every
 * count update, gates stopping, picks the start or resume label and is the count saved on stop.
 */
package com.prilavel.lorsano.ui.counter;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.model.EditMode;
import app.alarm.permission.AlarmPermissionManager;
import app.progress.SyncStatus;
import app.support.AppUtils;
import app.task.TransferTask;
import app.ui.widget.CustomSnackbar;
import app.ui.widget.SnackbarConfig;
import app.ui.widget.SnackbarDuration;
import app.ui.widget.TextDrawable;
import app.ui.widget.ToolbarBuilder;

import com.prilavel.badesaba.R;
import com.prilavel.lorsano.data.model.LorsaNoModel;
import com.prilavel.lorsano.ui.activity.LorsaNoActivityViewModel;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.finishStepCounter.FinishStepCounterFragment;
import com.prilavel.lorsano.ui.main.LorsaNoMainFragment;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import dialog.DialogBuilder;
import dialog.InfoDialog;

import lorsano.ui.LorsaNoCounterFragmentBase;

import java.util.ArrayList;

import ui.filterpopup.FilterPopup;
import ui.filterpopup.FilterPopupListener;
import unnamed.LorsaNoCounterBinding;
import unnamed.PriceFormatter;

public class LorsaNoCounterFragment extends LorsaNoCounterFragmentBase {

    /**
     * These match the order in which getSettingFilterList adds the edit and stop entries, so
     * reordering either side changes what a menu tap does.
     */
    private final int EDIT_POSITION = 0;
    private final int STOP_POSITION = 1;
    /**
     * builder, the two dialogs and alarmPermissionChecker are never assigned in this class.
     * setupToolbar reads builder during setupView, and the others are read when the help, stop or
     * play actions run, so each must be set before then.
     */
    public ToolbarBuilder builder;
    public InfoDialog stepCounterHelpInfoDialog;
    public InfoDialog finishStepsConfirmInfoDialog;
    public LorsaNoCounterViewModel viewModel;
    public AlarmPermissionManager alarmPermissionChecker;
    private LorsaNoActivityViewModel sharedViewModel;

    /**
     * Mirrors the last passed count shown on screen and stays 0 until the first update arrives.
     */
    private int passedSteps;
    private FilterPopup manageFilter;
    private LorsaNoCounterBinding mBinding;
    private CustomSnackbar mCustomSnackBar;

    /**
     * Set when the permissions screen is launched. A later play tap can then proceed when NotificationPermissionUtil.isEnabled()
     * holds, instead of reopening that screen.
     */
    private boolean isAzanAndAlarmsPermissionActivityShownOnce = false;

    public static LorsaNoCounterFragment newInstance() {
        Bundle args = new Bundle();

        LorsaNoCounterFragment fragment = new LorsaNoCounterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void backToLorsaNoMain() {
        changeFragment(LorsaNoMainFragment.newInstance(), false, "");
    }

    /**
     * Builds a menu icon by drawing a glyph from the icon typeface as text. The string resource
     * holds the glyph, which is drawn at 20sp, centered, in the given color.
     */
    private TextDrawable getDrawable(int textId, int colorId) {
        Context context = mContext;
        String iconText = context.getString(textId);
        int color = ContextCompat.getColor(mContext, colorId);
        Typeface iconTypeface = AppUtils.getIconTypeface();
        TextDrawable textDrawable = new TextDrawable(context);
        textDrawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        textDrawable.setTypeface(iconTypeface);
        textDrawable.setText(iconText);
        textDrawable.setTextColor(color);

        return textDrawable;
    }

    public ArrayList<TransferTask> getSettingFilterList() {
        ArrayList<TransferTask> filterItems = new ArrayList<>();
        filterItems.add(new TransferTask(getString(R.string.edit), getDrawable(R.string.edit_icon, R.color.colorMain)));
        filterItems.add(new TransferTask(getString(R.string.stop), getDrawable(R.string.stop_icon, R.color.colorMain)));
        return filterItems;
    }

    private void initiateActiveStepInfo(LorsaNoModel activeLorsaNoInfo) {
        // The max is set before the counts so the progress value is not clamped to a smaller
        // earlier max. updateStepCounterNumber runs before the button update because the start or
        // resume label reads the passedSteps it sets.
        mBinding.pbCounter.setMax(activeLorsaNoInfo.getTotalCount());
        updateStepCounterNumber(activeLorsaNoInfo.getPassedCount(), activeLorsaNoInfo.getRemainingCount());

        changePlayStateButtonImage(activeLorsaNoInfo.progressState);
    }

    public void getSharedViewModel() {
        // Scoped to the activity, so every caller using this activity gets the same instance,
        // unlike the fragment-scoped viewModel.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LorsaNoActivityViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = new ViewModelProvider(this).get(LorsaNoCounterViewModel.class);
        getSharedViewModel();
    }

    @Override
    public void setupView() {
        onClicks();

        setupToolbar();

        observeLorsaNoDescription();

        observeLorsaNoActiveInfo();

        observeStepCounterPlayState();

        observeStepCount();

        observeChangePlayStateFromNotification();

        observeStopStepCounter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_step_counter;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, for example back from the edit screen or the
        // permissions screen, so the counts, description and play state are rebuilt from the
        // repository. With no unfinished session, the observer navigates to the main screen.
        viewModel.setupActiveStepInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open menu, snackbar and dialogs when the screen leaves the foreground. The
        // null checks cover the popup and snackbar, which exist only after first use, and dialogs
        // that were never assigned.
        if (manageFilter != null)
            manageFilter.onDismiss();
        if (mCustomSnackBar != null)
            mCustomSnackBar.dismiss();
        if (finishStepsConfirmInfoDialog != null) {
            finishStepsConfirmInfoDialog.dismiss();
        }
        if (stepCounterHelpInfoDialog != null) {
            stepCounterHelpInfoDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Repeats the onPause clean-up when the view is torn down.
        if (manageFilter != null) {
            manageFilter.onDismiss();
        }
        if (mCustomSnackBar != null) {
            mCustomSnackBar.dismiss();
        }
        if (finishStepsConfirmInfoDialog != null) {
            finishStepsConfirmInfoDialog.dismiss();
        }
        if (stepCounterHelpInfoDialog != null) {
            stepCounterHelpInfoDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Asks the shared view model to persist the current step counts whenever the fragment
        // state is saved.
        sharedViewModel.saveStepCounts();
    }

    private void handleStepDescription(String description) {
        // The description is HTML built by the view model with the theme text color passed into
        // its template, so it is parsed rather than set as plain text.
        mBinding.tvTitle.setText(Html.fromHtml(description));
    }

    private void handleActiveInfo(LorsaNoModel activeLorsaNoInfo) {
        // A null model means the repository holds no unfinished session.
        if (activeLorsaNoInfo != null) {

            initiateActiveStepInfo(activeLorsaNoInfo);
        } else {
            backToLorsaNoMain();
        }
    }

    private void handleStepCount(Pair<Integer, Integer> steps) {
        // first is the passed count and second is the remaining count, matching
        // updateStepCounterNumber's parameters.
        updateStepCounterNumber(steps.first, steps.second);
    }

    private void handlePlayState(SyncStatus playState) {
        changePlayStateButtonImage(playState);

        // Every emitted play state is also forwarded to the shared view model as a user action,
        // after the buttons show it.
        sharedViewModel.changePlayStateByUserAction();
    }

    private void handleStopCounter(Integer savedLogId) {
        changeFragment(FinishStepCounterFragment.newInstance(savedLogId), false, "");
    }

    private void handlePlayClick(View view) {
        manageChangingPlayState();
    }

    private void handlePauseClick(View view) {
        viewModel.changePlayState();
    }

    private void handleStopFromFlag(boolean isStopService) {
        // The flag is not read, so closing the confirm dialog stores and finishes the session just
        // as the stop button does.
        stopLorsaNo();
    }

    private void showHelpDialog() {
        // Fills the builder of the help dialog supplied from outside and shows it, with the
        // message resource parsed as HTML in compact mode.
        DialogBuilder dialogBuilder = stepCounterHelpInfoDialog.builder;

        dialogBuilder.title = getString(R.string.help);
        dialogBuilder.spannedMessage = HtmlCompat.fromHtml(getString(R.string.lorsaNoDescriptionHelp2), HtmlCompat.FROM_HTML_MODE_COMPACT);
        dialogBuilder.cancelable = true;
        dialogBuilder.positiveText = getString(R.string.confirm);
        dialogBuilder.show();
    }

    private void showMenuSetting() {
        // The popup is placed using the on-screen position of the setting container, written into
        // intLocationOnScreen, and the container's height, with a fixed width taken from dimens.
        int defaultWidth = (int) getResources().getDimension(R.dimen.filter_width);

        int[] intLocationOnScreen = new int[2];
        View containerSetting = getCurrView().findViewById(R.id.containerSetting);
        containerSetting.getLocationOnScreen(intLocationOnScreen);

        manageFilter = new FilterPopup(mContext, new FilterPopupListener() {
            @Override
            public void onItemFilterPopupClick(int position) {
                if (position == EDIT_POSITION) {
                    editStepCounter();
                } else if (position == STOP_POSITION) {
                    // stopping is only allowed after the minimum number of steps
                    if (passedSteps < 70) {
                        showStopLimitationSnackBar();
                    } else {
                        stopStepCounter();
                    }
                }
            }

            @Override
            public void onCloseFilterPopup() {
                // Closing the menu without a choice leaves the counter as it is.
            }
        });
        manageFilter.anchorView = getCurrView();
        manageFilter.width = defaultWidth;

        manageFilter.show(getSettingFilterList(), intLocationOnScreen, containerSetting.getHeight(), false, 1);
    }

    private void backFromToolbar() {
        back();
    }

    private void editStepCounter() {

        // The counter is shown as stopped and the service is stopped before the edit screen opens
        // in EDIT mode.
        changePlayStateButtonImage(SyncStatus.STOPPED);

        sharedViewModel.stopService();

        changeFragment(AddEditLorsaNoFragment.newInstance(EditMode.EDIT), true, "");
    }

    private void changePlayStateButtonImage(SyncStatus playState) {

        if (playState.equals(SyncStatus.STOPPED)) {
            // Stopped with 0 passed steps shows start, and stopped with 25 shows resume. Any
            // status other than STOPPED shows the pause button and runs the ripple.
            mBinding.btnLorsaNoPlay.setText((passedSteps == 0) ? R.string.start : R.string.resume);
            mBinding.btnLorsaNoPlay.setVisibility(View.VISIBLE);

            mBinding.btnLorsaNoPause.setVisibility(View.GONE);

            stopRippleAnimation();
        } else {
            mBinding.btnLorsaNoPause.setVisibility(View.VISIBLE);

            mBinding.btnLorsaNoPlay.setVisibility(View.GONE);

            playRippleAnimation();
        }
    }

    private void playRippleAnimation() {
        mBinding.rippleBackground.setVisibility(View.VISIBLE);
        mBinding.rippleBackground.playAnimation();
        mBinding.rippleBackground.setSpeed(0.3f);
    }

    private void stopRippleAnimation() {
        // INVISIBLE rather than GONE keeps the ripple's space in the layout.
        mBinding.rippleBackground.setVisibility(View.INVISIBLE);
        mBinding.rippleBackground.cancelAnimation();
    }

    private void togglePlayStateFromStop() {
        // Resume from the stop dialog skips the permission checks that the play button applies.
        viewModel.changePlayState();
    }

    /**
     * Play goes ahead only when all alarm permissions are granted, or when the permissions screen
     * was already shown once and NotificationPermissionUtil.isEnabled() holds. In both cases NotificationPermissionUtil.isChannelEnabled on the alarm channel id must
     * also be true; otherwise the needs-notifications warning (NotificationPermissionUtil.showPermissionNeededDialog) is shown and the play state stays as it is. Any other case
     * opens the permissions screen.
     */
    private void manageChangingPlayState() {

        if (alarmPermissionChecker.hasAllPermissions()) {
            if (NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.notificationChannelIdAlarm))) {
                viewModel.changePlayState();
            } else {
                NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.alarm_notification_receiver));
            }
        } else if (NotificationPermissionUtil.isEnabled() && isAzanAndAlarmsPermissionActivityShownOnce) {
            if (NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.notificationChannelIdAlarm))) {
                viewModel.changePlayState();
            } else {
                NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.alarm_notification_receiver));
            }
        } else {
            navigateToAzanAndAlarmsPermissionActivity();
        }
    }

    private void navigateToAzanAndAlarmsPermissionActivity() {
        // Set before the screen starts, so the next play tap after returning can take the second
        // branch of manageChangingPlayState.
        isAzanAndAlarmsPermissionActivityShownOnce = true;
        startActivity(new Intent(mContext, AzanAndAlarmsPermissionsActivity.class));
    }

    private void stopLorsaNo() {

        // The view model stores this count as both passed and total, then publishes the session
        // id, which handleStopCounter turns into the finish screen.
        viewModel.stopLorsaNoActive(passedSteps);
    }

    private void stopStepCounter() {
        // The counter is paused and the service stopped before asking, so the dialog chooses
        // between resuming and finishing from a stopped state.
        changePlayStateButtonImage(SyncStatus.STOPPED);

        sharedViewModel.stopService();

        DialogBuilder dialogBuilder = finishStepsConfirmInfoDialog.builder;
        dialogBuilder.title = getString(R.string.stopProgress);
        // The passed count is formatted with separators into the confirm text. Resume toggles play
        // again, while stop and closing the dialog both finish through stopLorsaNo.
        dialogBuilder.message = String.format(getString(R.string.finishStepsConfirmDescription), PriceFormatter.formatPriceWithSeparator(passedSteps));
        dialogBuilder.cancelable = true;
        dialogBuilder.closeListener = this::handleStopFromFlag;
        dialogBuilder.positiveText = getString(R.string.resume);
        dialogBuilder.positiveListener = this::togglePlayStateFromStop;
        dialogBuilder.negativeText = getString(R.string.stop);
        dialogBuilder.negativeListener = this::stopLorsaNo;
        dialogBuilder.show();
    }

    private void showStopLimitationSnackBar() {

        Context context = mContext;

        SnackbarConfig snackbarConfig = new SnackbarConfig();
        snackbarConfig.hasAction = false;
        snackbarConfig.hasClose = false;
        // These first values are overwritten below, so the final snackbar is indefinite and has a
        // confirm action whose listener does nothing.
        snackbarConfig.duration = -2;
        snackbarConfig.context = context;
        snackbarConfig.anchorView = mBinding.getRoot();
        snackbarConfig.duration = SnackbarDuration.getLength(SnackbarDuration.INDEFINITE);
        snackbarConfig.hasAction = true;
        snackbarConfig.actionText = snackbarConfig.context.getString(R.string.confirm);
        // no extra work on the action button
        snackbarConfig.actionListener = view -> { };
        snackbarConfig.message = getString(R.string.stopCounterLimitDescription, 70);

        String error = null;
        // Before the snackbar is built, this checks the two config rules, a message and, when
        // there is an action, its text, and throws IllegalStateException if either fails.
        if (snackbarConfig.message == null) {
            error = "message is not specified.";
        } else if (snackbarConfig.hasAction && snackbarConfig.actionText == null) {
            error = "Snackbar has action but the action title is not specified.";
        }
        if (error != null) {
            throw new IllegalStateException(error);
        }

        // Kept in a field so onPause and onDestroyView can dismiss it.
        mCustomSnackBar = new CustomSnackbar(snackbarConfig);

        mCustomSnackBar.show();
    }

    private void setupToolbar() {
        // The first toolbar action opens the help dialog, the second opens the edit and stop menu,
        // and back calls back().
        builder.setView(getCurrView());
        String tittle = getString(R.string.progress);
        String dialogDescription = getString(R.string.stopProgress);
        String closeText = getString(R.string.close);
        String edit_text = getString(R.string.more_item_gift);

        builder.title = tittle;

        builder.firstLabel = closeText;
        builder.firstDescription = dialogDescription;
        builder.firstListener = this::showHelpDialog;

        builder.secondLabel = edit_text;
        builder.secondDescription = getString(R.string.setting);
        builder.secondListener = this::showMenuSetting;
        builder.visible = true;

        builder.backListener = this::backFromToolbar;
        builder.build();
    }

    private void updateStepCounterNumber(int passedCount, int remainingCount) {
        // This also updates passedSteps, which the stop limit, the start/resume label and
        // stopLorsaNo all read.
        this.passedSteps = passedCount;

        mBinding.pbCounter.setProgress(passedCount);

        // Remaining and passed counts are formatted with separators, and the passed count appears
        // in two text views.
        mBinding.tvRemain.setText(PriceFormatter.formatPriceWithSeparator(remainingCount));

        mBinding.tvCounterPassed.setText(PriceFormatter.formatPriceWithSeparator(passedCount));

        mBinding.tvPassed.setText(PriceFormatter.formatPriceWithSeparator(passedCount));
    }

    private void observeLorsaNoDescription() {
        viewModel.getGiftStepsDescription().observe(this, this::handleStepDescription);
    }

    private void observeLorsaNoActiveInfo() {
        viewModel.getLorsaNoCounterInfo().observe(this, this::handleActiveInfo);

    }

    private void observeStepCounterPlayState() {

        // The view model sets this state only in changePlayState, which runs from the pause
        // button, a play tap that passes the permission checks, or resume in the stop dialog.
        viewModel.getStepCounterPlayState().observe(this, this::handlePlayState);
    }

    private void observeStepCount() {

        // The owner is the fragment, so this observer is removed when the fragment is destroyed.
        sharedViewModel.getStepCount().observe(this, this::handleStepCount);
    }

    private void observeChangePlayStateFromNotification() {
        // Play state changes made from the notification only update the buttons and, unlike
        // handlePlayState, are not forwarded back to the shared view model.
        sharedViewModel.getChangePlayState().observe(this, this::changePlayStateButtonImage);
    }

    private void observeStopStepCounter() {
        // Receives the session id once its final counts are stored.
        viewModel.getStopStepCounter().observe(this, this::handleStopCounter);
    }

    @Override
    public ViewBinding getBindView() {
        // mBinding is assigned here and every view method reads it, so they can run only after
        // this inflation.
        mBinding = LorsaNoCounterBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    private void onClicks() {
        // Play goes through the permission checks in manageChangingPlayState, while pause toggles
        // the state directly.
        mBinding.btnLorsaNoPlay.setOnClickListener(this::handlePlayClick);

        mBinding.btnLorsaNoPause.setOnClickListener(this::handlePauseClick);
    }
}
