/*
 * Runs the launcher splash screen and the per-version upgrade work behind it. onCreate loads the
 * shared AppSettings into a field and starts a SplashTask. prepareAppData, startNextActivity,
 * checkForceUpdate, loadAdvertisingId and sendTrackData all read that field or AppSettings
 * directly. prepareAppData compares the stored version code with the installed one and, only when
 * the installed one is newer, runs migrations chosen by how old the stored version was. These
 * migrations merge alarm settings and rewrite the stored card list. startNextActivity picks the
 * first-run settings screen or the calendar and closes the splash.
 */
package com.prilavel.badesaba_luncher;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.DownloadUpdateAppService;
import com.prilavel.activity.ViewPagerUserSetting;
import com.prilavel.badesaba.AppState;
import com.prilavel.badesaba.AppUtil;
import com.prilavel.badesaba.EventLogger;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.data.CalendarData;
import com.prilavel.calendar.ui.card.CardDefaults;
import com.prilavel.calendar.ui.card.CardList;
import com.prilavel.config.ConfigLoader;
import com.prilavel.core.manager.RefreshManager;
import com.prilavel.core.manager.init.InitManager;
import com.prilavel.data.DataUpgrader;
import com.prilavel.device.DeviceInfo;
import com.prilavel.firbase.TrackData;
import com.prilavel.firbase.api.TrackApi;
import com.prilavel.network.response.ResponseListener;
import app.location3.AppSettings;
import com.prilavel.util.FileUtil;

import java.util.List;

public class SplashActivity extends BaseActivity implements ResponseListener {
    /**
     * Stays empty unless loadAdvertisingId fetches an id, and it is what gets stored when that
     * fetch fails.
     */
    String advertisingId = "";
    /**
     * Set in onCreate, so prepareAppData and startNextActivity need onCreate to have run first.
     */
    AppSettings settings;
    private SplashTask task;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning before the layout is inflated means no SplashTask is started for an exiting
        // app.
        if (AppState.exitApp) {
            finish();
            return;
        }

        initLayout(R.layout.splash, "View_Splash");

        settings = AppSettings.getInstance(SplashActivity.this);

        // Cancels any task already held, so at most one SplashTask from this instance runs.
        if (task != null) {
            task.cancel(true);
            task = null;
        }
        task = new SplashTask(this);
        task.execute();
    }

    /**
     * Returns true only when the installed version code is greater than the stored one, and sets
     * AppState.isAppUpgraded to true in that case. Migration blocks are keyed on the old version:
     * below 36 merges azan and reminder slots, below 51 resets card display settings, and only 51
     * or 52 runs addDefaultCard. Storing the new version code first means the upgrade runs once
     * per version.
     */
    final boolean prepareAppData() {

        final int lastVersion = settings.getLastVersionCode();
        int newVersion;
        AppUtil.getInstance();
        newVersion = AppUtil.getPackageVersionCode(this, getPackageName());

        AppState.isAppUpgraded = false;

        if (newVersion > lastVersion) {
            settings.setLastVersionCode(newVersion);
            settings.setVersionChanged(true);
            settings.setUpgradeCounter(0);

            InitManager.initialize(this);
            CalendarData.getInstance(this).reload();
            com.prilavel.calendar.CalendarSetup.setup(this);

            //merge per-item azan and reminder settings into shared values where they are all the same
            if (lastVersion < 36) {
                // The volume string is parsed with Integer.parseInt, so a non-numeric entry throws
                // here. The later indexing reads slot 7, so it needs at least eight entries.
                final String[] azanTitle = settings.getAzanTitles();
                final String[] reminderTitle = settings.getReminderTitles();
                final int[] azanId = AppSettings.toIntArray(settings.prefs.getString("azan_id", "1,1,1,1,1,1"));
                final int[] reminderId = AppSettings.toIntArray(settings.prefs.getString("remind_id", "1,1,1,1,1,1,1,1"));
                final String[] azanVolumeString = settings.prefs.getString("re_volum", "6,6,6,6,6,6,6,6").split(",");
                final int[] azanVolume = new int[azanVolumeString.length];
                for (int i = 0; i < azanVolume.length; i++) azanVolume[i] = Integer.parseInt(azanVolumeString[i]);
                final int[] reminderSound = settings.getReminderSounds();
                final boolean[] checkAzan = settings.getAzanEnabled();
                final boolean[] checkRemind = settings.getReminderEnabled();

                //indexes of the azan, reminder and volume entries
                final int[] tmpAzanIndex = {0, 1, 2, 4, 5};
                final int[] tmpReminderIndex = {0, 1, 2, 3, 4, 5, 6, 7};
                // Each entry is the volume slot for the azan at the same position in tmpAzanIndex,
                // not for the same slot number. For example, azan position 1 (slot 1) reads volume
                // slot 2.
                final int[] tmpVolumeIndex = {0, 2, 3, 5, 6};

                // These hold positions within tmpAzanIndex and tmpReminderIndex, not slot numbers.
                // If azan slot 0 is off and slot 1 is on, firstActiveAzanIndex is 1.
                int firstActiveAzanIndex = -1;
                for (int i1 = 0; i1 < tmpAzanIndex.length; i1++)
                    if (checkAzan[tmpAzanIndex[i1]]) {
                        firstActiveAzanIndex = i1;
                        break;
                    }

                int firstActiveReminderIndex = -1;
                for (int i1 = 0; i1 < tmpReminderIndex.length; i1++)
                    if (checkRemind[tmpReminderIndex[i1]]) {
                        firstActiveReminderIndex = i1;
                        break;
                    }

                // These defaults stand when nothing is active. The sameness checks below then stay
                // true, so every slot is rewritten with id 1 and an empty title.
                int firstActiveAzanId = 1;
                int firstActiveReminderId = 1;
                int firstActiveSound = -5;
                String firstActiveAzanTitle = "";
                String firstActiveReminderTitle = "";

                if (firstActiveAzanIndex != -1) {
                    firstActiveAzanTitle = azanTitle[tmpAzanIndex[firstActiveAzanIndex]];
                    firstActiveAzanId = azanId[tmpAzanIndex[firstActiveAzanIndex]];
                }
                if (firstActiveReminderIndex != -1) {
                    firstActiveReminderTitle = reminderTitle[tmpReminderIndex[firstActiveReminderIndex]];
                    firstActiveReminderId = reminderId[tmpReminderIndex[firstActiveReminderIndex]];
                    firstActiveSound = reminderSound[tmpReminderIndex[firstActiveReminderIndex]];
                }

                boolean isAllAzanTheSame = true; //all active azan are the same in title and id
                // Titles are compared ignoring case, and a differing id fails the check before its
                // title is looked at.
                for (int i1 = 0; i1 < tmpAzanIndex.length; i1++)
                    if (checkAzan[tmpAzanIndex[i1]]) {
                        if (firstActiveAzanId == azanId[tmpAzanIndex[i1]]) {
                            if (!firstActiveAzanTitle.equalsIgnoreCase(azanTitle[tmpAzanIndex[i1]])) {
                                isAllAzanTheSame = false;
                                break;
                            }
                        } else {
                            isAllAzanTheSame = false;
                            break;
                        }
                    }

                boolean isAllReminderTheSame = true; //all active reminder are the same in title ,sound and id
                for (int i1 = 0; i1 < tmpReminderIndex.length; i1++)
                    if (checkRemind[tmpReminderIndex[i1]]) {
                        if (firstActiveReminderId == reminderId[tmpReminderIndex[i1]]) {
                            if (firstActiveSound == reminderSound[tmpReminderIndex[i1]]) {
                                if (!firstActiveReminderTitle.equalsIgnoreCase(reminderTitle[tmpReminderIndex[i1]])) {
                                    isAllReminderTheSame = false;
                                    break;
                                }
                            } else {
                                isAllReminderTheSame = false;
                                break;
                            }
                        } else {
                            isAllReminderTheSame = false;
                            break;
                        }
                    }

                // 6 is the volume kept when neither an azan nor a reminder is active.
                int firstActiveAzanVolume = 6;
                boolean isAllAzanVolumeTheSame = true; //all active azan volume are the same
                if (firstActiveAzanIndex != -1) {
                    firstActiveAzanVolume = azanVolume[tmpVolumeIndex[firstActiveAzanIndex]];

                    for (int i1 = 0; i1 < tmpAzanIndex.length; i1++)
                        if (checkAzan[tmpAzanIndex[i1]]) {
                            if (firstActiveAzanVolume != azanVolume[tmpVolumeIndex[i1]]) {
                                isAllAzanVolumeTheSame = false;
                                break;
                            }
                        }
                }

                if (firstActiveReminderIndex != -1) {
                    // Reminder volumes come from the same list, indexed by reminder slot. If any
                    // reminder is active and no azan is, its first volume is used, and only that
                    // value is written below.
                    if (firstActiveAzanIndex == -1)
                        firstActiveAzanVolume = azanVolume[tmpReminderIndex[firstActiveReminderIndex]];
                    // Reminder volumes are checked against the same value as the azan volumes, so
                    // one mismatch across both groups clears isAllAzanVolumeTheSame.
                    for (int i1 = 0; i1 < tmpReminderIndex.length; i1++)
                        if (checkRemind[tmpReminderIndex[i1]]) {
                            if (firstActiveAzanVolume != azanVolume[tmpReminderIndex[i1]]) {
                                isAllAzanVolumeTheSame = false;
                                break;
                            }
                        }
                }

                // The shared azan flag needs both matching names and ids and matching volumes. The
                // shared volume flag needs only matching volumes.
                settings.setAllAzanSame(isAllAzanTheSame && isAllAzanVolumeTheSame);
                settings.setAllReminderSame(isAllReminderTheSame);
                settings.setAllVolumeSame(isAllAzanVolumeTheSame);

                // Only the five listed azan slots are rewritten, and slot 3 keeps its own id and
                // title.
                if (isAllAzanTheSame)
                    for (int i1 = 0; i1 < tmpAzanIndex.length; i1++) {
                        settings.setAzanId(tmpAzanIndex[i1], firstActiveAzanId);
                        settings.setAzanTitle(tmpAzanIndex[i1], firstActiveAzanTitle);
                    }

                if (isAllReminderTheSame)
                    for (int i1 = 0; i1 < tmpReminderIndex.length; i1++) {
                        settings.setReminderId(tmpReminderIndex[i1], firstActiveReminderId);
                        settings.setReminderTitle(tmpReminderIndex[i1], firstActiveReminderTitle);
                    }

                if (isAllReminderTheSame) {
                    settings.setReminderSound(tmpReminderIndex, firstActiveSound);
                }

                // The shared volume is written to all eight slot numbers in tmpReminderIndex.
                if (isAllAzanVolumeTheSame) {
                    settings.setVolume(tmpReminderIndex, firstActiveAzanVolume);
                }

            }

            AppState.isAppUpgraded = true;

            // Card 23 is removed by shifting the tail left in place, then copying all but the last
            // slot. For {5,23,7,9}, index is 1 and last is 2, the shift gives {5,7,9,9}, and the
            // copy keeps {5,7,9}.
            final int[] cards = settings.getCards();
            int index = -1;
            for (int i = 0; i < cards.length; i++)
                if (cards[i] == 23) {
                    index = i;
                    break;
                }
            if (index != -1) { //remove card 23 from the card list
                int[] finalCards = new int[cards.length - 1];
                final int last = cards.length - index - 1;
                if (last > 0)
                    System.arraycopy(cards, index + 1, cards, index, last);
                System.arraycopy(cards, 0, finalCards, 0, finalCards.length);
                settings.setCards(finalCards);
            }

            if (lastVersion < 53) {
                // Applies to every upgrade from below 53, including those that also take the
                // below-51 branch.
                FirebaseInstanceId.getInstance().f().a(new InstanceIdListener(this));
            }

            // Runs before addDefaultCard, which is in the else branch, so a very old install gets
            // card 28 from cardInfKhar instead.
            if (lastVersion < 51) {
                settings.setDeviceInfo(new DeviceInfo(SplashActivity.this).getInfo());
                settings.setConfig(new ConfigLoader(SplashActivity.this, null, null).load());
                settings.setCardOptions(new CardDefaults(SplashActivity.this).getInitialOptions());
                settings.setDisplayMode(1);
                settings.setCardsCollapsed(false);
                settings.setCardsVisible(true);
                settings.setCardsReordered(false);

                //insert cards 24, 26, 25, 28 after the leading priority cards unless one of them already exists
                final int[] cardslast = settings.getCards();
                final int[] cardInfKhar = {24, 26, 25, 28};
                final int[] cardPrior = {12, 14, 13};

                // The break leaves only the inner loop, but once the flag is false nothing sets it
                // back, so any one existing card from the group cancels the insertion.
                boolean setCardPrior = true;
                for (int c : cardslast)
                    for (int i = 0; i < cardInfKhar.length; i++)
                        if (c == cardInfKhar[i]) {
                            setCardPrior = false;
                            break;
                        }

                if (setCardPrior) {
                    // The four cards go before the first card that is not 12, 14 or 13. For
                    // {12,14,3,7} the index is 2, giving {12,14,24,26,25,28,3,7}.
                    int priorIndex = -1;
                    for (int k = 0; k < cardslast.length; k++) {
                        boolean bProir = false;
                        for (int i = 0; i < cardPrior.length; i++)
                            if (cardslast[k] == cardPrior[i]) {
                                bProir = true;
                                break;
                            }
                        if (!bProir) {
                            priorIndex = k;
                            break;
                        }
                    }

                    // With no such card, including an empty list, the four cards are added at the
                    // end.
                    if (priorIndex == -1) {
                        int[] finalCardsPrior = new int[cardslast.length + cardInfKhar.length];
                        System.arraycopy(cardslast, 0, finalCardsPrior, 0, cardslast.length);
                        System.arraycopy(cardInfKhar, 0, finalCardsPrior, cardslast.length, cardInfKhar.length);
                        settings.setCards(finalCardsPrior);
                    } else {
                        // The tail is copied to its shifted place before the new cards fill the
                        // gap at priorIndex.
                        int[] finalCardsPrior = new int[cardslast.length + cardInfKhar.length];
                        System.arraycopy(cardslast, 0, finalCardsPrior, 0, priorIndex);
                        System.arraycopy(cardslast, priorIndex, finalCardsPrior, priorIndex + cardInfKhar.length, cardslast.length - priorIndex);
                        System.arraycopy(cardInfKhar, 0, finalCardsPrior, priorIndex, cardInfKhar.length);
                        settings.setCards(finalCardsPrior);
                    }
                }

                // The list is read again so the logged names reflect the insertion. Names are
                // joined with no separator, card 15 is skipped, and each card number must index
                // into CardList.cardNames.
                final String[] cardNames = CardList.cardNames;
                String cardsList;
                StringBuilder strBuilderSet = new StringBuilder();
                for (int c : settings.getCards()) {
                    if (c != 15) {
                        strBuilderSet.append(cardNames[c]);
                    }
                }
                cardsList = strBuilderSet.toString();
                Bundle bundle = new Bundle();
                bundle.putString("cards", cardsList);
                EventLogger.logEvent("Calendar", "UserCards", bundle);
            } else if (lastVersion < 53) {
                addDefaultCard();
                settings.setCardOptions(new CardDefaults(SplashActivity.this).getUpdatedOptions());
                settings.setDisplayMode(2);
                settings.setCardsReordered(false);
            }

            AppUtil.getInstance();
            AppUtil.prepareAfterUpgrade(this);

            // Runs on every upgrade, after the settings and card migrations above.
            DataUpgrader updater = new DataUpgrader(this);
            if (updater.needsUpgrade()) {
                updater.upgrade();
            }

            // Out-of-range card types are reset. GPS above 6, stars above 1 and name above 1
            // become 0, but juz above 3 is capped at 3.
            if (settings.getGpsCardType() > 6)
                settings.setGpsCardType(0);
            if (settings.getStarsCardType() > 1)
                settings.setStarsCardType(0);
            if (settings.getNameCardType() > 1)
                settings.setNameCardType(0);
            if (settings.getJuzCardType() > 3)
                settings.setJuzCardType(3);

            return true;
        }

        return false;
    }

    /**
     * Empty: results delivered to this listener are ignored.
     */
    @Override
    public final void onResult(Object parser, int requestCode, String code) {
    }

    @Override
    public final void onListResult(List list, int requestCode, String code) {
    }

    private void addDefaultCard() { // adds card 28 after the leading priority cards if it is missing
        final int[] cards = settings.getCards();
        final int[] newCard = {28};
        final int[] exploreCards = {24, 26, 25};
        final int[] priorImportanCards = {12, 14, 13};

        //return if card 28 already exists
        for (int card : cards)
            for (int aNewCard : newCard)
                if (card == aNewCard)
                    return;

        //find the first card that is neither a priority card nor an explore card
        int priorImportanIndex = -1;
        // Unlike the below-51 insertion, cards 24, 26 and 25 also count as leading here. So for
        // {12,24,26,25,3} the index is 4, and card 28 lands just before 3.
        for (int k = 0; k < cards.length; k++) {
            boolean bPrior = false;
            for (int aPriorImportanCard : priorImportanCards)
                if (cards[k] == aPriorImportanCard) {
                    bPrior = true;
                    break;
                }
            for (int aExploreCard : exploreCards)
                if (cards[k] == aExploreCard) {
                    bPrior = true;
                    break;
                }

            if (!bPrior) {
                priorImportanIndex = k;
                break;
            }
        }

        // A list made only of leading cards, or an empty one, gets 28 appended at the end.
        if (priorImportanIndex == -1) {
            int[] finalCardsPrior = new int[cards.length + newCard.length];
            System.arraycopy(cards, 0, finalCardsPrior, 0, cards.length);
            System.arraycopy(newCard, 0, finalCardsPrior, cards.length, newCard.length);
            settings.setCards(finalCardsPrior);
        } else {
            int[] finalCardsPrior = new int[cards.length + newCard.length];
            System.arraycopy(cards, 0, finalCardsPrior, 0, priorImportanIndex);
            System.arraycopy(cards, priorImportanIndex, finalCardsPrior, priorImportanIndex + newCard.length, cards.length - priorImportanIndex);
            System.arraycopy(newCard, 0, finalCardsPrior, priorImportanIndex, newCard.length);
            settings.setCards(finalCardsPrior);
        }
    }

    /**
     * The result of the send comes back through onResult or onListResult only if TrackApi uses
     * this activity as its listener, and both callbacks do nothing.
     */
    void sendTrackData() {
        TrackData trackData = new TrackData(getApplicationContext());
        new TrackApi(this).send(trackData.getData(), "track_data");
    }

    /**
     * Opens exactly one next screen and then finishes the splash, so Back does not return to it.
     */
    void startNextActivity() {
        Intent intent;
        // A missing "first" value counts as a first run. This branch stores the current version
        // code without calling prepareAppData, so no upgrade migrations run, and it clears the
        // upgrade flag.
        if (settings.prefs.getInt("first", 1) == 1) {
            AppUtil.getInstance();
            int versionCode = AppUtil.getPackageVersionCode(this, getPackageName());
            settings.setLastVersionCode(versionCode);
            AppUtil.getInstance();
            AppUtil.setupFirstRun(this, true);
            InitManager.initialize(this);
            AppState.isAppUpgraded = false;
            intent = new Intent(this, ViewPagerUserSetting.class);
        } else {
            // The incremented count is saved with commit, which writes synchronously, before
            // AppUtil.onAppRun and the upgrade check run.
            int runNumber = settings.getRunNumber() + 1;
            SharedPreferences.Editor editor = settings.prefs.edit();
            editor.putInt("RunNumber_type", runNumber);
            editor.commit();
            AppUtil.getInstance();
            AppUtil.onAppRun(this);
            // Both outcomes open CalendarActivity. A refresh through RefreshManager runs first
            // only after an upgrade.
            if (prepareAppData()) {
                new RefreshManager(this).refresh(false);
                intent = new Intent(this, CalendarActivity.class);
            } else {
                intent = new Intent(this, CalendarActivity.class);
            }
        }
        startActivity(intent);
        finish();
    }

    /**
     * Installs only when a forced name is stored and its version is above the running one, and
     * only if the APK file already exists at the computed path. Otherwise nothing happens.
     */
    void checkForceUpdate() {
        String forceName = AppSettings.getInstance(this).prefs.getString("updateForceName", "");
        int forceVersion = AppSettings.getInstance(this).prefs.getInt("updateForceVersion", 0);
        AppUtil.getInstance();
        int currentVersion = AppUtil.getAppVersionCode(this);
        if (forceName.length() > 0 && forceVersion > currentVersion) {
            String filePath = DownloadUpdateAppService.getApkPath(this, forceName, forceVersion);
            new FileUtil();
            if (FileUtil.exists(filePath)) {
                AppUtil.getInstance();
                AppUtil.installApk(this, filePath);
            }
        }
    }

    /**
     * Fetches an id only when none is stored and Play Services reports 0 (success).
     */
    void loadAdvertisingId(Context context) {
        AppUtil.getInstance();
        if (AppSettings.getInstance(this).getAdvertisingId().length() == 0
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            try {
                // AdvertisingIdClient.getAdvertisingIdInfo blocks while it waits for Play
                // Services, and it must not be called on the main thread.
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                System.out.println("ApplicationConstants.ADVERTISING_ID_CLIENT==>" + advertisingId);
                AppSettings.getInstance(context).setAdvertisingId(advertisingId);
                return;
            } catch (Exception e) {
                Log.d("ADVERTISING_ID_CLIENT", e.toString(), e);
                AppSettings.getInstance(context).setAdvertisingId(advertisingId);
                return;
            }
        }
        // Reached both when an id is already stored and when Play Services does not report
        // success. In both cases the method only prints this line.
        System.out.println("Google Play Services are not available, or not updated");
    }
}
