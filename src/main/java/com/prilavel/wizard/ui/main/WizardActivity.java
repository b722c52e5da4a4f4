package com.prilavel.wizard.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ActivityWizardBinding;
import com.prilavel.base.ui.util.ViewPagerFragmentStateAdapter;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.update.model.UpdateMessageData;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import calendar3.WizardToolbarState;

import unnamed.WizardStepsBuilder;

@AndroidEntryPoint
public class WizardActivity extends Hilt_WizardActivity implements View.OnClickListener {

    private WizardMainViewModel mViewModel;

    private ActivityWizardBinding mBinding;
    private boolean showSnackBar = false;
    private boolean enterFromUpdateSplash = false;
    private boolean showUpdateInfo = false;
    private ArrayList<UpdateMessageData> updateMessage = null;

    @Inject
    public WizardStepsBuilder wizardUtil;

    @Inject
    public ViewPagerFragmentStateAdapter viewPagerFragmentStateAdapter;

    @Override
    public boolean shouldSendAlarmLogsFromParent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wizard;
    }

    @Override
    public String getLayoutName() {
        return "View_Wizard";
    }

    @Nullable
    @Override
    public ViewBinding getBindView() {
        mBinding = ActivityWizardBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int styleId() {
        return 0;
    }

    @Override
    public void setupView() {
        mViewModel = getViewModel();

        manageBundle();
        setOnclick();
        initPager();
        mBinding.includeProgressBar.wizardHeaderPb.setMax(wizardUtil.fragments.size());

        observeWizardToolbar();
        observeNavigator();
        observeNextStepAllow();
        observeNextButtonClick();
        observePreviousButtonClick();
        observeScrollGPsPage();
        observeDefaultButtons();
        observeHideProgressBar();


    }

    public WizardMainViewModel getViewModel() {
        return new ViewModelProvider(this).get(WizardMainViewModel.class);
    }


    // set on click to all button
    private void setOnclick() {
        // set button click
        mBinding.includeButton.btnNext.setOnClickListener(this);
        mBinding.includeButton.btnPrevious.setOnClickListener(this);
    }

    /**
     * setting pager and it's steps
     */
    private void initPager() {
        mViewModel.setWizardPages(wizardUtil.fragments);
        mViewModel.setWizardPagesTitle(wizardUtil.titles);
        mViewModel.setWizardPagesToShow(wizardUtil.keys);

        if (wizardUtil.fragments.isEmpty() || wizardUtil.titles.isEmpty() || wizardUtil.keys.isEmpty()) {
            mViewModel.onCompleteUserSettingClick();
        } else {
            mViewModel.updateWizardToolbar();
            viewPagerFragmentStateAdapter.setData(wizardUtil.fragments);
            mBinding.viewPager.setAdapter(viewPagerFragmentStateAdapter);
            mBinding.viewPager.setUserInputEnabled(false);
            mBinding.viewPager.setOffscreenPageLimit(3);
            mBinding.viewPager.registerOnPageChangeCallback(new WizardPageChangeCallback(this));
        }
    }

    // read the options passed in the intent extras
    private void manageBundle() {
        Bundle intent = getIntent().getExtras();

        if (intent != null) {
            showSnackBar = intent.getBoolean("showSnack", false);
            enterFromUpdateSplash = intent.getBoolean("updateActiveKey", false);
            showUpdateInfo = intent.getBoolean("updateShowKey", false);
            updateMessage = intent.getParcelableArrayList("updateMessageKey");
        }
    }

    // moving to next page
    private void moveToNextPage(Integer position) {
        mBinding.viewPager.setCurrentItem(position, true);
        mViewModel.setChangePosition(position);
    }

    // moving to previous page
    private void moveToPreviousPage(Integer position) {
        mBinding.viewPager.setCurrentItem(position, true);
        mViewModel.setChangePosition(position);
    }

    // clicks
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_next) {
            onNextStepClick();
            mViewModel.manageNextButton();
        } else if (id == R.id.btn_previous) {
            onPreviousStepClick();
            mViewModel.managePreviousButton();
        }
    }

    // getting current fragment
    private Fragment getCurrentFragment() {
        int currentItem = mBinding.viewPager.getCurrentItem();
        String tag = "f" + currentItem;
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    // pass the next click to the current page
    private void onNextStepClick() {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof WizardNextClickListener) {
            ((WizardNextClickListener) fragment).onNextClick();
        }
        mViewModel.canOpenCalendar();
    }

    // no page acts on the previous click: it only enables the next button again
    private void onPreviousStepClick() {
        mBinding.includeButton.btnNext.setEnabled(true);
    }


    //go to the calendar page
    private void openCalendar() {
        Intent intent = new Intent(this, CalendarActivity.class);
        intent.putExtra("updateActiveKey", enterFromUpdateSplash);
        intent.putParcelableArrayListExtra("updateMessageKey", updateMessage);
        intent.putExtra("updateShowKey", showUpdateInfo);
        intent.putExtra("showSnack", showSnackBar);
        startActivity(intent);
        finish();
    }

    //set button text to default
    private void setButtonsToDefault(String btnNext) {
        mBinding.includeButton.btnPrevious.setVisibility(View.VISIBLE);
        mBinding.includeButton.btnNext.setText(btnNext);
    }

    /**
     * configure wizard toolbar: logo visibility, progress and step texts
     *
     * @param toolbarState see [WizardToolbarState]
     */
    private void setUpWizardToolbar(WizardToolbarState toolbarState) {
        mBinding.includeProgressBar.fiLogo.setVisibility(toolbarState.isPermissionPage ? View.VISIBLE : View.GONE);
        mBinding.includeProgressBar.wizardHeaderPb.setProgress(toolbarState.stepNumber);
        mBinding.includeProgressBar.wizardTxvStepCounter.setText(toolbarState.stepCounter);
        mBinding.includeProgressBar.wizardTxvThisStep.setText(toolbarState.title);
    }


    /**
     * set next button activation state
     *
     * @param setEnable allow user to click on btn_next or disable
     */
    private void setNextButtonEnabled(Boolean setEnable) {
        mBinding.includeButton.btnNext.setEnabled(setEnable);
    }

    /**
     * observe whether the user is allowed to go to the next step
     **/
    private void observeNextStepAllow() {
        mViewModel.getNextStepAllowState().observe(this, this::onNextStepAllowChanged);
    }

    /**
     * A page states whether it lets the user go on; only the state of the page now shown counts,
     * as the pager keeps the pages beside it alive and they report too.
     */
    private void onNextStepAllowChanged(Pair<Boolean, Fragment> state) {
        if (state.second == mViewModel.getWizardPages().get(mBinding.viewPager.getCurrentItem())) {
            setNextButtonEnabled(state.first);
        }
    }

    /**
     * receive the next button text and restore the default buttons
     */
    private void observeDefaultButtons() {
        mViewModel.getDefaultButtons().observe(this, this::setButtonsToDefault);
    }


    /**
     * hide the progress bar when requested
     **/
    private void observeHideProgressBar() {
        mViewModel.getHideProgressBar().observe(this, this::hideProgressBar);
    }

    private void hideProgressBar(Boolean aBoolean) {
        mBinding.includeProgressBar.gpProgress.setVisibility(View.GONE);
        mBinding.includeProgressBar.getRoot().setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        mBinding.includeProgressBar.wizardTxvThisStep.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * observe wizard toolbar state changes
     */
    private void observeWizardToolbar() {
        mViewModel.getWizardToolbar().observe(this, this::setUpWizardToolbar);
    }


    /**
     * when the next button event has occurred go to the next step
     */
    private void observeNextButtonClick() {
        mViewModel.getNextButtonClick().observe(this, this::moveToNextPage);
    }

    /**
     * when the previous button event has occurred go to the previous step
     **/
    private void observePreviousButtonClick() {
        mViewModel.getPreviousButtonClick().observe(this, this::moveToPreviousPage);
    }

    /**
     * navigate to Calendar Activity when requested
     */
    private void observeNavigator() {
        mViewModel.getNavigator().observe(this, this::navigateToCalendar);
    }

    private void navigateToCalendar(Boolean aBoolean) {
        openCalendar();
    }

    /**
     * on the gps page the previous button is hidden
     */
    private void observeScrollGPsPage() {
        mViewModel.getHidePastButton().observe(this, this::handleButtonsOnScrollToGpsPage);
    }

    //hide or show previous button
    private void handleButtonsOnScrollToGpsPage(boolean event) {
        if (event)
            mBinding.includeButton.btnPrevious.setVisibility(View.GONE);
        else
            mBinding.includeButton.btnPrevious.setVisibility(View.VISIBLE);
    }
}
