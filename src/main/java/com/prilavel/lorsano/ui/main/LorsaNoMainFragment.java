/*
 * Shows the gift-step screen as one of three states: a no-sensor page, an empty introduction page,
 * or a content page with the active counter and a list of finished items. onCreate gets a
 * fragment-scoped LorsaNoMainViewModel and an activity-scoped LorsaNoActivityViewModel. setupView
 * builds the toolbar, click handlers and LiveData observers, and every onResume asks the view
 * model to recompute state. Each LiveData is observed through a LorsaNoObserver, whose type number
 * routes the value through a static bridge to a private show method that toggles layout
 * visibility. hasActiveStepCounter, set from the active-step value, decides what the add button
 * does.
 */
package com.prilavel.lorsano.ui.main;

import com.prilavel.lorsano.ui.main.LorsaNoMainAdapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import unnamed.PriceFormatter;
import com.prilavel.badesaba.R;
import unnamed.LorsaNoMainBinding;
import com.prilavel.lorsano.data.model.LorsaNoModel;
import com.prilavel.lorsano.ui.activity.LorsaNoActivityViewModel;
import com.prilavel.lorsano.ui.addedit.AddEditLorsaNoFragment;
import com.prilavel.lorsano.ui.counter.LorsaNoCounterFragment;
import com.prilavel.lorsano.ui.shareGift.ShareLorsaNoFragment;

import app.calendar2.CalendarUtils;
import app.config.urls.UrlKey;
import app.location3.AppSettings;
import app.model.EditMode;
import app.ui.widget.ToolbarBuilder;
import dialog.DialogBuilder;
import dialog.WarningDialog;
import imagepicker.ImagePickerItems;

import java.util.List;

public class LorsaNoMainFragment extends LorsaNoMainBaseFragment implements View.OnClickListener, LorsaNoActionListener {
    public LorsaNoMainViewModel viewModel;
    /**
     * This field and the three below it are filled by the base class inject() during onAttach,
     * before setupView uses builder or warningDialog.
     */
    public CalendarUtils dateTimeUtil;
    public ToolbarBuilder builder;
    ImagePickerItems defaultDestinationInfo;
    WarningDialog warningDialog;
    private LorsaNoMainBinding mBinding;
    private LorsaNoActivityViewModel sharedViewModel;
    /**
     * True only after the view model reports a non-null active step. onClick reads it to block
     * adding a second counter.
     */
    private boolean hasActiveStepCounter = false;

    private static void onToolbarBack(LorsaNoMainFragment lorsaNoMainFragment) {
        lorsaNoMainFragment.back();
    }

    /**
     * These static bridges let LorsaNoObserver reach the private show methods. Each observer type
     * number in initObservers maps to exactly one of them.
     */
    public static void handleNoSensorPage(LorsaNoMainFragment lorsaNoMainFragment, Void aVoid) {
        lorsaNoMainFragment.showNoSensorPage(aVoid);
    }

    public static void handleEmptyPage(LorsaNoMainFragment lorsaNoMainFragment, Void aVoid) {
        lorsaNoMainFragment.showEmptyPage(aVoid);
    }

    public static void handleHasActiveStep(LorsaNoMainFragment lorsaNoMainFragment, LorsaNoModel lorsaNoModel) {
        lorsaNoMainFragment.showHasActiveStep(lorsaNoModel);
    }

    public static void handleLastStepList(LorsaNoMainFragment lorsaNoMainFragment, List list) {
        lorsaNoMainFragment.showLastStepList(list);
    }

    public static void handleStepCount(LorsaNoMainFragment lorsaNoMainFragment, Pair pair) {
        lorsaNoMainFragment.showStepCount(pair);
    }

    public static LorsaNoMainFragment newInstance() {
        return new LorsaNoMainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_step_main;
    }

    @Override
    public ViewBinding getBindView() {
        // The show methods all read mBinding, so it must be set before initObservers registers any
        // observer.
        mBinding = LorsaNoMainBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the same instance is returned for as long as the fragment's
        // ViewModel store lives.
        viewModel = new ViewModelProvider(this).get(LorsaNoMainViewModel.class);
        getSharedViewModel();
    }

    public void getSharedViewModel() {
        // Scoped to the activity, so the step count it publishes is shared with any fragment that
        // asks that activity's provider for it.
        sharedViewModel = new ViewModelProvider(requireActivity()).get(LorsaNoActivityViewModel.class);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setupView() {
        setupToolbar();
        onClicks();
        initObservers();
    }


    private void initObservers() {
        observeNoSensorPage();
        observeEmptyPage();
        observeHasActive();
        observeLastList();
        observeStepCount();
    }

    private void observeNoSensorPage() {
        // The type numbers must match the switch in LorsaNoObserver: 1 is no-sensor, 2 is empty,
        // 3 is the finished list, 0 is step count.
        viewModel.getHasNoSensorLiveData().observe(this, new LorsaNoObserver(this, 1));
    }

    private void observeEmptyPage() {
        // Type 2 routes to showEmptyPage.
        viewModel.getIntroductionPageState().observe(this, new LorsaNoObserver(this, 2));
    }

    private void observeHasActive() {
        // Type 4 has no case of its own in LorsaNoObserver. It falls to the default branch, which
        // treats the value as a LorsaNoModel.
        viewModel.getActiveStepInfo().observe(this, new LorsaNoObserver(this, 4));
    }

    private void observeLastList() {
        viewModel.getFinishedLorsaNoList().observe(this, new LorsaNoObserver(this, 3));
    }

    private void observeStepCount() {
        // Values are read as a Pair whose first slot is passed steps and second is remaining
        // steps.
        sharedViewModel.getStepCount().observe(this, new LorsaNoObserver(this, 0));
    }

    private void showNoSensorPage(Void unused) {
        // Only the no-sensor layout stays visible. The add button is hidden too, since this state
        // means there is no accelerometer.
        mBinding.stepsNoContentBinding.getRoot().setVisibility(View.GONE);
        mBinding.stepsContentBinding.getRoot().setVisibility(View.GONE);
        mBinding.stepsNoSensorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.addStepCounterButton.setVisibility(View.GONE);
    }

    private void showEmptyPage(Void unused) {
        // Only the introduction layout shows, with the add button visible so the first counter can
        // be created.
        mBinding.stepsNoContentBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.stepsContentBinding.getRoot().setVisibility(View.GONE);
        mBinding.stepsNoSensorBinding.getRoot().setVisibility(View.GONE);
        mBinding.addStepCounterButton.setVisibility(View.VISIBLE);
    }

    private void showHasActiveStep(LorsaNoModel lorsaNoModel) {
        // Null means there is no unfinished counter. The active block hides and the add button
        // returns, while the outer content layout is left as it is, so a finished list can still
        // show.
        if (lorsaNoModel == null) {
            mBinding.stepsContentBinding.activeStepLayout.setVisibility(View.GONE);
            hasActiveStepCounter = false;
            mBinding.addStepCounterButton.setVisibility(View.VISIBLE);
        } else {
            hasActiveStepCounter = true;
            // setActiveStepInfo runs before the count update because it sets the progress bar's
            // max, and ProgressBar clamps progress to the current max. Example: total 1000, passed
            // 400, remaining 600 gives a bar at 400 of 1000 and the texts 600 and 400.
            showStepContentState();
            setActiveStepInfo(lorsaNoModel);
            updateActiveStepCount(lorsaNoModel.getPassedCount(), lorsaNoModel.getRemainingCount());
        }
    }

    private void showStepContentState() {
        mBinding.stepsNoContentBinding.getRoot().setVisibility(View.GONE);
        mBinding.stepsContentBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.stepsNoSensorBinding.getRoot().setVisibility(View.GONE);
    }

    private void showLastStepList(List<LorsaNoModel> lorsaNoModels) {
        // Each list emission makes the content layout and the finished group visible, then
        // replaces the adapter.
        showStepContentState();
        mBinding.stepsContentBinding.lastStepsGroup.setVisibility(View.VISIBLE);
        loadLastStepsList(lorsaNoModels);
    }

    private void showStepCount(Pair<Integer, Integer> info) {
        // Unboxes both Integers, so a null in either slot throws NullPointerException.
        updateActiveStepCount(info.first, info.second);
    }

    private void updateActiveStepCount(int passed, int remaining) {
        // The bar's max is set only in setActiveStepInfo. Here the same passed value goes to both
        // the bar and its text.
        mBinding.stepsContentBinding.stepsProgress.setProgress(passed);
        mBinding.stepsContentBinding.remainStepsText.setText(String.valueOf(remaining));
        mBinding.stepsContentBinding.passedStepsText.setText(String.valueOf(passed));
    }

    private void onClicks() {
        // Both views share this fragment as their listener; onClick tells them apart by view id.
        mBinding.addStepCounterButton.setOnClickListener(this);
        mBinding.stepsContentBinding.activeStepLayout.setOnClickListener(this);
    }

    private void loadLastStepsList(List<LorsaNoModel> lorsaNoModels) {
        // A new adapter and layout manager are created on every call, so each emission rebuilds
        // the list. This fragment is passed in as the adapter's action listener.
        LorsaNoMainAdapter lorsaNoMainAdapter = new LorsaNoMainAdapter(mContext, lorsaNoModels, this);
        mBinding.stepsContentBinding.lastStepsList.setAdapter(lorsaNoMainAdapter);
        mBinding.stepsContentBinding.lastStepsList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.stepsContentBinding.lastStepsList.setHasFixedSize(true);
    }

    @Override
    public void onShareClick(int position) {
        changeFragment(ShareLorsaNoFragment.newInstance(position), true, "");
    }

    @Override
    public void onSmsClick(LorsaNoModel model) {
        sendSMS(model);
    }

    @Override
    public void onClick(View view) {
        // With an active counter the add button only shows a warning; otherwise it opens the add
        // form in ADD mode. A tap on the active-step block opens the counter screen through the
        // two-argument changeFragment.
        if (view.getId() == R.id.fb_add_gift_step_counter) {
            if (hasActiveStepCounter)
                showHasActiveStepWarningDialog();
            else
                changeFragment(AddEditLorsaNoFragment.newInstance(EditMode.ADD), true, "");
        } else if (view.getId() == R.id.clActiveStep)
            changeFragment(LorsaNoCounterFragment.newInstance(), "");
    }

    private void setupToolbar() {
        ToolbarBuilder builder = this.builder;
        // The local variable shadows the field. The back listener goes through the static bridge
        // to back().
        builder.setView(getCurrView());
        builder.title = getString(R.string.lorsaNo);
        builder.visible = true;
        builder.backListener = () -> onToolbarBack(this);
        builder.build();
    }

    private void setActiveStepInfo(LorsaNoModel activeInfo) {
        mBinding.stepsContentBinding.activeStepLayout.setVisibility(View.VISIBLE);
        // Sets the max to the total before any progress is written. The same total is shown with
        // digit separators by PriceFormatter.
        mBinding.stepsContentBinding.stepsProgress.setMax(activeInfo.getTotalCount());
        mBinding.stepsContentBinding.stepsText.setText(PriceFormatter.formatPriceWithSeparator(activeInfo.getTotalCount()));
        mBinding.stepsContentBinding.receiverText.setText(activeInfo.getReceiverName());
        // A TextView must be selected for a marquee to run, if the layout enables one.
        mBinding.stepsContentBinding.receiverText.setSelected(true);
    }

    public void sendSMS(LorsaNoModel data) {
        // The smsto: scheme with ACTION_SENDTO targets messaging apps. The body travels in the
        // sms_body extra.
        Uri uri = Uri.parse("smsto:" + data.getReceiverPhone());
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        String s = getMessageContent(data);
        intent.putExtra("sms_body", s);
        startActivity(intent);
    }

    private String getMessageContent(LorsaNoModel lorsaNoModel) {
        // Builds four lines: the receiver name with the destination title, the date, the donor
        // name, and a share link made from the base URL for STEP_COUNTER_SHARE_KEY plus a fixed
        // query. The first two lines start with a U+200F right-to-left mark, which sets the
        // direction at each line start.
        return "\u200f" + String.format(getResources().getString(R.string.lorsaNoShareTo), lorsaNoModel.getReceiverName()) + " " + lorsaNoModel.destinationTitle +
                "\n\u200f" + String.format(getResources().getString(R.string.counterLorsaNoDate), lorsaNoModel.formattedDate)
                + "\n" + String.format(getResources().getString(R.string.lorsaNoTemplateSenderName), lorsaNoModel.getDonatorName()) +
                "\n" +
                getString(R.string.Share_responseRegister, AppSettings.getInstance(mContext).getBaseUrl(UrlKey.STEP_COUNTER_SHARE_KEY.key).concat("?vt=3"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // State is recomputed on every resume, so the screen refreshes whenever the fragment comes
        // back to the foreground.
        viewModel.setFragmentState();
    }


    private void showHasActiveStepWarningDialog() {
        // Reuses the injected dialog's single builder, overwriting its title, message and button
        // text before each show.
        DialogBuilder dialogBuilder = warningDialog.builder;
        dialogBuilder.title = getString(R.string.Warning_Dialog_Title);
        dialogBuilder.message = getString(R.string.DestColonErroe);
        dialogBuilder.positiveText = getString(R.string.iUnderstand);
        dialogBuilder.show();
    }
}
