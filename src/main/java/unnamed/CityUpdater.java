/*
 * Keeps the saved city settings in step when a city's constant database id changes or a city is
 * removed, and makes sure card id 29 is in the arranged-cards preference. Everything goes through
 * the AppSettings singleton taken in the constructor and a fresh OtherCityDao.
 * OtherCityDao.isTableValid chooses the store: either rows of TABLE_OTHER_CITY, where the
 * custom-city preference is compared with a city's position in the getAllCities list, or the
 * comma-separated "iranCity" preference built from DefaultCityIndexes.IranDefCityIndex. Each table
 * path calls initTable before it reads getAllCities.
 */
package unnamed;

import com.prilavel.permission.notification.util.NotificationPermissionUtil;
import app.reminder.ReminderAction;
import app.sound2.PrayerUtil;
import app.location3.AppSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import com.prilavel.badesaba.R;
import com.prilavel.activity.DefaultCityIndexes;

import java.util.ArrayList;

public final class CityUpdater {
    public static final int UNSET = 0;
    
    public final Context context;
    public final AppSettings preferences;
    public final AzanScope cityRepository;
    public final CityRecordStore cityRecordStore;

    static {
        new Companion(null);
    }

    public CityUpdater(Context context, Owner owner, AzanScope cityRepository, CityRecordStore cityRecordStore) {
        this.context = context;
        this.cityRepository = cityRepository;
        this.cityRecordStore = cityRecordStore;
        // The preferences singleton is cached so that every method reads and writes the same
        // SharedPreferences through preferences.prefs.
        AppSettings prefs = AppSettings.getInstance(context);
        this.preferences = prefs;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Puts card 29 in front of the saved card order unless it is already there, so calling this
     * again changes nothing. For example, a saved order of [3, 5] becomes [29, 3, 5], while [3,
     * 29] is left as it is.
     */
    public final void addDefaultTab() {
        int[] arrangedCards = preferences.getArrangedCards();
        int defaultTab = 29;
        boolean alreadyExists = false;
        // The loop does not stop at the first match; it only raises the flag, so the answer is the
        // same however many times 29 appears.
        for (int arrangedCard : arrangedCards) {
            if (arrangedCard == defaultTab) {
                alreadyExists = true;
            }
        }
        if (!alreadyExists) {
            int[] newArrangedCard = new int[arrangedCards.length + 1];
            System.arraycopy(new int[]{defaultTab}, 0, newArrangedCard, 0, 1);
            System.arraycopy(arrangedCards, 0, newArrangedCard, 1, arrangedCards.length);
            preferences.setArrangedCards(newArrangedCard);
        }
    }

    /**
     * Only the first city whose cityConstDbId equals oldCityDbId is handled. If that city is the
     * selected custom city, its row is moved to newCityDbId and the stored location is refreshed.
     * Any other match has its row deleted. When the table is not valid, only the third entry of
     * the default city codes is remapped.
     */
    public final void updateCityId(int oldCityDbId, int newCityDbId) {
        ArrayList<City> cityItems = new ArrayList<>();
        OtherCityDao otherCityDao = new OtherCityDao();
        if (OtherCityDao.isTableValid()) {
            otherCityDao.initTable(context);
            // The custom-city preference is compared with a zero-based position in the
            // getAllCities list, not with a row id.
            int customCity = preferences.getCustomCity();
            SharedPreferences sharedPref = preferences.prefs;
            cityItems.addAll(otherCityDao.getAllCities());
            int index = -1;
            int count = 0;
            for (City cityItem : cityItems) {
                // count follows the list position, so index ends up as the position of the first
                // match, or stays -1 when no city uses oldCityDbId and nothing is changed.
                if (cityItem.cityConstDbId == oldCityDbId) {
                    index = count;
                    break;
                }
                count++;
            }
            if (index != -1) {
                if (customCity == index) {
                    String[] selectionArgs = {};
                    int cityModifiableId = (cityItems.get(index)).id;
                    String selection = StringUtils.join("id=", cityModifiableId);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("cityConstDbID", newCityDbId);
                    // The selection is built by joining "id=" with the row's own id, so the empty
                    // selectionArgs array has no placeholders to fill.
                    OtherCityDao.getDatabase().update("TABLE_OTHER_CITY", contentValues, selection, selectionArgs);
                    // The list is read again after the update so that the location and name saved
                    // below come from the row as it is now stored. The code takes it for granted
                    // that the row's position has not moved.
                    cityItems.clear();
                    cityItems.addAll(otherCityDao.getAllCities());

                    City selectedCity = cityItems.get(index);
                    String sLat = selectedCity.latitude;
                    // Double.parseDouble throws if the stored latitude or longitude is null or not
                    // numeric, and nothing here catches it. Each value is written back as a string
                    // under its own key with a separate commit.
                    double latitude = Double.parseDouble(sLat);
                    String sLong = selectedCity.longitude;
                    double longitude = Double.parseDouble(sLong);
                    String cityName = selectedCity.cityName;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("latitude_type", latitude+"");
                    editor.commit();
                    SharedPreferences.Editor editor2 = sharedPref.edit();
                    editor2.putString("longitude_type", longitude+"");
                    editor2.commit();
                    preferences.setCity(cityName);
                    // The prayer notification is re-enabled only when its notification channel is
                    // enabled and the user's pray-notify setting is on. In that case
                    // setPrayNotificationEnabled always receives true.
                    boolean isNotifyPrayTime = NotificationPermissionUtil.isChannelEnabled(context.getString(R.string.pray_time_notification_channel_id)) && preferences.isNotifyPray();
                    if (isNotifyPrayTime) {
                        PrayerNotificationManager.getInstance().setPrayNotificationEnabled(preferences.isNotifyPray());
                    }
                    new PrayerUtil().schedulePrayerAlarms(context, ReminderAction.UPDATE_TABLE);
                } else {
                    // A matching city that is not the custom one has its row deleted by id instead
                    // of being remapped. A custom city after it moves up one position, so its
                    // stored position follows.
                    int cityModifiableId = (cityItems.get(index)).id;
                    String selection = "id=" + cityModifiableId;
                    OtherCityDao.getDatabase().delete("TABLE_OTHER_CITY", selection, null);
                    if (index < customCity) {
                        sharedPref.edit().putInt("customCity", customCity - 1).commit();
                    }
                }
            }
        } else {
            // The "tabCity" preference defaults to 2 when unset, and only that value reaches the
            // code remap.
            int tabCityNumber = preferences.prefs.getInt("tabCity", 2);
            if (tabCityNumber == 2) {
                preferences.loadIranCityIds();
                int[] codeCity = DefaultCityIndexes.IranDefCityIndex;
                // IranDefCityIndex is a static array that is changed in place here, so the new
                // code is seen by every other reader of that array. Only index 2 is checked.
                if (codeCity[2] == oldCityDbId) {
                    codeCity[2] = newCityDbId;
                    StringBuilder tempStr = new StringBuilder();
                    int i;
                    // Writes the first three codes as "a,b,c". For example, codes [10, 20, 30]
                    // with old id 30 and new id 35 are saved as "10,20,35".
                    for (i = 0; i < 2; i++) {
                        tempStr.append(codeCity[i]).append(",");
                    }
                    tempStr.append(codeCity[i]);
                    String sharedIranCityPrefKey = "iranCity";
                    SharedPreferences.Editor editor = preferences.prefs.edit();
                    editor.putString(sharedIranCityPrefKey, tempStr.toString());
                    editor.commit();
                    otherCityDao.initTable(context);
                }
            }
        }
    }

    /**
     * Does not delete anything from the database. If the city with cityDbId sits at the
     * custom-city position, its name is simply saved again as the current city. With no match, or
     * a match at another position, nothing happens.
     */
    public final void removeCity(int cityDbId) {
        OtherCityDao otherCityDao = new OtherCityDao();
        if (OtherCityDao.isTableValid()) {
            otherCityDao.initTable(context);
            ArrayList<City> cityItems = otherCityDao.getAllCities();
            int customCity = preferences.getCustomCity();
            int index = -1;
            int count = 0;
            for (City cityItem : cityItems) {
                if (cityItem.cityConstDbId == cityDbId) {
                    index = count;
                    break;
                }
                count++;
            }
            if (index != -1 && index == customCity) {
                preferences.setCity((cityItems.get(index)).cityName);
            }
        }
    }
}
