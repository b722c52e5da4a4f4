/*
 * Runs the main calendar screen. It keeps a month pager and a weekly strip in step through the
 * inherited moodCalender flag: 0 means month mode and 1 means weekly mode, and scrolling past half
 * the pager's height switches between them. onCreate checks profile expiry and cleans logs.
 * onCreateView inflates the layout and calls initializer, which wires scrolling, cards, event
 * listeners, the ads observer, the tutorial and a delayed calendar-permission request. Three bus
 * subscriptions (permission result, card update, ads) are each disposed before resubscribing and
 * again in onDestroy. onResume refreshes the notification warning, the update badge and the
 * profile theme check.
 */
package com.prilavel.calendar.ui.view;

import alarmpermission.AlarmPermissionChecker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;

import animation.AnimationHelper;

import busevent.DndEvent;

import calendardate.CalendarDate;

import calendarmanage.CalendarEventManager;

import cardupdate.CardUpdater;

import com.prilavel.badesaba.R;
import com.google.android.material.snackbar.Snackbar;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.ads.ui.ManageShowAdsBanner;
import com.prilavel.base.customwidget.CustomViewPager;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.card.managecard.ManageCard;
import com.prilavel.mainmenu.ManageNavigationAndHeader;
import com.prilavel.notificationconfiguraton.ui.NotificationConfigurationActivity;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import dagger.hilt.android.AndroidEntryPoint;

import database.DatabaseHelper;

import eventbus.EventBus;
import eventbus.PermissionResultBus;

import eventcalendar.EventCalendarUtil;

import fcmlog.FcmLogsHandler;

import java.util.ArrayList;

import javax.inject.Inject;

import notificationconfig.DateNotificationConfigurationPreferences;

import notificationutil.NotificationUtils;

import org.acra.ACRA;

import permission.PermissionRequest;
import permission.PermissionUtils;

import permissionresult.PermissionResultEvent;

import preference.PreferenceManager;

import profiledata.ProfileLocalDataSource;
import profiledata.ProfileModule;

import profilehandler.ProfileExpirationHandler;
import profilehandler.ProfileThemeDialogHandler;

import io.reactivex.disposables.Disposable;

import sync.SyncManager;

import themeapply.ThemeApplier;

import themes.CalendarHelper;

import themesetting.ThemeSetter;

import tour.CardManager;
import tour.TourHelper;

import update.UpdateBadgeChecker;

import util.InternetChecker;
import util.ThemeIndexResolver;

import weeklycalendar.WeeklyCalendarInfo;

@AndroidEntryPoint
public class ManageCalendarInfo2 extends ManageCalendarInfoBase implements WeeklyCalendarInfo.Listener,
        TourHelper.Listener, CardManager.Listener, CardUpdater.Listener, CardManager.TutorialListener {

    /**
     * Milliseconds waited after a tutorial click before the activity's orientation is released
     * back to SCREEN_ORIENTATION_USER.
     */
    private final static int UNLOCK_ROTATION_DELAY = 3000;
    /**
     * Milliseconds between forcing portrait from landscape and starting the card tour.
     */
    private final static int LOCK_ROTATION_DELAY = 1000;
    /**
     * Milliseconds after initializer finishes before checkPermissionCalendar runs.
     */
    public final static int CALENDAR_PERMISSION_DELAY = 3000;

    private NestedScrollView mNestedScroll;
    private CustomViewPager vpMainCalender;
    private LinearLayout llWeeklyCalender;

    private Animation animMoveWeeklyCalenderUp;
    private Animation animMoveWeeklyCalenderDown;
    private ManageCard manageCard;
    @Inject
    public ProfileExpirationHandler profileExpirationHandler;
    @Inject
    public ProfileThemeDialogHandler profileThemeDialogHandler;
    @Inject
    public AlarmPermissionChecker alarmPermissionChecker;
    @Inject
    public DateNotificationConfigurationPreferences dateNotificationConfigurationPreferences;
    @Inject
    public FcmLogsHandler fcmLogsHandler;
    @Inject
    public EventCalendarUtil eventCalendarUtil;

    /**
     * Notification availability recorded at the end of each checkShowWarning. It starts false, so
     * the first time the hint is hidden a sync is always requested.
     */
    private boolean oldNotificationAvailabilityStatus;

    /**
     * Subscription to PermissionResultBus for the calendar permission, live only while a request
     * is pending.
     */
    private Disposable disposable;
    /**
     * One-shot EventBus subscription waiting for an "updateCard" event.
     */
    private Disposable disposableUpdateCard;
    /**
     * One-shot EventBus subscription waiting for "updateGetAds".
     */
    private Disposable disposableAdsObserver;

    /**
     * Read from the "updateActiveKey" argument. When true, the card-update observer is not
     * registered and a portrait tour starts without its 1000 ms delay.
     */
    private boolean enterFromUpdateSplash;

    private Snackbar mSnackBar;

    /**
     * Weekly strip created in initVariable and consulted whenever moodCalender is 1.
     */
    private WeeklyCalendarInfo calendarWeeklyInfoBase;

    public ManageCalendarInfo2() {
    }

    /**
     * Arguments are optional; when they are absent, enterFromUpdateSplash keeps its default of
     * false.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.getArguments().getBoolean("showSnack", false);
            this.enterFromUpdateSplash = this.getArguments().getBoolean("updateActiveKey", false);
        }
        checkProfileExpirationDate();
        cleanExpiredLogsAndSendLogsToServer();
    }

    private void cleanExpiredLogsAndSendLogsToServer(){
        fcmLogsHandler.cleanExpiredLogsAndSendLogsToServer();
    }

    /**
     * setLayoutView must run first because initializer reads currView through findViewById, and
     * the same view is returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(R.layout.calendar_manage_info, inflater, container);
        initializer();
        return currView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the read-calendar, card-update and ads subscriptions along with the snackbar.
        closeSnackBar();
        disposeObserverReadCalendar();
        disposeObserverUpdateCard();
        disposeObserverAdsCard();
    }

    /**
     * Runs on every return to the screen, so the warning card and update badge reflect state
     * changed in other activities.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkShowWarning();
        maybeSetSessionHasUpdateBadge();
        checkProfileTheme();
    }

    /**
     * Acts only while the stored "check permission" flag is true. When READ_CALENDAR is missing,
     * it subscribes to the result bus before requesting, so the answer reaches
     * handlePermissionEvent. When the permission is already held, it records approval and clears
     * the flag, so later calls do nothing.
     */
    private void checkPermissionCalendar() {
        if (shouldCheckPermission()) {
            if (!PermissionUtils.hasPermissions(mContext, new String[]{"android.permission.READ_CALENDAR"})) {
                observePermissionGranted();

                PermissionRequest permissionRequest = new PermissionRequest();
                permissionRequest.context = mContext;
                permissionRequest.permissions = new String[]{"android.permission.READ_CALENDAR"};
                permissionRequest.title = mContext.getString(R.string.permission_access_calendar);
                permissionRequest.description = mContext.getString(R.string.explain_permission_access_calendar);
                // request code that observePermissionGranted() waits for
                permissionRequest.requestCode = 300;
                permissionRequest.message = mContext.getString(R.string.message_access_system_calendar);
                permissionRequest.setAgreeTexts(mContext.getString(2131952464),
                        mContext.getString(R.string.access_calendar_agree));
                permissionRequest.setDeniedTexts(mContext.getString(2131952464),
                        mContext.getString(R.string.access_calendar_denied));
                permissionRequest.request();
            } else {
                PreferenceManager.getInstance(mContext).setApproveAccessCalendar(true);
                setCheckPermissionNeeded();
            }
        }
    }

    /**
     * Reads the preference that gates checkPermissionCalendar.
     */
    private boolean shouldCheckPermission() {
        return PreferenceManager.getInstance(mContext)
                .getCheckPermissionAccessCalender();
    }

    /**
     * Despite its name, this writes false, which turns off any further calendar-permission checks.
     */
    private void setCheckPermissionNeeded() {
        PreferenceManager.getInstance(mContext)
                .setCheckPermissionAccessCalender(false);
    }

    @Override
    public void onFinishTutorial() {
        manageThemeInWorseCondition();
    }

    /**
     * Month mode refreshes CalendarEventManager's events and day info, then the month pager.
     * Weekly mode refreshes only the weekly strip.
     */
    @Override
    public void setDayInfo() {
        super.setDayInfo();
        if (moodCalender == 0) {
            CalendarEventManager calendarManageEvent = CalendarEventManager.getInstance(mContext);
            calendarManageEvent.refreshEvents();
            calendarManageEvent.refreshDayInfo();

            pagerMonth.refresh();
        } else {
            calendarWeeklyInfoBase.refresh();
        }
    }

    @Override
    public void onFinishCardTutorial() {
        startHelpTourLeftMenu();
    }

    /**
     * Ignored in month mode. In weekly mode it copies the week pager's date at index 1 into
     * CalendarEventManager, then refreshes events and the month pager so both views show the
     * picked day.
     */
    @Override
    public void onDayClickWeekly() {
        if (moodCalender == 0)
            return;

        managePanelOfCurrentDay.update();
        updateInfo();

        CalendarEventManager calendarManageEvent = CalendarEventManager.getInstance(mContext);
        calendarManageEvent.setDate(calendarWeeklyInfoBase.getWeekPager().getDate(1));
        calendarManageEvent.refreshEvents();
        manageShowAndHiddenGoTOCurrentDay();

        pagerMonth.refresh();
    }

    /**
     * Ignored in weekly mode. It lets the base class handle the month click, then pushes
     * CalendarEventManager's date at index 0 into the week pager so the strip follows.
     */
    @Override
    public void OnDayClick() {
        if (moodCalender == 1)
            return;

        super.OnDayClick();

        calendarWeeklyInfoBase.getWeekPager().setDate(CalendarEventManager.getInstance(mContext).getDate(0), 0);
        calendarWeeklyInfoBase.refresh();
    }

    /**
     * Month mode defers to the base class. Weekly mode sets the week pager's date at index 1 and
     * calls setDayInfo, which then refreshes only the weekly strip.
     */
    @Override
    public void changeDate(CalendarDate rouzInfoCal) {
        if (ManageCalendarInfoBase.moodCalender == 0)
            super.changeDate(rouzInfoCal);
        else {
            calendarWeeklyInfoBase.getWeekPager().setDate(rouzInfoCal, 1);
            setDayInfo();
        }
    }

    /**
     * After the base update, it broadcasts a DndEvent carrying "dayClick" on the shared EventBus
     * for other listeners.
     */
    @Override
    public void updateInfo() {
        super.updateInfo();
        EventBus.getInstance().post(new DndEvent<>("", "dayClick"));
    }

    /**
     * Called from initializer and again after cards are updated, so tour cards added by an update
     * can still trigger the tour.
     */
    private void checkAndShowTutorial() {
        if (showTutorial()) {
            startTutorial();
        }
    }

    /**
     * In landscape it forces portrait and waits LOCK_ROTATION_DELAY so the rotation settles before
     * the tour starts. In portrait it starts at once when entered from the update splash, and
     * otherwise after 1000 ms.
     */
    private void startTutorial() {
        if (mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setVerticalOrientation();
            new Handler().postDelayed(() -> startTour(), LOCK_ROTATION_DELAY);
        } else {
            if (this.enterFromUpdateSplash)
                startTour();
            else
                new Handler().postDelayed(() -> startTour(), 1000);
        }
    }

    /**
     * Passes this fragment for both listener parameters, so the tour's callbacks arrive in this
     * class's listener methods.
     */
    private void startTour() {
        manageCard.startTourCard(this, this);
    }

    /**
     * The database update runs at once. The orientation unlock is scheduled only while isActive
     * holds, 3000 ms later.
     */
    @Override
    public void onClickTutorial() {
        finishTutorial();
        if (isActive) {
            new Handler().postDelayed(() -> handleTutorialFinished(), UNLOCK_ROTATION_DELAY);
        }
    }

    /**
     * The delayed run may happen after detachment, hence the null check. The cast assumes the host
     * is a CalendarActivity.
     */
    private void handleTutorialFinished() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_USER
            );
            ((CalendarActivity)getActivity()).manageThemeInWorseCondition();
        }
    }

    /**
     * Opens the left drawer before showing the tour, so the anchor view found by R.id.setting is
     * on screen. mContext must be an AppCompatActivity for both casts.
     */
    private void startHelpTourLeftMenu() {
        String textHelpOpenDrawer = mContext.getString(R.string.textHelpOpenDrawer);
        String textTitle = mContext.getString(R.string.helpTitle);
        View manuAnchorView = ((AppCompatActivity) mContext).findViewById(R.id.setting);

        DrawerLayout drawerLayout = ((AppCompatActivity) mContext).findViewById(R.id.drawer_layout_main);
        ManageNavigationAndHeader.openLeftLayoutMenu(drawerLayout);

        TourHelper tourHelper = new TourHelper(this);
        tourHelper.showTour(getActivity(), manuAnchorView, textHelpOpenDrawer, textTitle, 2131100051);
    }

    @Override
    public void onErrorUpdateCards() {
    }

    /**
     * Must run before setDayInfo in initializer, because weekly-mode refresh uses
     * calendarWeeklyInfoBase.
     */
    private void initVariable() {
        mNestedScroll = currView.findViewById(R.id.nestedScrollView);
        vpMainCalender = currView.findViewById(R.id.vpMainCalender);
        llWeeklyCalender = currView.findViewById(R.id.llWeeklyCalender);

        animMoveWeeklyCalenderDown = AnimationUtils.loadAnimation(mContext, R.anim.move_down_weekly_info);
        animMoveWeeklyCalenderUp = AnimationUtils.loadAnimation(mContext, R.anim.move_up_weekly_info);

        calendarWeeklyInfoBase = new WeeklyCalendarInfo(mContext, currView);
        calendarWeeklyInfoBase.listener = this;
    }

    /**
     * Every id in AnimationHelper.VIEW_IDS must exist in currView. Any view holding a pending
     * animation has it moved into helper.animations at the same index, with helper as listener,
     * and is then cleared from the view. Example: with three ids where only the second is
     * animated, only animations[1] is set and animate(1) runs once after the loop.
     */
    private void initializer() {
        initVariable();

        setDayInfo();
        AnimationHelper helper = new AnimationHelper(currView);
        int j = 0;
        boolean hasAnimation = false;

        while (true) {
            int[] viewIds = AnimationHelper.VIEW_IDS;
            if (j >= viewIds.length) {
                if (hasAnimation) {
                    helper.state = 1;
                    helper.animate(1);
                }

                manageScrolling();
                setupCardManager();
                manageEvents();
                observeGetAds();
                checkAndShowTutorial();

                // The permission dialog is postponed by CALENDAR_PERMISSION_DELAY (3000 ms) after
                // the rest of the setup.
                new Handler().postDelayed(() -> {
                    checkPermissionCalendar();

                }, CALENDAR_PERMISSION_DELAY);

                return;
            }

            View v = helper.rootView.findViewById(viewIds[j]);
            if (v.getAnimation() != null) {
                helper.animations[j] = v.getAnimation();
                helper.animations[j].setAnimationListener(helper);
                v.setAnimation(null);
                hasAnimation = true;
            }
            ++j;
        }
    }



    /**
     * Fetches pending add-event requests, then registers the result listener. CONNECTION_FAILED
     * shows a network error only for sync requests. EVENT_ADDED shows a success or failure
     * snackbar only for non-sync requests, and emits the refresh events in both cases. The
     * listener returns kotlin.Unit because it implements a Kotlin function type.
     */
    private void manageEvents(){
        eventCalendarUtil.getAddEventRequests();

        eventCalendarUtil.setAddEventListener((eventAdd, isSync, result) -> {
            switch(eventAdd) {
                case AllConst.CONNECTION_FAILED:
                    if (isSync)
                        showSnackBar(mContext.getString(R.string.ErroNetwork));
                    break;
                case AllConst.EVENT_ADDED:
                    // Without braces the else binds to the inner "if (result)", so a sync add
                    // shows no snackbar at all.
                    if (!isSync)
                        if (result)
                            showSnackBar(mContext.getString(R.string.ReportRemind));
                        else
                            showSnackBar(mContext.getString(R.string.ErroReport));

                    emitAddEvent();

                    break;
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Posts two update events so calendar info and reminders reload. It is also used when calendar
     * access is granted.
     */
    private void emitAddEvent(){
        EventBus.getInstance().post(new DndEvent<>("updateCalendarInfo", "update"));
        EventBus.getInstance().post(new DndEvent<>("ShowRemind", "update"));
    }

    /**
     * Updates the single card with this id under the "main" key. The outcome returns through
     * onFinishUpdateCards or onErrorUpdateCards.
     */
    private void callUpdateCard(int id) {
        CardUpdater updater = new CardUpdater(mContext);
        updater.cardId = id;
        updater.listener = this;
        updater.updateCards("main");
    }

    /**
     * Re-initialises the cards and re-runs the tutorial check, so tour cards that arrive with the
     * update are picked up.
     */
    @Override
    public void onFinishUpdateCards(String message) {
        if (message != null && !message.isEmpty())
            showSnackBar(message);

        manageCard.init();
        checkAndShowTutorial();
    }

    /**
     * Marks every card of the current profile with isInTour = -1, using a bound parameter for the
     * profile id.
     */
    private void finishTutorial() {
        Context context = mContext;
        new ArrayList<>();
        ProfileModule.Companion companion = ProfileModule.Companion;
        String profileId = companion.getProfileRepository().getProfileId();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        String sql = "Update card SET isInTour = -1 WHERE profileId = ?";
        databaseHelper.getDatabase().execSQL(sql, new Object[]{profileId});
    }

    /**
     * True when the database reports at least one tour card for the stored tour version and the
     * current profile.
     */
    private boolean showTutorial() {
        String profileId = ProfileModule.Companion.getProfileRepository().getProfileId();
        return DatabaseHelper.getInstance(mContext).getTourCardCount(preferences.getTourVersion(), profileId) > 0;
    }

    /**
     * Does nothing when detached. It builds an empty long snackbar on the activity's container and
     * adds the custom layout with only the title visible. mSnackBar holds just the latest one,
     * which closeSnackBar dismisses.
     */
    private void showSnackBar(String msg) {
        Activity activity = getActivity();
        if (activity != null) {
            mSnackBar = Snackbar.make(
                    activity.findViewById(R.id.container),
                    "",
                    Snackbar.LENGTH_LONG
            );
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) mSnackBar.getView();
            @SuppressLint("InflateParams") View snackView = LayoutInflater.from(mContext).inflate(R.layout.custom_snack_bar, null);
            TextView tv_snackTitle = snackView.findViewById(R.id.tvSnackMsg);
            TextView tv_snackMsg = snackView.findViewById(R.id.tvSnackHint);
            tv_snackMsg.setVisibility(View.GONE);

            tv_snackTitle.setText(msg);

            snackbarLayout.addView(snackView);
            mSnackBar.show();
        }
    }

    /**
     * The threshold is half the pager's layout height. Example: with height 800, scrollY 401
     * slides the strip down and sets mode 1, while 400 slides it up and sets mode 0. The
     * visibility checks make each animation run only on a change of mode.
     */
    private void manageScrolling(){
        mNestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            System.out.println("scrollY: " + scrollY);
            int heightMainCalender = vpMainCalender.getLayoutParams().height;
            System.out.println("scrollY:  heightMainCalender " + heightMainCalender);
            if (scrollY > heightMainCalender / 2) {
                if (llWeeklyCalender.getVisibility() != View.VISIBLE) {
                    llWeeklyCalender.startAnimation(animMoveWeeklyCalenderDown);
                    llWeeklyCalender.setVisibility(View.VISIBLE);
                    moodCalender = 1;
                }
            } else {
                if (llWeeklyCalender.getVisibility() != View.INVISIBLE) {
                    llWeeklyCalender.startAnimation(animMoveWeeklyCalenderUp);
                    llWeeklyCalender.setVisibility(View.INVISIBLE);
                    moodCalender = 0;
                }
            }

        });
    }

    /**
     * Reuses an existing ManageCard across view recreation and registers it with this fragment's
     * lifecycle.
     */
    private void setupCardManager() {
        if (!this.enterFromUpdateSplash)
            initObserverUpdateCard();

        if (manageCard == null)
            manageCard = new ManageCard(requireActivity(), currView);

        manageCard.init();
        getLifecycle().addObserver(manageCard);
    }

    private void closeSnackBar() {
        if (mSnackBar != null)
            mSnackBar.dismiss();
    }

    /**
     * The bundle keys must match those read in onCreate.
     */
    public static ManageCalendarInfo2 newInstance(boolean showSnack, boolean updateActiveKey) {
        Bundle args = new Bundle();
        args.putBoolean("showSnack", showSnack);
        args.putBoolean("updateActiveKey", updateActiveKey);
        ManageCalendarInfo2 fragment = new ManageCalendarInfo2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Disposing first keeps repeated requests from stacking subscriptions.
     */
    private void observePermissionGranted() {
        disposeObserverReadCalendar();

        disposable = PermissionResultBus.getInstance().subscribe(this::handlePermissionEvent);
    }

    /**
     * One-shot observer: the first "updateGetAds" event builds the banner and ends the
     * subscription. Other keys are ignored.
     */
    private void observeGetAds() {
        disposeObserverAdsCard();
        disposableAdsObserver = EventBus.getInstance().subscribe(dndEvent -> {
            if ("updateGetAds".equals(dndEvent.key)) {
                initAdsBanner();
                disposeObserverAdsCard();
            }
        });
    }

    /**
     * Builds the banner only when a network is available. Any exception is printed and sent to
     * ACRA instead of propagating.
     */
    private void initAdsBanner() {
        try {
            if (InternetChecker.isNetworkAvailable(mContext)) {
                ManageShowAdsBanner manageShowAdsBanner = new ManageShowAdsBanner(mContext, currView, R.id.adsBanner, 2131362283);
                getLifecycle().addObserver(manageShowAdsBanner);
                manageShowAdsBanner.getAds();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ACRA.getErrorReporter().handleException(e);
        }
    }

    /**
     * Any earlier card-update subscription is dropped before the new one.
     */
    private void initObserverUpdateCard() {
        disposeObserverUpdateCard();
        disposableUpdateCard = EventBus.getInstance().subscribe(this::handleUpdateCardEvent);
    }

    private void checkProfileExpirationDate() {
        profileExpirationHandler.checkProfileExpireDate();
    }

    private void initSyncTime() {
        SyncManager.getInstance().setNeedsSync(true);
    }

    /**
     * Handles only non-default themes. If the theme is available and its resolved index is not 22,
     * a ThemeApplier is constructed. If the theme is unavailable, the setting reverts to
     * "default_theme".
     */
    private void manageThemeInWorseCondition() {
        String idTheme = new ProfileLocalDataSource().getSettings().themeId;
        if (!idTheme.equals("default_theme")) {
            CalendarHelper calendarHelper = CalendarHelper.getInstance();
            if (calendarHelper.isThemeAvailable(mContext, idTheme)) {
                int checkImgLocal = new ThemeIndexResolver().getThemeIndex(mContext, idTheme);
                if (checkImgLocal != 22) {
                    new ThemeApplier(mContext);
                }
            } else {
                // set default theme
                new ThemeSetter().setTheme("default_theme");
            }
        }
    }

    /**
     * Shows or hides the new-version badge each resume. Exceptions from the view update are
     * printed and ignored.
     */
    private void maybeSetSessionHasUpdateBadge() {

        boolean hasUpdate = new UpdateBadgeChecker(mContext).hasUpdate();

        TextView tvBadgeNewVersion = currView.findViewById(R.id.tvBadgeNewVersion);
        try {
            if (hasUpdate) {
                tvBadgeNewVersion.setVisibility(View.VISIBLE);
            } else {
                tvBadgeNewVersion.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The three dispose helpers are null-safe and can be called repeatedly.
     */
    private void disposeObserverReadCalendar() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
    private void disposeObserverAdsCard() {
        if (disposableAdsObserver != null && !disposableAdsObserver.isDisposed())
            disposableAdsObserver.dispose();
    }

    private void disposeObserverUpdateCard() {
        if (disposableUpdateCard != null && !disposableUpdateCard.isDisposed())
            disposableUpdateCard.dispose();
    }

    /**
     * Reacts only to "updateCard", parsing the value as a card id: "12" calls callUpdateCard(12),
     * while "abc" throws NumberFormatException, which is caught. In both cases the subscription is
     * disposed, so it fires at most once.
     */
    private void handleUpdateCardEvent(DndEvent<String> dndEvent) throws Exception {
        if ("updateCard".equals(dndEvent.key)) {
            String id = dndEvent.value;
            try {
                callUpdateCard(Integer.parseInt(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
            disposeObserverUpdateCard();
        }
    }

    /**
     * The warning card is hidden when alarm permission is held or no warning is needed. The
     * current notification availability is stored last so the next resume can compare against it.
     */
    private void checkShowWarning() {
        CardView cardViewHint = currView.findViewById(R.id.cardViewNotificationOff);
        MaterialButtonRegularWithFontIcon iconCloseWarning = currView.findViewById(R.id.iconCloseWarning);
        if (alarmPermissionChecker.hasPermission() || !NotificationUtils.isWarningRequired()) {
            hideHintAndShowCalendarDayOfMonthLayer(cardViewHint);
        } else {
            showHintOnTopOfDayOfMonthLayer(cardViewHint, iconCloseWarning);
        }
        // Opens the notification settings screen on every resume while
        // keyUserSeenNotificationConfigs is false and notifications are supported and available.
        if (!dateNotificationConfigurationPreferences.getPreferences().getBoolean("keyUserSeenNotificationConfigs", false) && NotificationUtils.isConfigurationSupported(requireActivity()) && NotificationUtils.isNotificationAvailable()) {
            requireActivity().startActivity(new Intent(requireActivity(), NotificationConfigurationActivity.class));
        }
        oldNotificationAvailabilityStatus = NotificationUtils.isNotificationAvailable();
    }

    /**
     * The hint replaces the day-of-month layout. Its close icon opens the alarm-permissions screen
     * rather than only dismissing the hint.
     */
    private void showHintOnTopOfDayOfMonthLayer(CardView cardView, MaterialButtonRegularWithFontIcon imgCloseHint) {
        cardView.setVisibility(View.VISIBLE);
        currView.findViewById(R.id.layoutDayOfMonth).setVisibility(View.GONE);

        imgCloseHint.setOnClickListener(this::handleHintClick);
    }

    private void handleHintClick(View v) {
        startActivity(new Intent(requireContext(), AzanAndAlarmsPermissionsActivity.class));
    }

    /**
     * Requests a sync when availability was false at the previous check, such as on the first
     * resume.
     */
    private void hideHintAndShowCalendarDayOfMonthLayer(CardView cardViewHint) {
        cardViewHint.setVisibility(View.GONE);
        currView.findViewById(R.id.layoutDayOfMonth).setVisibility(View.VISIBLE);
        if (!oldNotificationAvailabilityStatus)
            initSyncTime();
    }

    /**
     * Ignores other request codes. For 300 it clears the check flag and stores the result either
     * way. Only a grant emits refresh events and ends the subscription. After a denial the
     * subscription stays until the next request or onDestroy.
     */
    private void handlePermissionEvent(PermissionResultEvent permissionResultEvent) throws Exception {
        if (permissionResultEvent.requestCode == 300) {
            setCheckPermissionNeeded();
            PreferenceManager.getInstance(mContext).setApproveAccessCalendar(permissionResultEvent.isGranted);
            if (permissionResultEvent.isGranted) {
                emitAddEvent();
                disposeObserverReadCalendar();
            }
        }
    }

    private void checkProfileTheme() {
        profileThemeDialogHandler.checkProfileTheme();
    }

    /**
     * 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT. This requires mContext to be an
     * AppCompatActivity.
     */
    private void setVerticalOrientation() {
        ((AppCompatActivity) mContext).setRequestedOrientation(1);
    }
}
