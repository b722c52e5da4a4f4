/*
 * Drives a multi-page setup wizard. The hosting screen supplies the page fragments, titles and
 * page keys, and reports each selected page through manageOnPageScroll. It observes the LiveData
 * fields for toolbar text, button labels, button visibility, navigation requests and next-step
 * permission. The selected index lives in position, and every per-page step reads it. Selecting
 * the time page starts a one-time card load, and its finish or error takes the profile's cards out
 * of the tour. Completing the wizard stores preferences, schedules alarms and finally emits true
 * on navigator.
 */
package com.prilavel.wizard.ui.main;

import com.prilavel.badesaba.R;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;
import com.prilavel.firbase.fcm.MyFireBaseMessagingService;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;
import com.prilavel.wizard.ui.permission.WizardPermissionFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adhan3.AdhanAlarmManager;
import app.typed.CardDatabase;
import app.cardupdate.CardUpdateListener;
import app.cardupdate.CardUpdater;
import app.notification4.NotificationHelper;
import app.sound2.PrayerUtil;
import preference.PreferenceUtil;
import app.reminder.ReminderAction;
import app.timezone.SummerTimeResolver;
import calendar3.WizardToolbarState;
import wizardsettings.WizardLocationSettings;

public class WizardMainViewModel extends BaseViewModel implements CardUpdateListener {

    private final MutableLiveData<WizardToolbarState> wizardToolbar = new MutableLiveData<>();
    private final MutableLiveData<Boolean> navigator = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hidePastButton = new MutableLiveData<>();
    private final MutableLiveData<String> defaultButtons = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, Fragment>> nextStepAllow = new MutableLiveData<>();
    private final MutableLiveData<Integer> nextButtonClick = new MutableLiveData<>();
    private final MutableLiveData<Integer> previousButtonClick = new MutableLiveData<>();
    private final MutableLiveData<Integer> changePosition = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hideProgressBar = new MutableLiveData<>();
    private final WizardLocationSettings wizardRepository;
    /**
     * Cleared the first time the time page is selected, so cards load at most once per ViewModel.
     */
    private boolean needUpdateCard = true;
    /**
     * Index of the selected page, set only by manageOnPageScroll. It indexes wizardPages,
     * wizardPagesTitle and the repository titles.
     */
    private int position;
    /**
     * Cached size of wizardPages, refreshed in setWizardPages. The step counter and the
     * next-button bound use it.
     */
    private int pageCount;
    private boolean isFirstShow = true;
    private List<Fragment> wizardPages = new ArrayList<>();
    private List<String> wizardPagesTitle = new ArrayList<>();
    private List<String> pagesToShow = new ArrayList<>();

    /**
     * Subscribes to the messaging topic. Because isFirstShow starts true, every new ViewModel also
     * flags the time fragment as first-shown.
     */
    public WizardMainViewModel(@NonNull Application application, WizardLocationSettings wizardRepository) {
        super(application);
        this.wizardRepository = wizardRepository;
        MyFireBaseMessagingService.subscribeOnTopic();
        manageFirstShow();
    }

    public void updateWizardToolbar() {
        boolean isPermissionPage = false;
        String[] titles = wizardRepository.getWizardPagesTitles(getContext());
        String title;
        // Both titles and wizardPagesTitle need an entry at position, or an index exception is
        // thrown.
        title = String.format(getString(R.string.stepTitleNotif), titles[position], wizardPagesTitle.get(position));
        // With a single page to show, the step prefix is blanked and the progress bar is hidden.
        // Nothing here sets it back to false.
        if (pagesToShow.size() == 1) {
            hideProgressBar.setValue(true);
            title = String.format(getString(R.string.stepTitleNotif), "", wizardPagesTitle.get(position));
            isPermissionPage = wizardPages.get(position) instanceof WizardPermissionFragment;
            if (isPermissionPage)
                title = String.format(getString(R.string.stepTitleNotif), "", getString(R.string.permissions));

        }

        SpannableString stepCounterSpan = getStepCounterSpan(position);
        WizardToolbarState toolbarState = new WizardToolbarState();
        // Stored one-based, so position 0 appears as step 1.
        toolbarState.stepNumber = position + 1;
        toolbarState.stepCounter = stepCounterSpan;
        toolbarState.title = title;
        toolbarState.isPermissionPage = isPermissionPage;
        wizardToolbar.setValue(toolbarState);
    }

    public void manageNextButton() {
        // For pageCount 4, positions 0 to 2 emit 1 to 3. Position 3 is the last page and emits
        // nothing.
        if (position < pageCount - 1)
            nextButtonClick.setValue(position + 1);
    }

    public void managePreviousButton() {
        if (position > 0) previousButtonClick.setValue(position - 1);
    }

    private void startCalendarActivity() {
        navigator.setValue(true);
    }

    public void manageOnPageScroll(int position) {
        // Set first because handleButtonStatus, updateWizardToolbar and manageUpdateCards read the
        // field, not the argument.
        this.position = position;
        handleButtonStatus();
        updateWizardToolbar();
        manageUpdateCards();
        // Each newly selected page starts as allowed to move on. A page can later change this
        // through setNextStepState.
        nextStepAllow.setValue(new Pair<>(true, wizardPages.get(position)));
    }

    private void manageUpdateCards() {
        if (wizardPages.get(position) instanceof WizardTimeFragment) {
            // The flag is cleared before loading, so returning to the time page later does not
            // load the cards again.
            if (needUpdateCard) {
                needUpdateCard = false;
                updateCard();
            }
        }
    }

    private void updateCard() {
        CardUpdater cardUpdater = new CardUpdater(getContext());
        // Registers this ViewModel as the listener, so both onFinishUpdateCards and
        // onErrorUpdateCards end in disableCardTutorial.
        cardUpdater.listener = this;
        cardUpdater.loadCards("wizard");
    }


    private void manageFirstShow() {
        if (isFirstShow) {
            notifyPagesIsFirstShow();
            isFirstShow = false;
        }
    }

    private void notifyPagesIsFirstShow() {
        WizardTimeFragment.setFirstShow(true);
    }

    private void handleButtonStatus() {
        // A single page is both first and last. This branch is checked first, so that page gets
        // the complete label with the previous button hidden.
        if (position == wizardPages.size() - 1) {
            defaultButtons.setValue(getString(R.string.wizardComplete));
            if (wizardPages.size() == 1) hidePastButton.setValue(true);
            else hidePastButton.setValue(false);
        } else if (position == 0) {
            // Only a GPS page in first position gets the GPS-specific next label.
            if (wizardPages.get(position) instanceof WizardGpsFragment)
                defaultButtons.setValue(getString(R.string.wizardGPSNext));
            else
                defaultButtons.setValue(getString(R.string.nextStep));

            hidePastButton.setValue(true);
        } else {
            defaultButtons.setValue(getString(R.string.nextStep));
            hidePastButton.setValue(false);
        }
    }

    private SpannableString getStepCounterSpan(int position) {
        int currentPosition = position + 1;
        // For position 2 and pageCount 5, the step number is 3 and the second argument is the "of"
        // text followed by 5.
        String counterString = String.format(getString(R.string.stepNum), (currentPosition), getString(R.string.of) + pageCount);
        SpannableString spannableString = new SpannableString(counterString);
        // Colors only the first character of the formatted text with the primary color.
        spannableString.setSpan(new ForegroundColorSpan(getApplication().getResources().getColor(R.color.colorPrimary)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void saveAdhanSettingsToDb() {
        AdhanAlarmManager adhanAlarmManager = new AdhanAlarmManager(getContext());
        adhanAlarmManager.refreshCyvaTor();
    }

    private void setPrayerAlarms() {
        PrayerUtil prayerUtil = new PrayerUtil();
        prayerUtil.schedulePrayerAlarms(getContext(), ReminderAction.WIZARD);
    }

    private void manageDayLightSavingTime() {
        new SummerTimeResolver(getContext()).saveSummerTimeSetting();
    }

    private void updateSomeStoredData() {
        // The start time is recorded only while no page has been passed yet.
        if (wizardRepository.settings.getWizardPagesPassed().isEmpty()) {
            wizardRepository.settings.setWizardStartTime(System.currentTimeMillis());
        }

        PreferenceUtil.putInt(wizardRepository.settings.prefs, "first", 0);
        PreferenceUtil.putBoolean(wizardRepository.settings.prefs,
                "isUserFillPersonalDataFromSplash", true);
    }

    private void setStepsPassed() {
        // A copy: the set that getStringSet returns must not be changed, and putting back the same
        // changed instance would count as no change and not be stored.
        Set<String> passedSteps = new HashSet<>(wizardRepository.settings.getWizardPagesPassed());
        if (!pagesToShow.isEmpty()) {
            // Because passedSteps is a set, keys already stored are not duplicated.
            passedSteps.addAll(new HashSet<>(pagesToShow));
        }
        SharedPreferences.Editor editor = wizardRepository.settings.prefs.edit();
        editor.putStringSet("wizard_pages_passed", passedSteps);
        // apply writes to disk asynchronously, while the in-memory preferences see the new set at
        // once.
        editor.apply();
        NotificationHelper.getInstance().resetAll(true);
    }

    private Context getContext() {
        return getApplication().getApplicationContext();
    }

    public void canOpenCalendar() {
        // Compares with the size of pagesToShow, not pageCount. Completion runs only on its last
        // index.
        if (position == pagesToShow.size() - 1) onCompleteUserSettingClick();
    }

    public List<Fragment> getWizardPages() {
        // Returns the held list itself, so a caller's changes affect this ViewModel.
        return wizardPages;
    }

    public void setWizardPages(List<Fragment> wizardPages) {
        // Must run before any page is selected, since pageCount and the per-position lookups
        // depend on it.
        this.wizardPages = wizardPages;
        this.pageCount = this.wizardPages.size();
    }

    public void setWizardPagesTitle(List<String> titles) {
        this.wizardPagesTitle = titles;
    }

    public void setWizardPagesToShow(List<String> pagesToShow) {
        this.pagesToShow = pagesToShow;
    }

    public MutableLiveData<WizardToolbarState> getWizardToolbar() {
        return wizardToolbar;
    }

    public void setHidePastButton(boolean shouldHide) {
        hidePastButton.setValue(shouldHide);
    }

    public MutableLiveData<Boolean> getHidePastButton() {
        return hidePastButton;
    }

    public MutableLiveData<String> getDefaultButtons() {
        return defaultButtons;
    }

    public MutableLiveData<Boolean> getHideProgressBar() {
        return hideProgressBar;
    }

    public MutableLiveData<Integer> getNextButtonClick() {
        return nextButtonClick;
    }

    public MutableLiveData<Integer> getPreviousButtonClick() {
        return previousButtonClick;
    }

    public MutableLiveData<Boolean> getNavigator() {
        return navigator;
    }

    public MutableLiveData<Integer> getChangePosition() {
        return changePosition;
    }

    private void setNextStepAllow(Pair<Boolean, Fragment> next) {
        nextStepAllow.setValue(next);
    }

    public void setNextStepState(Pair<Boolean, Fragment> next) {
        setNextStepAllow(next);
    }

    public MutableLiveData<Pair<Boolean, Fragment>> getNextStepAllowState() {
        return nextStepAllow;
    }

    public void setChangePosition(int position) {
        changePosition.setValue(position);
    }

    @Override
    public void onFinishUpdateCards(String successTag) {
        disableCardTutorial();
    }

    @Override
    public void onErrorUpdateCards() {
        disableCardTutorial();
    }

    private void disableCardTutorial() {
        Context context = getContext();
        new ArrayList<>();
        String profileId = wizardRepository.settings.getProfileId();
        CardDatabase.getInstance(context);
        // Marks every card of the current profile as out of the tour by setting isInTour to -1,
        // whether loading succeeded or failed.
        CardDatabase.getDatabase().execSQL("Update card SET isInTour = -1 WHERE profileId = ?", new Object[]{profileId});
    }

    public void onCompleteUserSettingClick() {
        // Runs before setStepsPassed, so its check for no passed pages still sees the stored state
        // from before this completion. startCalendarActivity runs last, after everything is stored
        // and scheduled.
        updateSomeStoredData();
        manageDayLightSavingTime();
        saveAdhanSettingsToDb();
        setStepsPassed();
        setPrayerAlarms();
        startCalendarActivity();
    }

    public int getPosition() {
        return position;
    }
}
