/*
 * Receives the outcomes of asynchronous splash-screen steps and acts on the hosting
 * SplashActivity, with one instance per step number. Each instance keeps its step number and
 * activity, and deliver branches on that number. Depending on the step, it opens the wizard or
 * calendar screen with the update state as extras, opens a downloaded APK, tints and starts the
 * waiting animation, or refreshes widget alarms. The largest branch records update messages and
 * then runs the version-gated one-time data migrations, keyed by the version code stored in
 * preferences. It stores the current version code at the end, so the next launch on this path
 * skips those migrations.
 */
package unnamed;

import app.files.FileUtils;

import app.location3.AppSettings;

import kotlin.jvm.internal.Intrinsics;

import app.calendar2.DeviceUtils;

import app.calendar2.PackageInstallChecker;

import kotlin.Lazy;

import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.ColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;

import com.airbnb.lottie.LottieAnimationView;
import com.prilavel.account.data.model.profile.FeatureFlags;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.events.domain.usecase.SendLocalParticipantRemindersToServerWorker;
import com.prilavel.service.worker.ForceUpdateDlWorker;
import com.prilavel.splash.ui.SplashActivity;
import com.prilavel.wizard.ui.main.WizardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stateless apart from its two final fields, so the same handler can receive several values; every
 * branch reads or changes state that lives on the activity or its view model.
 */
public final class SplashStepHandler implements ResultCallback9 {
    /**
     * Selects the branch in deliver: 0 opens the wizard, 1 opens an APK, 2 runs the update and
     * migration step, 3 refreshes widget alarms, 4 sets up the waiting animation, and any other
     * value opens the calendar.
     */
    public final int stepIndex;

    /**
     * Activity whose adConfig update state, binding, view model and lifecycle the branches read
     * and change; it is never replaced after construction.
     */
    public final SplashActivity activity;

    public SplashStepHandler(SplashActivity activity, int stepIndex) {
        this.stepIndex = stepIndex;
        this.activity = activity;
    }

    /**
     * Casts the delivered value to the type the selected step expects, so a value of the wrong
     * type fails with a ClassCastException at the start of that branch.
     */
    @Override
    public final void deliver(Object value) {
        // Each case ends in break, so exactly one branch runs per call, and any step number other
        // than 0 to 4 falls through to the calendar branch.
        switch (stepIndex) {
            // The value is the Boolean passed on as the "showSnack" extra, and the update fields
            // come from adConfig, which the migration branch fills in.
            case 0:
                final Boolean showSnack = (Boolean) value;
                SplashActivity splashActivity = activity;
                int initialState = SplashActivity.INITIAL_STATE;
                // These getClass calls only force a NullPointerException on a null value before it
                // is used; the same pattern recurs throughout the branches.
                showSnack.getClass();
                boolean showSnackValue = showSnack;
                // All three update fields are copied from adConfig into the intent, so
                // WizardActivity gets the same active flag, message list and show flag that the
                // migration branch stored.
                Intent intent = new Intent(splashActivity, WizardActivity.class);
                UpdateState updateState = splashActivity.adConfig;
                updateState.getClass();
                intent.putExtra("updateActiveKey", updateState.active);
                UpdateState updateState2 = splashActivity.adConfig;
                updateState2.getClass();
                // The messages list is cast to ArrayList for the parcelable extra, so it must
                // really be an ArrayList of parcelable items, or the cast or the put fails.
                intent.putParcelableArrayListExtra("updateMessageKey", (ArrayList) updateState2.messages);
                UpdateState updateState3 = splashActivity.adConfig;
                updateState3.getClass();
                intent.putExtra("updateShowKey", updateState3.show);
                intent.putExtra("showSnack", showSnackValue);
                splashActivity.startActivity(intent);
                // Finishing after the launch removes the splash screen from the back stack, so
                // pressing back in the wizard does not return here.
                splashActivity.finish();
                break;
            // The value is a Pair holding a String first and a Number second, and both are passed
            // to buildApkPath to rebuild the path of a downloaded APK.
            case 1:
                Pair pair = (Pair) value;
                SplashActivity splashActivity2 = activity;
                int initialState2 = SplashActivity.INITIAL_STATE;
                pair.getClass();
                String first = (String) pair.first;
                Object second = pair.second;
                second.getClass();
                // Only the int value of the second element is used, so any Number subtype works,
                // but a null second element throws at the getClass check.
                String pathStringForApk = ForceUpdateDlWorker.buildApkPath(splashActivity2, ((Number) second).intValue(), first);
                new FileHelper();
                // The APK opens only when the file already exists; otherwise the branch ends
                // without notice.
                if (FileUtils.exists2(pathStringForApk)) {
                    FileHelper.openFile(splashActivity2, pathStringForApk);
                    break;
                }
                break;
            // The value is the list of update messages. Storing it also sets active and show, so
            // the isUpdateActive test below is always true for this branch and the migrations
            // always run.
            case 2:
                List list = (List) value;
                SplashActivity splashActivity3 = activity;
                int initialState3 = SplashActivity.INITIAL_STATE;
                list.getClass();
                UpdateState updateState4 = splashActivity3.adConfig;
                updateState4.getClass();
                // These three writes to adConfig are read later by the wizard and calendar
                // branches when they build their intents, so this step must run before those
                // launches to carry the messages along.
                updateState4.active = true;
                UpdateState updateState5 = splashActivity3.adConfig;
                updateState5.getClass();
                updateState5.show = true;
                UpdateState updateState6 = splashActivity3.adConfig;
                updateState6.getClass();
                updateState6.messages = list;
                SplashViewModel viewModel = splashActivity3.getViewModel();
                UpdateState updateState7 = splashActivity3.adConfig;
                updateState7.getClass();
                boolean isUpdateActive = updateState7.active;
                RemoteConfigSource remoteConfigSource = viewModel.remoteConfig;
                // Kept as a guard; with active just set to true, the else branch is the only one
                // that runs here.
                if (!isUpdateActive) {
                    break;
                } else {
                    // The DND helper must be set on the view model before this step; if it is
                    // null, throwUninitialized is called and the branch stops with an exception
                    // instead of continuing.
                    DndHelper dndHelper = viewModel.listener;
                    if (dndHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dndPermissionUtil");
                        throw null;
                    }
                    // adLoaded holds whether the DND snack bar is needed and is handed to the
                    // show-main or show-wizard event at the end of the migrations.
                    viewModel.adLoaded = dndHelper.isDndSnackBarNeeded();
                    viewModel.showSplashAdEvent.setValue(Boolean.TRUE);
                    CityUpdater cityUpdater = viewModel.consentManager;
                    Context configContext = remoteConfigSource.context;

                    // One-time migrations, chosen by the version code that was installed before this update
                    int oldVersion = AppSettings.getInstance(remoteConfigSource.context).prefs.getInt("versionCode", 4);
                    // The MenuIds constructed here is not kept; the code only reads its static
                    // arrays and uses the context and preferences held by cityUpdater.
                    Object defaultCards = MenuIds.DEFAULT_CARDS;
                    Context context = cityUpdater.context;
                    AppSettings appPreferences = cityUpdater.preferences;
                    new MenuIds(context);
                    PackageInstallChecker appInstance = PackageInstallChecker.getInstance();
                    appInstance.getClass();
                    // These steps run on every update, whatever the old version: they dispatch the
                    // UPDATE event, schedule the backup, and record when all app alarms were last
                    // set up.
                    PackageInstallChecker.dispatchEvent(context, EventType.UPDATE);
                    new AutoTimeBackupScheduler();
                    AutoTimeBackupScheduler.scheduleBackup(context);
                    // The timestamp is taken before the migrations and saved under
                    // "InitAllAppAlarms" with apply, which writes in the background and does not
                    // wait.
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences sharedPreferences = appPreferences.prefs;
                    SharedPreferences.Editor alarmsEdit = sharedPreferences.edit();
                    alarmsEdit.putLong("InitAllAppAlarms", currentTimeMillis);
                    alarmsEdit.apply();
                    // The migration branches fill these two lists, and they are written to the
                    // card table near the end as isInTour and isNew flags.
                    ArrayList tourCardNames = new ArrayList();
                    ArrayList newCardNames = new ArrayList();
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("officialCalendarVersion", 1);
                    edit.apply();
                    SharedPreferences.Editor rakatEdit = sharedPreferences.edit();
                    rakatEdit.putBoolean("rakat_help_update", true);
                    // commit writes synchronously, unlike apply in the lines around it, so the
                    // help flag is already saved when the rest of the migration reads preferences.
                    rakatEdit.commit();
                    CalendarDataProvider calendarDataProvider = CalendarDataProvider.getInstance(context);
                    calendarDataProvider.getClass();
                    // The calendar data is reloaded from the default source on every update,
                    // before any version-specific step.
                    calendarDataProvider.load(CalendarDataProvider.defaultSource());
                    // The checks below test separate thresholds, so an old install runs every step
                    // whose threshold is above its version; for example, an oldVersion of 40 runs
                    // the below-46, below-51, below-53 and all later blocks.
                    if (oldVersion < 46) {
                        // Automatic backup is turned on only if storage-write permission was
                        // already granted, and the backup schedule is then set again from the new
                        // context.
                        boolean isGranted = PermissionChecker.isGranted(context, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                        Context context2 = new ContextProvider(context).context;
                        AutoBackupDatabase.ensureTable(context2).getClass();
                        AutoBackupDatabase.setAutoEnabled(isGranted);
                        new AutoTimeBackupScheduler();
                        AutoTimeBackupScheduler.scheduleBackup(context2);
                    }
                    if (oldVersion < 53) {
                        new DeviceUtils();
                        // The DelegatingListener is given cityUpdater and the code 15, and it runs
                        // in the background, so its work may finish after the rest of this method.
                        DeviceUtils.fetchPushToken(new DelegatingListener(cityUpdater, 15));
                    }
                    String[] cardNameKeys = MenuIds.CARD_NAME_KEYS;
                    int[] cardIds = MenuIds.CARD_IDS;
                    // These three branches exclude each other. An oldVersion of 40 takes only the
                    // below-51 branch, 52 takes only the below-54 branch, and 54 or higher takes
                    // the final else, which still sets the two update preference flags.
                    if (oldVersion < 51) {
                        ViewUtils2.putBooleanPref(cityUpdater.preferences.prefs, "Suggestion_type", false);
                        SharedPreferences.Editor edit2 = cityUpdater.preferences.prefs.edit();
                        edit2.putBoolean("isUpdate", true);
                        edit2.commit();
                        ArrayList newItems = new ArrayList();
                        // Marks the first four NEW_CARD_IDS and the first CARD_IDS entry as newly
                        // added, so NEW_CARD_IDS must hold at least four ids.
                        for (int i = 0; i < 4; i++) {
                            int cardId = MenuIds.NEW_CARD_IDS[i];
                            newItems.add(new CardPosition(cardId, false));
                        }
                        int firstCardId = cardIds[0];
                        newItems.add(new CardPosition(firstCardId, false));
                        cityUpdater.preferences.saveNewItemAdds(newItems);

                        new MenuIds(context);
                        // Copies the first four DEFAULT_CARDS names into newCardNames; copyOf pads
                        // with nulls if the array is shorter, so DEFAULT_CARDS should have at
                        // least four entries.
                        List defaultCardList = Arrays.asList(Arrays.copyOf(MenuIds.DEFAULT_CARDS, 4));
                        defaultCardList.getClass();
                        newCardNames.addAll(defaultCardList);

                        // Only one practical selection is built, from the first name key, with its
                        // flag set to false.
                        CardSelection[] selections = new CardSelection[1];
                        for (int i = 0; i < 1; i++) {
                            String key = cardNameKeys[i];
                            selections[i] = new CardSelection(key, false);
                        }
                        cityUpdater.preferences.saveNewItemAddPractical(selections);
                        SharedPreferences.Editor edit3 = sharedPreferences.edit();
                        edit3.putInt("tap_tutorial_type", 1);
                        edit3.apply();
                        // The first five FIRST_TOUR names go into the tour list, which later sets
                        // isInTour in the card table.
                        List firstTour = Arrays.asList(Arrays.copyOf(TourCardNames.FIRST_TOUR, 5));
                        firstTour.getClass();
                        tourCardNames.addAll(firstTour);
                        // The payment cards are inserted only when none of the four payment ids is
                        // already arranged. The outer loop scans for any of them and stops at the
                        // first match without changing anything.
                        int[] arrangedCards = cityUpdater.preferences.getArrangedCards();
                        int[] topCards = {12, 14, 32, 13};
                        int[] paymentCards = {24, 26, 25, 28};
                        int length = arrangedCards.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                // Insert the new cards right after the leading top cards
                                int length2 = arrangedCards.length;
                                // Searches for the first arranged card that is not one of the four
                                // top ids; if every card is a top card or the array is empty,
                                // insertAt becomes -1 and the payment cards are appended at the
                                // end.
                                int insertAt = 0;
                                while (true) {
                                    if (insertAt >= length2) {
                                        insertAt = -1;
                                        break;
                                    }
                                    boolean isTopCard = false;
                                    for (int t = 0; t < 4; t++) {
                                        if (arrangedCards[insertAt] == topCards[t]) {
                                            isTopCard = true;
                                            break;
                                        }
                                    }
                                    if (!isTopCard) {
                                        break;
                                    }
                                    insertAt++;
                                }
                                // Example: arranged {12, 14, 5, 7} gives insertAt 2 and the saved
                                // order {12, 14, 24, 26, 25, 28, 5, 7}; arranged {12, 14} gives -1
                                // and {12, 14, 24, 26, 25, 28}.
                                if (insertAt == -1) {
                                    int[] extendedCards = new int[arrangedCards.length + 4];
                                    System.arraycopy(arrangedCards, 0, extendedCards, 0, arrangedCards.length);
                                    System.arraycopy(paymentCards, 0, extendedCards, arrangedCards.length, 4);
                                    cityUpdater.preferences.setArrangedCards(extendedCards);
                                } else {
                                    // The tail from insertAt is first moved four places to the
                                    // right, and then the payment ids fill the gap; copying the
                                    // tail first keeps the gap from being overwritten.
                                    int[] extendedCards = new int[arrangedCards.length + 4];
                                    System.arraycopy(arrangedCards, 0, extendedCards, 0, insertAt);
                                    System.arraycopy(arrangedCards, insertAt, extendedCards, insertAt + 4, arrangedCards.length - insertAt);
                                    System.arraycopy(paymentCards, 0, extendedCards, insertAt, 4);
                                    cityUpdater.preferences.setArrangedCards(extendedCards);
                                }
                                break;
                            }
                            // Checks the current arranged card against each payment id. A single
                            // match ends the scan, leaving the arrangement as it was.
                            boolean isPaymentCard = false;
                            for (int p = 0; p < 4; p++) {
                                if (arrangedCards[index] == paymentCards[p]) {
                                    isPaymentCard = true;
                                    break;
                                }
                            }
                            if (isPaymentCard) {
                                break;
                            }
                            index++;
                        }
                        // The arranged cards are read again after addDefaultTab because that call
                        // may change them, and the analytics event must reflect the final saved
                        // order.
                        cityUpdater.addDefaultTab();
                        int[] savedCards = cityUpdater.preferences.getArrangedCards();
                        // Builds a comma-terminated list of card names, for example "A,B," for two
                        // cards. Each id is used as an index into CardNames.NAMES, so every saved
                        // id other than 15 must be within that array.
                        StringBuilder cardsBuilder = new StringBuilder();
                        for (int card : savedCards) {
                            // Id 15 is left out of the logged list; every other saved card is
                            // included in order.
                            if (card != 15) {
                                cardsBuilder.append(CardNames.NAMES[card]);
                                cardsBuilder.append(",");
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("cards", cardsBuilder.toString());
                        AnalyticsLogger.logEventWithBundle("Calendar", "UserCards", bundle);
                    } else if (oldVersion < 54) {
                        ViewUtils2.putBooleanPref(cityUpdater.preferences.prefs, "Suggestion_type", false);
                        SharedPreferences.Editor edit4 = cityUpdater.preferences.prefs.edit();
                        edit4.putBoolean("isUpdate", true);
                        edit4.commit();
                        int[] arrangedCards = cityUpdater.preferences.getArrangedCards();
                        int[] topCards = {12, 14, 32, 13};
                        // The single-element array lets the same arraycopy insertion as the
                        // four-card case be used with a length of one.
                        int[] alnoLioCard = {28};
                        int[] paymentCards = {24, 26, 25};
                        int length = arrangedCards.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                int length2 = arrangedCards.length;
                                int insertAt = 0;
                                // Finds the first arranged card that is not a top card or that is
                                // one of the three payment ids, so the new card goes before the
                                // first payment card. Example: {12, 24, 5} stops at index 1 and
                                // saves {12, 28, 24, 5}.
                                while (true) {
                                    if (insertAt >= length2) {
                                        insertAt = -1;
                                        break;
                                    }
                                    boolean isTopCard = false;
                                    for (int t = 0; t < 4; t++) {
                                        if (arrangedCards[insertAt] == topCards[t]) {
                                            isTopCard = true;
                                        }
                                    }
                                    // skipCard starts as the top-card result and is cleared when
                                    // the card is a payment id, so a payment card always ends the
                                    // search at its own position.
                                    boolean skipCard = isTopCard;
                                    for (int p = 0; p < 3; p++) {
                                        if (arrangedCards[insertAt] == paymentCards[p]) {
                                            skipCard = false;
                                        }
                                    }
                                    if (!skipCard) {
                                        break;
                                    }
                                    insertAt++;
                                }
                                // If every card is a top card, or the array is empty, the search
                                // returns -1 and id 28 is appended; for example, {12, 14} becomes
                                // {12, 14, 28}.
                                if (insertAt == -1) {
                                    int[] extendedCards = new int[arrangedCards.length + 1];
                                    System.arraycopy(arrangedCards, 0, extendedCards, 0, arrangedCards.length);
                                    System.arraycopy(alnoLioCard, 0, extendedCards, arrangedCards.length, 1);
                                    cityUpdater.preferences.setArrangedCards(extendedCards);
                                } else {
                                    // As in the four-card case, the tail is shifted one place
                                    // right before the new id is written into the gap at insertAt.
                                    int[] extendedCards = new int[arrangedCards.length + 1];
                                    System.arraycopy(arrangedCards, 0, extendedCards, 0, insertAt);
                                    System.arraycopy(arrangedCards, insertAt, extendedCards, insertAt + 1, arrangedCards.length - insertAt);
                                    System.arraycopy(alnoLioCard, 0, extendedCards, insertAt, 1);
                                    cityUpdater.preferences.setArrangedCards(extendedCards);
                                }
                                break;
                            } else if (arrangedCards[index] == alnoLioCard[0]) {
                                break;
                            } else {
                                index++;
                            }
                        }
                        // After the arrangement, this branch also adds the default tab, marks the
                        // first card id as a new item, and marks one practical selection. It
                        // queues the first tour card id for the isNew flag and sets tutorial type
                        // 2 with the first two second-tour names.
                        cityUpdater.addDefaultTab();
                        ArrayList newItems = new ArrayList();
                        newItems.add(new CardPosition(cardIds[0], false));
                        cityUpdater.preferences.saveNewItemAdds(newItems);
                        CardSelection[] selections = new CardSelection[1];
                        for (int i = 0; i < 1; i++) {
                            selections[i] = new CardSelection(cardNameKeys[i], false);
                        }
                        cityUpdater.preferences.saveNewItemAddPractical(selections);
                        // Values from TOUR_CARD_IDS are added to newCardNames, which is later read
                        // as a list of Strings, so the array must hold name strings.
                        List tourCardIds = Arrays.asList(Arrays.copyOf(MenuIds.TOUR_CARD_IDS, 1));
                        tourCardIds.getClass();
                        newCardNames.addAll(tourCardIds);
                        SharedPreferences.Editor edit5 = sharedPreferences.edit();
                        edit5.putInt("tap_tutorial_type", 2);
                        edit5.apply();
                        List secondTour = Arrays.asList(Arrays.copyOf(TourCardNames.SECOND_TOUR, 2));
                        secondTour.getClass();
                        tourCardNames.addAll(secondTour);
                    } else {
                        ViewUtils2.putBooleanPref(cityUpdater.preferences.prefs, "Suggestion_type", false);
                        ViewUtils2.putBooleanPref(cityUpdater.preferences.prefs, "isUpdate", true);
                    }
                    // Cancels the older scheduling left by builds below 58. On API 26 and higher,
                    // the legacy widget alarms and jobs 0 and 1 are cancelled through
                    // JobScheduler, and LegacyJobCleaner then runs on every API level.
                    if (oldVersion < 58) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            new WidgetAlarmUtils();
                            WidgetAlarmUtils.cancelLegacyAlarms(context);
                            // Fetching the service by its string name and casting it assumes the
                            // device returns a JobScheduler; a null result stops the branch at the
                            // getClass check.
                            Object systemService = context.getSystemService("jobscheduler");
                            systemService.getClass();
                            JobScheduler jobscheduler = (JobScheduler) systemService;
                            jobscheduler.cancel(0);
                            jobscheduler.cancel(1);
                        }
                        if (oldVersion < 58) {
                            LegacyJobCleaner.clean(context);
                        }
                    }
                    // Resets stored prayer-calculation choices that are outside the ranges the
                    // code accepts: a calc type above 6, an asr or nimeshab type above 1, or a
                    // higher-latitudes type above 3 goes back to the defaults shown.
                    if (cityUpdater.preferences.getCalcType() > 6) {
                        ViewUtils2.putStringPref(sharedPreferences, "calc_type", "0");
                    }
                    // These preferences are stored as strings and parsed on each update, so a
                    // non-numeric stored value throws a NumberFormatException here.
                    if (Integer.parseInt(sharedPreferences.getString("asr_type", "0")) > 1) {
                        ViewUtils2.putStringPref(sharedPreferences, "asr_type", "0");
                    }
                    if (Integer.parseInt(sharedPreferences.getString("nimeshab_type", "0")) > 1) {
                        ViewUtils2.putStringPref(sharedPreferences, "nimeshab_type", "0");
                    }
                    if (Integer.parseInt(sharedPreferences.getString("higherLatitudes_type", "3")) > 3) {
                        ViewUtils2.putStringPref(sharedPreferences, "higherLatitudes_type", "3");
                    }
                    // These three updateCityId calls run on every update with the same fixed
                    // pairs, whatever the old version.
                    cityUpdater.updateCityId(452, 451);
                    cityUpdater.updateCityId(170, 215);
                    cityUpdater.updateCityId(440, 1534);

                    // The factory supplies arranged cards, a lazily built CardStore and the
                    // default profile id used by the later card steps; the CardStore is created
                    // only when getValue is first called.
                    HomeCardFactory homeCardFactory = new HomeCardFactory(context);
                    Lazy cardStoreLazy = homeCardFactory.lazyCardOne;
                    // For versions below 56, turns the arranged integer card ids into card name
                    // strings and saves them to the card store and the main page list.
                    if (oldVersion < 56) {
                        int[] arrangedCards = homeCardFactory.settings.getArrangedCards();
                        ArrayList cardNames = new ArrayList();
                        int cardCount = arrangedCards.length;
                        for (int i = 0; i < cardCount; i++) {
                            String cardName;
                            // Maps each known card id to its stored name. Ids with no case, such
                            // as 3, 9, 23 or 32, fall to the default branch and give null.
                            switch (arrangedCards[i]) {
                                case 1:
                                    cardName = "Weather";
                                    break;
                                case 2:
                                    cardName = "ShiftWork";
                                    break;
                                case 4:
                                    cardName = "ShowRemind";
                                    break;
                                case 5:
                                    cardName = "Obledex";
                                    break;
                                case 6:
                                    cardName = "Theme";
                                    break;
                                case 7:
                                    cardName = "NearEvent";
                                    break;
                                case 8:
                                    cardName = "WeeklySchedule";
                                    break;
                                case 10:
                                    cardName = "VideoGanjne";
                                    break;
                                case 11:
                                    cardName = "BrideNoCard";
                                    break;
                                case 12:
                                    cardName = "oghatCard";
                                    break;
                                case 13:
                                    cardName = "occasionCard";
                                    break;
                                case 14:
                                    cardName = "eventCard";
                                    break;
                                case 15:
                                    cardName = "ADD_CARD";
                                    break;
                                case 16:
                                    cardName = "RakatShomarActivity";
                                    break;
                                case 17:
                                    cardName = "Qibla";
                                    break;
                                case 18:
                                    cardName = "ServiceGanjine";
                                    break;
                                case 19:
                                    cardName = "TVProgramGanjine";
                                    break;
                                case 20:
                                    cardName = "LiveVideoGanjine";
                                    break;
                                case 21:
                                    cardName = "KhatmQuran";
                                    break;
                                case 22:
                                    cardName = "ZkerShomar";
                                    break;
                                case 24:
                                    cardName = "Charge";
                                    break;
                                case 25:
                                    cardName = "Bill";
                                    break;
                                case 26:
                                    cardName = "Charity";
                                    break;
                                case 27:
                                    cardName = "ConvertDate";
                                    break;
                                case 28:
                                    cardName = "AlnoLio";
                                    break;
                                case 29:
                                    cardName = "dayCounterCard";
                                    break;
                                case 30:
                                    cardName = "NoteCard";
                                    break;
                                case 31:
                                    cardName = "LorsaNo";
                                    break;
                                case 33:
                                    cardName = "myTodayCard";
                                    break;
                                default:
                                    cardName = null;
                                    break;
                            }
                            // cardNames keeps one entry per arranged card, nulls included, so its
                            // positions still match arrangedCards.
                            cardNames.add(cardName);
                        }
                        // Only the names that are not null are passed to CardSaver.save, so
                        // unmapped ids are never saved as cards.
                        CardSaver cardSaver = new CardSaver();
                        ArrayList knownCardNames = new ArrayList();
                        Iterator cardNameIterator = cardNames.iterator();
                        while (cardNameIterator.hasNext()) {
                            Object next = cardNameIterator.next();
                            if (next != null) {
                                knownCardNames.add(next);
                            }
                        }
                        cardSaver.save(knownCardNames);
                        cardNames.remove("Fly");
                        ((CardStore) cardStoreLazy.getValue()).getClass();
                        // setMainPageCards receives cardNames, not the filtered list.
                        CardStore.setMainPageCards(cardNames);
                    }
                    // The card table update runs on every update, before the isInTour and isNew
                    // flags below are applied, so those updates reach the rows it produces.
                    new CardTableUpdater(context).update();
                    // Skipped when no branch queued tour cards, which avoids sending an empty IN
                    // clause.
                    if (!tourCardNames.isEmpty()) {
                        ((CardStore) cardStoreLazy.getValue()).getClass();
                        // Builds the IN list for the SQL statement; for names a and b it yields "(
                        // 'a'  , 'b'  )", adding the comma between items and the closing
                        // parenthesis after the last.
                        StringBuilder tourBuilder = new StringBuilder();
                        tourBuilder.append("(");
                        for (int i = 0; i < tourCardNames.size(); i++) {
                            tourBuilder.append(" '");
                            tourBuilder.append((String) tourCardNames.get(i));
                            tourBuilder.append("' ");
                            if (i == tourCardNames.size() - 1) {
                                tourBuilder.append(" )");
                            } else {
                                tourBuilder.append(" ,");
                            }
                        }
                        // Sets isInTour to 1 only for card rows whose name is in the built list;
                        // rows for other names keep their stored value.
                        CardStore.database().execSQL("Update card SET isInTour = 1 where cardName IN " + ((Object) tourBuilder));
                    }
                    // Marks newly added cards as isNew in the same way, using the IN list built
                    // from newCardNames; an empty list skips the update.
                    if (!newCardNames.isEmpty()) {
                        ((CardStore) cardStoreLazy.getValue()).getClass();
                        StringBuilder newBuilder = new StringBuilder();
                        newBuilder.append("(");
                        for (int i = 0; i < newCardNames.size(); i++) {
                            newBuilder.append(" '");
                            newBuilder.append((String) newCardNames.get(i));
                            newBuilder.append("' ");
                            if (i == newCardNames.size() - 1) {
                                newBuilder.append(" )");
                            } else {
                                newBuilder.append(" ,");
                            }
                        }
                        CardStore.database().execSQL("Update card SET isNew = 1 where cardName IN " + ((Object) newBuilder));
                    }
                    // Resets the stored update step to 0 on every update.
                    new StorageChecker(context).preferences.setUpdateStep(0);
                    String defaultId = homeCardFactory.defaultId;
                    // For versions below 66, updateCard is called with the migration card, the
                    // default profile id and a null third argument.
                    if (oldVersion < 66) {
                        homeCardFactory.updateCard(homeCardFactory.createMigrationCard(), defaultId, null);
                    }
                    // Runs only when the old version is exactly 69, not for every version below a
                    // threshold.
                    if (oldVersion == 69) {
                        String[] stringArray = context.getResources().getStringArray(R.array.samsung_category_a);
                        stringArray.getClass();
                        String model = Build.MODEL;
                        // Compares the device model with each configured category using
                        // StringUtils3.contains with false as its third argument; on the first
                        // match the preference is cleared and the loop stops.
                        for (String category : stringArray) {
                            model.getClass();
                            category.getClass();
                            if (StringUtils2.contains(model, category, false)) {
                                ViewUtils2.putBooleanPref(AppSettings.getInstance(context).prefs, "istouchModeSetForDevicesWithoutSensor", false);
                                break;
                            }
                        }
                    }
                    // Reloads adhan settings asynchronously, so the reload may finish after this
                    // method returns; the last azan warning time is set to now.
                    if (oldVersion < 86) {
                        new AdhanAlarmManager(context).reloadSettingsAsync();
                        appPreferences.setAzanWarningShownAt(System.currentTimeMillis());
                    }
                    // For versions below 95, adds the LorsaNo card. On API 26 and higher it also
                    // deletes the two old azan notification channels, whose ids come from string
                    // resources.
                    if (oldVersion < 95) {
                        homeCardFactory.updateCard(homeCardFactory.createLorsaNoCard(), defaultId, null);
                        Object systemService2 = context.getSystemService("notification");
                        systemService2.getClass();
                        NotificationManager notificationManager = (NotificationManager) systemService2;
                        if (Build.VERSION.SDK_INT >= 26) {
                            notificationManager.deleteNotificationChannel(context.getString(R.string.azan_notify_channel_id_old));
                            notificationManager.deleteNotificationChannel(context.getString(R.string.azan_alarm_notify_channel_id_old));
                        }
                    }
                    // Saves the ids of all stored subjects as the required evnotro list. An id of
                    // "-1" is skipped, and every other id must parse as a long or the parse
                    // throws.
                    if (oldVersion < 109) {
                        SubjectDatabase.getInstance(context).getClass();
                        ArrayList allSubjects = SubjectDatabase.getAllSubjects();
                        ArrayList evnotroIds = new ArrayList();
                        Iterator subjectIterator = allSubjects.iterator();
                        while (subjectIterator.hasNext()) {
                            UpdateItem updateItem = (UpdateItem) subjectIterator.next();
                            if (!Intrinsics.areEqual(updateItem.getId(), "-1")) {
                                String id = updateItem.getId();
                                id.getClass();
                                evnotroIds.add(Long.valueOf(Long.parseLong(id)));
                            }
                        }
                        appPreferences.saveEvnotroUpdates(evnotroIds);
                        // The font size step is wrapped so that any exception from parsing,
                        // resources or indexing is printed and the rest of the migrations still
                        // run.
                        try {
                            int fontSizeNotify = appPreferences.getFontSizeNB();
                            String string = context.getString(R.string.default_font_size_notifyDate);
                            string.getClass();
                            // Changes the stored label only when the notification font size is
                            // larger than the default in the string resource; equal or smaller
                            // sizes are left alone.
                            if (fontSizeNotify > Integer.parseInt(string)) {
                                String[] fontSizeLabels = context.getResources().getStringArray(R.array.font_size_lable);
                                fontSizeLabels.getClass();
                                NotificationDateFragment.Companion companion = NotificationDateFragment.companion;
                                String fontSizeText = String.valueOf(fontSizeNotify);
                                companion.getClass();
                                // Takes the label one position before the index that findIndex
                                // returns; an index of 0 leads to -1, which throws and is caught
                                // below.
                                String fontSizeLabel = fontSizeLabels[NotificationDateFragment.Companion.findIndex(fontSizeText, fontSizeLabels) - 1];
                                SharedPreferences.Editor edit7 = sharedPreferences.edit();
                                edit7.putString("fontSizeNB", fontSizeLabel);
                                edit7.commit();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // For versions below 115, enables groups 9, 10 and 11 when the stored group
                    // list is not empty and contains none of them. {3, 5} enables all three, while
                    // an empty list or any list containing 9, 10 or 11 changes nothing.
                    if (oldVersion < 115) {
                        int[] groupKeys = appPreferences.getGroupKeys();
                        if (groupKeys.length != 0) {
                            boolean hasDefaultGroup = false;
                            for (int groupKey : groupKeys) {
                                if (groupKey == 9 || groupKey == 10 || groupKey == 11) {
                                    hasDefaultGroup = true;
                                    break;
                                }
                            }
                            if (!hasDefaultGroup) {
                                appPreferences.setGroupEnabled(9, true);
                                appPreferences.setGroupEnabled(10, true);
                                appPreferences.setGroupEnabled(11, true);
                            }
                        }
                    }
                    if (oldVersion < 119) {
                        // The old "showAsrIshaPrayNB" flag picks the flag set: all eight true when
                        // it was set, otherwise the constructor with eight false values plus 255
                        // and null.
                        AzanFlags azanFlags = sharedPreferences.getBoolean("showAsrIshaPrayNB", false)
                                ? new AzanFlags(true, true, true, true, true, true, true, true)
                                : new AzanFlags(false, false, false, false, false, false, false, false, 255, null);
                        new NotificationSettings(context).saveAzanFlags(azanFlags);
                    }
                    // For versions below 125, updates the profile row with ProfileId '0', setting
                    // ProfileKey to "default" and then writing default FeatureFlags JSON, and
                    // afterwards syncs the city repository.
                    if (oldVersion < 125) {
                        ProfileStore profileStore = new ProfileStore();
                        // Each store is opened before its update, and each update has its own try,
                        // so a failure in the first one does not stop the second.
                        ProfileStore profileStore2 = (ProfileStore) new ProfileMigrator(profileStore).store;

                        profileStore2.open().getClass();
                        try {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("ProfileKey", "default");
                            ProfileStore2.database().update("Profiles", contentValues, "ProfileId = '0'", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        ProfileStore store3 = new ProfileStore();
                        ProfileStore profileStore3 = (ProfileStore) new NonNullHolder(store3).delegate;

                        profileStore3.open().getClass();
                        try {
                            // The default flags object is turned into text with toString, and that
                            // text is stored in the FeatureFlags column of profile 0.
                            String flagsJson = new FeatureFlags(false, null, 3, null).toString();
                            ContentValues contentValues2 = new ContentValues();
                            contentValues2.put("FeatureFlags", flagsJson);
                            ProfileStore2.database().update("Profiles", contentValues2, "ProfileId = '0'", null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        cityUpdater.cityRepository.sync();
                    }
                    // For versions below 127, adds the MyToday card in the TOP_SMALLS placement.
                    // If READ_CALENDAR is not granted, it stores true under
                    // "permission_access_main_calendar".
                    if (oldVersion < 127) {
                        homeCardFactory.updateCard(homeCardFactory.createMyTodayCard(), defaultId, CardPlacement.TOP_SMALLS);
                        if (!PermissionChecker.isGranted(context, new String[]{"android.permission.READ_CALENDAR"})) {
                            PreferenceWriter.putBoolean(AppSettings.getInstance(context).prefs, "permission_access_main_calendar", true);
                        }
                    }
                    // For versions below 131, removes four cities and resets day-counter
                    // reminders. It cancels three pending notifications for each counter and
                    // rebuilds reminders only for locked counters.
                    if (oldVersion < 131) {
                        cityUpdater.removeCity(741);
                        cityUpdater.removeCity(1767);
                        cityUpdater.removeCity(684);
                        cityUpdater.removeCity(1231);
                        DayCounterRepository dayCounterRepository = new DayCounterRepository(context);
                        NotificationScheduler notificationScheduler = new NotificationScheduler(context);
                        // Every counter loses its due-date and percentage notifications, even
                        // unlocked ones, and the reminders are rebuilt only inside the isLocked
                        // check.
                        ArrayList counters = dayCounterRepository.queryCounters();
                        for (Object counter : counters) {
                            RecordEntity recordEntity = (RecordEntity) counter;
                            int rowId = recordEntity.rowId;
                            notificationScheduler.cancelPending(rowId, NotificationScheduler.Ids.DUE_DATE_PENDING_ID);
                            notificationScheduler.cancelPending(rowId, NotificationScheduler.Ids.NINETY_FIVE_PERCENT_PENDING_ID);
                            notificationScheduler.cancelPending(rowId, NotificationScheduler.Ids.NINETY_PERCENT_PENDING_ID);
                            if (recordEntity.isLocked) {
                                CounterNotifier counterNotifier = dayCounterRepository.widgetHelper;
                                counterNotifier.getClass();
                                counterNotifier.insertReminders(counterNotifier.buildReminders(recordEntity));
                            }
                        }
                        CounterDao counterDao = CounterDao.getInstance();
                        // Syncs counter reminders with the ADD_UPDATE_COUNT_DOWN_TIMER event after
                        // the per-counter changes above.
                        new CounterReminderScheduler(context, counterDao).syncReminders(EventType.ADD_UPDATE_COUNT_DOWN_TIMER);
                        new OccasionTable();
                        // Deletes the occasion rows whose item_id is 7, queues event sync work,
                        // and refreshes the city records.
                        OccasionTable.getDatabase().execSQL("delete from occasion_table where item_id = 7");
                        EventSyncScheduler.INSTANCE.getClass();
                        EventSyncScheduler.enqueueSyncWork(context);
                        cityUpdater.cityRecordStore.refresh(context);

                        // Sets "key_show_events_moved" to true, written with apply, so it is saved
                        // in the background.
                        SharedPreferences.Editor edit9 = sharedPreferences.edit();
                        edit9.putBoolean("key_show_events_moved", true);
                        edit9.apply();
                    }
                    // For versions below 133, queues the participant-reminder upload as unique
                    // work with the REPLACE policy, so queuing it again under the same name
                    // replaces the earlier request.
                    if (oldVersion < 133) {
                        WorkRequestBaseBuilder requestBuilder = (IdleModeJobRequest.Builder) new IdleModeJobRequest.Builder(SendLocalParticipantRemindersToServerWorker.class).addTag("SendLocalParticipantRemindersToServerWorker");
                        JobConstraints.Builder constraintsBuilder = new JobConstraints.Builder();
                        NetworkRequirement networkRequirement = NetworkRequirement.CONNECTED;
                        networkRequirement.getClass();
                        // The work has a network requirement of CONNECTED, stored in its
                        // constraints before the request is built.
                        constraintsBuilder.requiredNetworkType = networkRequirement;
                        constraintsBuilder.networkRequest = new NetworkRequest2(null, 1, null);
                        JobConstraints constraints = constraintsBuilder.build();
                        requestBuilder.workSpec.constraints = constraints;
                        IdleModeJobRequest idleModeJobRequest = (IdleModeJobRequest) requestBuilder.build();
                        WorkScheduler.INSTANCE.getClass();
                        WorkManagerFactory.getInstance(context).enqueueUnique("SendLocalParticipantRemindersToServerWorker", UniqueWorkPolicy.REPLACE, idleModeJobRequest);

                        // Remove duplicated cards of each profile
                        CardStore cardStore = CardStore.getInstance(context);
                        // Loads every stored card through CardLoader, backed by the card store and
                        // the azan card DAO for profile "0".
                        cardStore.getClass();
                        LantaNiaDao lantaNiaDao = LantaNiaDao.getInstance(context, "0");
                        lantaNiaDao.getClass();
                        ArrayList storedCards = new CardLoader(cardStore, lantaNiaDao).source.load();
                        // Groups cards by a key made from the card's version and name.
                        // LinkedHashMap keeps the groups in the order they were first seen, so the
                        // deletion order follows the loaded order.
                        LinkedHashMap cardGroups = new LinkedHashMap();
                        Iterator cardIterator = storedCards.iterator();
                        while (cardIterator.hasNext()) {
                            Object next = cardIterator.next();
                            PromoItem promoItem = (PromoItem) next;
                            PaymentResult key = new PaymentResult(promoItem.version, promoItem.getName());
                            Object group = cardGroups.get(key);
                            if (group == null) {
                                group = new ArrayList();
                                cardGroups.put(key, group);
                            }
                            ((List) group).add(next);
                        }
                        Collection cardGroupValues = cardGroups.values();
                        cardGroupValues.getClass();
                        GroupedCollection groupedCards = new GroupedCollection(cardGroupValues);
                        MultipleItemsPredicate cardPredicate = MultipleItemsPredicate.instance;
                        cardPredicate.getClass();
                        // The grouped values are filtered with MultipleItemsPredicate and
                        // flattened through the collector, and every card that results is deleted
                        // by id and profile.
                        FilterIterable duplicateCardGroups = new FilterIterable(groupedCards, true, cardPredicate);
                        ToListCollector cardCollector = new ToListCollector();
                        IteratorFunctionRef cardIteratorRef = IteratorFunctionRef.INSTANCE;
                        for (PromoItem promoItem2 : (List<PromoItem>) IterableUtils.toList(new FlattenedIterable(duplicateCardGroups, cardCollector, cardIteratorRef))) {
                            // The card's version is used as the profileId and its index as the id
                            // in the delete condition.
                            String whereClause = " where id=" + promoItem2.index + " AND profileId = '" + promoItem2.version + "'";
                            CardStore.database().execSQL("delete from card".concat(whereClause));
                        }

                        // Remove duplicated azan cards of each profile
                        ArrayList azanCards = new ArrayList();
                        // Reads every lantaNia row into memory before grouping. moveToFirst
                        // followed by getCount steps reads each row once, and an empty table gives
                        // an empty list.
                        Cursor rawQuery = LantaNiaDao.getDatabase().rawQuery("Select * from lantaNia", null);
                        rawQuery.moveToFirst();
                        for (int i = 0; i < rawQuery.getCount(); i++) {
                            azanCards.add(LantaNiaDao.fromCursor(rawQuery));
                            rawQuery.moveToNext();
                        }
                        // The cursor is closed after the full read, before any rows are deleted
                        // from the same table.
                        rawQuery.close();
                        LinkedHashMap lantaNiaGroups = new LinkedHashMap();
                        Iterator lantaNiaIterator = azanCards.iterator();
                        while (lantaNiaIterator.hasNext()) {
                            Object next = lantaNiaIterator.next();
                            LantaNiaRecord lantaNiaRecord = (LantaNiaRecord) next;
                            // Azan cards are grouped by profile id and label, using the same key
                            // type and filtering as the card step above.
                            PaymentResult key = new PaymentResult(lantaNiaRecord.getProfileId(), lantaNiaRecord.getLabel());
                            Object group = lantaNiaGroups.get(key);
                            if (group == null) {
                                group = new ArrayList();
                                lantaNiaGroups.put(key, group);
                            }
                            ((List) group).add(next);
                        }
                        Collection azanGroupValues = lantaNiaGroups.values();
                        azanGroupValues.getClass();
                        GroupedCollection groupedAzanCards = new GroupedCollection(azanGroupValues);
                        MultipleItemsPredicate azanPredicate = MultipleItemsPredicate.instance;
                        azanPredicate.getClass();
                        FilterIterable duplicateAzanGroups = new FilterIterable(groupedAzanCards, true, azanPredicate);
                        AzanListCollector azanCollector = new AzanListCollector();
                        IteratorFunctionRef azanIteratorRef = IteratorFunctionRef.INSTANCE;
                        for (LantaNiaRecord lantaNiaRecord2 : (List<LantaNiaRecord>) IterableUtils.toList(new FlattenedIterable(duplicateAzanGroups, azanCollector, azanIteratorRef))) {
                            int rowId = lantaNiaRecord2.rowId;
                            String profileId = lantaNiaRecord2.getProfileId();
                            // Each deletion has its own try, so one failed delete is printed and
                            // the loop continues with the next record.
                            try {
                                LantaNiaDao.getDatabase().execSQL("delete from lantaNia WHERE profileId = '" + profileId + "' AND rowId = " + rowId);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        ProfileStore profileStore4 = new ProfileStore();
                        ServerCardLoader serverCardLoader = new ServerCardLoader();
                        CardSaver cardSaver2 = new CardSaver();
                        // Starts the profile list sync through CoroutineLauncher with new store,
                        // loader and saver objects.
                        CoroutineLauncher.run(new ProfileListSyncJob(profileStore4, serverCardLoader, cardSaver2, null));
                    }
                    // Stores the installed version code under "versionCode", which every check
                    // above reads, so the next launch on this path skips the migrations already
                    // run.
                    AppSettings versionPreferences = AppSettings.getInstance(configContext);
                    new DeviceUtils();
                    int versionCode = DeviceUtils.getPackageVersionCode(configContext, configContext.getPackageName());
                    SharedPreferences.Editor versionEdit = versionPreferences.prefs.edit();
                    versionEdit.putInt("versionCode", versionCode);
                    // commit writes synchronously, so the new version code is already on disk
                    // before the screen event below is posted.
                    versionEdit.commit();
                    // The adLoaded value computed before the migrations is passed to whichever
                    // event isPermissionWizardNeeded selects, showMainEvent or showWizardEvent.
                    if (viewModel.isPermissionWizardNeeded()) {
                        viewModel.showMainEvent.setValue(viewModel.adLoaded);
                    } else {
                        viewModel.showWizardEvent.setValue(viewModel.adLoaded);
                    }
                }
                break;
            // The delivered Boolean is not used; any value delivered for this step refreshes the
            // widget alarms for the activity.
            case 3:
                Boolean state = (Boolean) value;
                SplashActivity splashActivity4 = activity;
                int initialState4 = SplashActivity.INITIAL_STATE;
                new WidgetAlarmUtils();
                WidgetAlarmUtils.refresh(splashActivity4);
                break;
            // Shows the waiting animation, sets it to half speed, and tints it with colorPrimary.
            // The Boolean value is not used.
            case 4:
                Boolean animationState = (Boolean) value;
                activity.binding.getClass();
                // 0 is View.VISIBLE, so the animation view is made visible before it is started
                // and styled.
                activity.binding.waitingAnimation.setVisibility(0);
                activity.binding.getClass();
                activity.binding.waitingAnimation.f();
                activity.binding.getClass();
                activity.binding.waitingAnimation.setSpeed(0.5f);
                // The primary color is wrapped in SolidColorValue and SimpleColorCallback so it
                // can be applied as a color-filter value.
                int color = activity.getResources().getColor(R.color.colorPrimary);
                SolidColorValue solidColorValue = new SolidColorValue(color);
                SimpleColorCallback colorCallback = new SimpleColorCallback(solidColorValue);
                Object rootPath = AnimationKeyPath.ROOT;
                String[] keys = {"**"};
                // The "**" key path matches every layer of the animation, so the filter below
                // tints the whole animation, not one named layer.
                AnimationKeyPath keyPath = new AnimationKeyPath(keys);
                activity.binding.getClass();
                LottieAnimationView waitingAnimation = activity.binding.waitingAnimation;
                ColorFilter colorFilter = LottieProperties.COLOR_FILTER;
                waitingAnimation.C.a(keyPath, colorFilter, colorCallback);
                break;
            // Any step number other than 0 to 4 opens CalendarActivity with the same update extras
            // the wizard branch uses.
            default:
                final Boolean showSnack2 = (Boolean) value;
                SplashActivity splashActivity5 = activity;
                int initialState5 = SplashActivity.INITIAL_STATE;
                // The isFinishing check skips the launch when the activity is already finishing,
                // for example after the wizard branch has run, so only one next screen is opened.
                if (!splashActivity5.isFinishing()) {
                    Intent intent2 = new Intent(splashActivity5, CalendarActivity.class);
                    UpdateState updateState8 = splashActivity5.adConfig;
                    updateState8.getClass();
                    intent2.putExtra("updateActiveKey", updateState8.active);
                    UpdateState updateState9 = splashActivity5.adConfig;
                    updateState9.getClass();
                    intent2.putExtra("updateMessageKey", (ArrayList) updateState9.messages);
                    UpdateState updateState10 = splashActivity5.adConfig;
                    updateState10.getClass();
                    intent2.putExtra("updateShowKey", updateState10.show);
                    // Unlike the wizard branch, this branch passes the Boolean object directly as
                    // "showSnack", and it adds the message list with putExtra, not
                    // putParcelableArrayListExtra.
                    intent2.putExtra("showSnack", showSnack2);
                    splashActivity5.startActivity(intent2);
                    splashActivity5.finish();
                }
                break;
        }
    }
}
