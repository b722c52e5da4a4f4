/*
 * Wraps the app's default SharedPreferences in a process-wide singleton that reads and writes
 * typed settings, most of them as plain strings. Many lists are kept as comma-joined text: read
 * paths split on "," and parse each piece, and write paths rebuild the whole string, so reads and
 * writes of one key must agree on its entry count and format. Structured values are stored as Gson
 * JSON, and URL and Firebase-info values are kept Base64-encoded and returned as UTF-8 text.
 * Callers must obtain the object through getInstance, because that call sets the context field
 * that the resource-based defaults, the cache path and the ticket lists depend on.
 */
package unnamed;

import app.update4.ServerType;

import app.calendar2.PackageInstallChecker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Constraints;
import androidx.work.NetworkType;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilavel.badesaba.R;
import com.prilavel.city.ui.activity.MyCityActivity;
import com.prilavel.ticket.data.model.TicketTypeModel;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

/**
 * Each method reads the preference store on every call and caches nothing except the Gson
 * instance, so writes made elsewhere to the same keys show up on the next read.
 */
public class AppPreferences {
    /**
     * Holds the same nine group ids as the "group_key" default string that getGroupKeys parses; id
     * 7 is absent from both.
     */
    public static final int[] defaultGroupKeys = {2, 3, 4, 5, 6, 8, 9, 10, 11};
    public static final int[] defaultUnitValues = {1, 1, 1, 1, 1 , 1};
    /**
     * Eight ones, matching the entry count and values of the "remind_id" default that getRemindId,
     * setRemindId and setRemindAll fall back on.
     */
    public static final int[] defaultRemindIds = {1, 1, 1, 1, 1, 1, 1, 1};
    public static String emptyText = "";
    public static String emptySubText = "";
    /**
     * One shared instance for the whole process, created lazily by getInstance and never cleared.
     */
    public static AppPreferences instance;
    public final SharedPreferences prefs;
    public final Gson gson;
    /**
     * Set by getInstance on every call rather than by the constructor, so it always holds the
     * context of the most recent caller; getCity, getFontSizeNotify, getFontTypeNotify,
     * getAdLocalPath, getSummerTimeCheck and the ticket lists read it.
     */
    public Context context;

    /**
     * Uses the passed context only to locate the default preference file; the context field stays
     * null until getInstance assigns it just after construction.
     */
    private AppPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        gson = new Gson();
    }

    /**
     * Synchronized so that two threads racing on the first call cannot create two instances; every
     * later call still takes the lock and replaces the stored context.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        // Runs on every call, including the first, so the context field is never left null once
        // getInstance has returned.
        instance.context = context;
        return instance;
    }

    public void saveCurrentWeather(WeatherData weatherData) {
        // Serialises the whole object to JSON under one key and uses apply, which returns at once
        // and writes to disk in the background.
        prefs.edit()
                .putString("current_weather", gson.toJson(weatherData))
                .apply();
    }

    public WeatherData getCurrentWeather() {
        String json = prefs.getString("current_weather", null);
        // Hands the class and the stored text, which is null when nothing has been saved, to the
        // Gson member `a` and casts whatever it returns.
        return (WeatherData) gson.a(WeatherData.class, json);
    }

    public String getCity() {
        // The fallback comes from a string resource, so it can differ by locale and needs the
        // context field set.
        String defaultCity = context.getString(R.string.default_city_name);
        return prefs.getString("city", defaultCity);
    }

    public String getGmtType() {
        return prefs.getString("gmt_type", "+3:30");
    }

    // Fills the city selection of MyCityActivity from the stored "iranCity" value
    public void loadIranCity() {
        int[] cityIds = MyCityActivity.iranCityIds;
        // Requires at least three comma-separated integers; fewer entries throw an index error and
        // a non-numeric entry throws NumberFormatException before all three slots are written.
        String[] values = prefs.getString("iranCity", "7,79,284").split(",");
        for (int i = 0; i < 3; i++) {
            // Writes into MyCityActivity's static array in place, so every reader of that array
            // sees the loaded ids; nothing is returned.
            cityIds[i] = Integer.parseInt(values[i]);
        }
    }

    public double getLatitude() {
        // Coordinates are stored as strings and parsed on each read, so a malformed stored value
        // surfaces here as NumberFormatException.
        String lat = prefs.getString("latitude_type", "35.7");
        return Double.parseDouble(lat);
    }

    public double getLongitude() {
        String lon = prefs.getString("longitude_type", "51.42");
        return Double.parseDouble(lon);
    }

    public ArrayList<CardPosition> getNewItemAddList() {
        ArrayList<CardPosition> list = new ArrayList<>();
        String value = prefs.getString("newItemAdd", "");
        // An empty or whitespace-only value yields an empty list rather than a parse attempt.
        if (value.trim().isEmpty()) return list;

        String[] lines = value.split(",");
        // The array is never filled; only its length is used, as the number of complete id/flag
        // pairs, so an odd trailing entry is dropped.
        CardPosition[] result = new CardPosition[lines.length / 2];
        for (int i = 0; i < result.length; i++) {
            int index = Integer.parseInt(lines[i * 2]);
            // Any flag text other than "0", after trimming, counts as true; for example, "3,1,5,0"
            // gives (3, true) and (5, false).
            boolean state = !lines[i * 2 + 1].trim().equals("0");
            list.add(new CardPosition(index, state));
        }
        return list;
    }

    public void saveCity(String cityName) {
        // The current coordinates are read first so that the placeholder weather record built
        // below carries the same latitude and longitude as before.
        double lat = getLatitude();
        double lon = getLongitude();
        // Replaces any stored weather with a record holding only the new city name and
        // coordinates, so weather from the previous city is not shown for the new one.
        saveCurrentWeather(new WeatherData(cityName, "", 0, lat, lon, false, ""));

        // commit writes synchronously, so the city name is on disk before this method returns,
        // while the weather record above was written with apply.
        prefs.edit().putString("city", cityName)
                .commit();
    }

    public void saveNewItemAdd(ArrayList<CardPosition> cardPositions) {
        // An empty list returns without writing, so a previously stored value cannot be cleared
        // through this method.
        if (cardPositions.size() == 0) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < cardPositions.size(); i++) {
            // Each card becomes "id,flag" followed by a comma, with the flag as 1 or 0; for
            // example, (3, true) and (5, false) build "3,1,5,0," before the trim below.
            builder.append(cardPositions.get(i).id).append(",");
            builder.append(cardPositions.get(i).added ? 1 : 0).append(",");
        }
        // Drops the final comma so the stored text splits back into exactly two entries per card,
        // matching getNewItemAddList.
        builder = new StringBuilder(builder.substring(0, builder.length() - 1));
        prefs.edit().putString("newItemAdd", builder.toString())
                .commit();
    }

    public CardSelection[] getNewItemAddPractical() {

        // Zero-length default so callers receive an empty array rather than null when nothing is
        // stored.
        CardSelection[] result = new CardSelection[0];
        String value  = prefs.getString("newItemAdd_practical", "");
        if (value.trim().isEmpty()) return result ;

        String[] values = value.split(",");
        result = new CardSelection[values.length / 2];
        for (int i = 0; i < result.length; i++) {
            // Titles are stored unescaped, so a title containing a comma would shift every later
            // pair when the value is split.
            String cardTitle = values[i * 2];
            boolean cardState = !values[i * 2 + 1].trim().equals("0");
            result[i] = new CardSelection(cardTitle, cardState);
        }
        return result ;
    }

    public void saveNewItemAddPractical(CardSelection[] cards) {
        // Null and empty input both return without writing, leaving the previously stored value in
        // place.
        if (cards == null || cards.length == 0) return;
        StringBuilder builder = new StringBuilder();
        for (CardSelection card : cards) {
            builder.append(card.title).append(",");
            builder.append(card.active ? 1 : 0).append(",");
        }
        builder = new StringBuilder(builder.substring(0, builder.length() - 1));
        prefs.edit().putString("newItemAdd_practical", builder.toString())
                .commit();
    }

    public boolean isNotifyPray() {
        return prefs.getBoolean("notifyPray", false);
    }

    public String getProfileId() {
        // The profile id is kept as a string and defaults to "0".
        return prefs.getString("profile_id", "0");
    }

    public void setProfileId(String profileId) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("profile_id", profileId);
        editor.apply();
    }

    public String getPatchReItem(int position) {
        String[] listAddressAz = getPatchRe();
        // Returns the trimmed entry so that a " " placeholder comes back as an empty string; a
        // position past the end also gives an empty string.
        if (listAddressAz != null && listAddressAz.length > position)
            return listAddressAz[position].trim();
        return "";
    }


    public void setPatchReItem(int position, String address) {
        String[] listAddress = getPatchRe();
        // Positions beyond the current entry count are ignored silently and nothing is written.
        if (position >= listAddress.length) {
            return;
        }
        if (address.isEmpty()) {
            // An empty entry is stored as a single space because String.split drops trailing empty
            // strings: an empty last slot would make the next read return fewer entries, and
            // positions would shift.
            address = " ";
        }

        listAddress[position] = address;
        String strAddress = "";

        StringBuilder strAddressBuff = new StringBuilder(strAddress);
        int s = 0;
        // Joins every entry except the last with a trailing comma, then appends the last one bare,
        // so the entry count survives the next split.
        for (; s < listAddress.length - 1; s++) {
            strAddressBuff.append(listAddress[s]).append(",");
        }
        strAddressBuff.append(listAddress[s]);
        strAddress = strAddressBuff.toString();

        PrefUtils.putStringPref(prefs, "patch_re", strAddress);
    }

    public String[] getPatchRe() {
        // The default is eight single-space entries separated by seven commas, which splits into
        // eight slots.
        String listAddress = prefs.getString("patch_re", " , , , , , , , ");
        // Only a value that is exactly empty takes the eight-slot fallback; a stored
        // whitespace-only value without commas splits into a single entry.
        if (listAddress.isEmpty()) {
            return " , , , , , , , ".split(",");
        } else {
            return listAddress.split(",");
        }
    }

    public int getRemindId(int idx) {
        String event = prefs.getString("remind_id", "1,1,1,1,1,1,1,1");
        // Splits the whole list on every call; an idx outside the stored entry count throws
        // ArrayIndexOutOfBoundsException, and a non-numeric entry throws NumberFormatException.
        return Integer.parseInt(event.split(",")[idx]);
    }

    public void setRemindId(int idx, int id) {
        String event = prefs.getString("remind_id", "1,1,1,1,1,1,1,1");
        String[] events = event.split(",");
        // Only the entry at idx changes; the other entries are written back exactly as read.
        events[idx] = StringHelper.concat(id, "");

        StringBuilder events_string = new StringBuilder("");
        int s = 0;
        // Rebuilds the list with commas between entries and none after the last, keeping the same
        // count as the split above.
        for (; s < events.length - 1; s++) {
            events_string.append(events[s]).append(",");
        }
        events_string.append(events[s]);
        PrefUtils.putStringPref(prefs, "remind_id", events_string.toString());
    }

    public void setRemindAll(int id) {
        String event = prefs.getString("remind_id", "1,1,1,1,1,1,1,1");
        StringBuilder events_string = new StringBuilder();
        // The loop variable is not read; the stored list is split only to count its entries, so
        // the rewrite keeps the same length and puts id in every slot.
        for (String e : event.split(",")) {
            events_string.append(id).append(",");
        }

        // Removes the final comma before writing; for example, three stored entries and id 4 give
        // "4,4,4".
        prefs.edit().putString("remind_id", events_string.substring(0, events_string.length() - 1))
                .commit();
    }

    public boolean[] getRemindOn() {
        String event = prefs.getString("remind_on", "0,0,0,0,0,0,0,0");
        String[] events = event.split(",");
        boolean[] activesEvents = new boolean[events.length];
        for (int i = 0; i < events.length; i++) {
            // Only the exact text "1" counts as on; "0", blank or any other text gives false.
            activesEvents[i] = events[i].equals("1");
        }
        return activesEvents;
    }

    public void setGroupEnabled(int groupId, boolean isEnabled) {
        // Works on the stored group list, which is the default nine ids when nothing is saved.
        int[] groupIds = getGroupKeys();

        List<Integer> groupIdList = new ArrayList<>();
        for (int group : groupIds) {
            groupIdList.add(group);
        }

        // Enabling an id that is already present, or disabling one that is absent, leaves the list
        // unchanged but still writes it back.
        if (isEnabled && !groupIdList.contains(groupId)) {
            // New ids are appended at the end rather than sorted; for example, enabling 7 on the
            // default list stores "2,3,4,5,6,8,9,10,11,7".
            groupIdList.add(groupId);
        } else if (!isEnabled && groupIdList.contains(groupId)) {
            // The cast selects List.remove(Object), which removes the value; without it,
            // remove(int) would treat groupId as an index and remove the wrong element or throw.
            groupIdList.remove((Integer) groupId);
        }

        // Copies the boxed list back to an int array because joinInts takes int[].
        int[] result = new int[groupIdList.size()];
        for (int i = 0; i < groupIdList.size(); i++) {
            result[i] = groupIdList.get(i);
        }

        SharedPreferences.Editor editor = prefs.edit();
        // Disabling every group stores an empty string, and a later getGroupKeys then returns an
        // empty array.
        editor.putString("group_key", joinInts(result));
        editor.commit();
    }

    public int getCustomCity() {
        return prefs.getInt("customCity", 0);
    }

    public int getDbTypeCity() {
        // Defaults to 3 when no value has been stored.
        return prefs.getInt("dbTypeCity", 3);
    }

    public FmSettings getFmSettings() {
        String fmJson = prefs.getString("fm", "");
        if (!fmJson.isEmpty()) {
            // An anonymous TypeToken subclass captures the target type for Gson.
            Type type = new TypeToken<FmSettings>() {
            }.getType();
            return new Gson().fromJson(fmJson, type);
        } else {
            // Returns the shared static default object rather than a new one each time.
            return FmSettings.defaultSettings;
        }
    }

    public void setAfterUpdateRuns(int afterUpdateRuns) {
        CommonUtils.saveInt(prefs, "afterUpdateRuns", afterUpdateRuns);
    }

    public boolean[] getAzanOn() {
        // The default has six entries; setAzanOn and saveAzanOn must keep the same count so that
        // indexes line up with this read.
        String event = prefs.getString("azan_on", "1,1,0,0,1,0");
        String[] events = event.split(",");
        boolean[] activesEvents = new boolean[events.length];
        for (int i = 0; i < events.length; i++) {
            activesEvents[i] = events[i].equals("1");
        }
        return activesEvents;
    }

    public int[] getReVolume() {
        // The default holds eight volume entries of 6; any non-numeric stored entry throws
        // NumberFormatException.
        String events = prefs.getString("re_volum", "6,6,6,6,6,6,6,6");

        String[] volumes = events.split(",");
        int[] activeVolume = new int[volumes.length];
        for (int i = 0; i < volumes.length; i++) {
            activeVolume[i] = Integer.parseInt(volumes[i]);
        }

        return activeVolume;
    }

    public void setAutoLocationActive(boolean shouldActive) {
        ScriptHelpers.putBooleanPref(prefs, "auto_location_active", shouldActive);
    }

    public boolean isAutoLocationActive() {
        return prefs.getBoolean("auto_location_active", false);
    }

    public int getCalcType() {
        // The calculation type is stored as text and parsed on every read.
        return Integer.parseInt(prefs.getString("calc_type", "0"));
    }

    /**
     * Expects at least one flag: the loop joins all but the last with commas and the last is
     * appended bare, so an empty array makes the final append read index 0 and throw.
     */
    public void saveAzanOn(boolean[] azanOnList) {
        SharedPreferences.Editor editor = prefs.edit();

        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (; i < azanOnList.length - 1; i++)
            builder.append(azanOnList[i] ? "1" : "0").append(",");
        // Writes the last flag without a trailing comma; for example, {true, false, true} is
        // stored as "1,0,1".
        builder.append(azanOnList[i] ? "1" : "0");

        editor.putString("azan_on", builder.toString());
        editor.apply();
    }

    public void saveHelpShow(boolean[] helpShow) {
        SharedPreferences.Editor editor = prefs.edit();

        StringBuilder builder = new StringBuilder();
        int i = 0;
        // Unlike saveAzanOn, each flag here is followed by a comma, including the last, so {true,
        // false} is stored as "1,0,".
        for (; i < helpShow.length; i++)
            builder.append(helpShow[i] ? "1" : "0").append(",");

        editor.putString("HelpShow", builder.toString());

        // Uses commit, so the write finishes before this method returns.
        editor.commit();
    }

    public int getAzanReportDurationCoefficient() {
        return prefs.getInt("showAzanReportDurationCoefficient", 1);
    }

    @NonNull
    public AlarmReportConfig getAlarmReportConfig() {
        // The stored text, which is empty when nothing has been saved, goes to the Gson member
        // `a`; a null result is replaced below so the method never returns null.
        AlarmReportConfig alarmReportConfig = (AlarmReportConfig) new Gson().a(
                AlarmReportConfig.class, prefs.getString("alarm_report_config", ""));
        return alarmReportConfig != null ? alarmReportConfig : new AlarmReportConfig();
    }

    @Nullable
    public LogsCollectConfig getLogsCollectConfig() {
        // Stays null when nothing is stored, so callers of this nullable getter must handle the
        // missing case.
        LogsCollectConfig logsCollectConfig = null;
        String logsCollectConfigStr = prefs.getString("logsCollectConfig", "");
        if (!logsCollectConfigStr.isEmpty()) {
            Type logsCollectConfigType = new TypeToken<LogsCollectConfig>() {
            }.getType();
            logsCollectConfig = new Gson().fromJson(logsCollectConfigStr, logsCollectConfigType);
        }
        return logsCollectConfig;
    }

    public List<String> getRequiredEvnotroUpdate() {
        // The key is spelled "reqired" in storage, and saveRequiredEvnotro writes to the same
        // spelling, so the two stay paired.
        String evnotro = prefs.getString("reqired_evnotro_update_key", "");
        if (!evnotro.isEmpty()) {
            Type timeZoneType = new TypeToken<List<String>>() {
            }.getType();
            return new Gson().fromJson(evnotro, timeZoneType);
        }
        // Collections.emptyList is immutable, so callers cannot add to the list returned when
        // nothing is stored.
        return Collections.emptyList();
    }

    public void saveRequiredEvnotro(List<String> evnotroUpdate) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("reqired_evnotro_update_key", new Gson().toJson(evnotroUpdate));
        editor.apply();
    }

    public ReportLogFlags getSendLogConfig() {

        // Same pattern as getAlarmReportConfig: the result from Gson's `a` is cast, and null
        // becomes a freshly constructed default.
        ReportLogFlags config = (ReportLogFlags) new Gson().a(ReportLogFlags.class, prefs.getString("send_log_config", ""));
        return config != null ? config : new ReportLogFlags();

    }

    public SmartBanner.Config getSmartBannerConfig() {
        SmartBanner.Config config = (SmartBanner.Config) new Gson().a(SmartBanner.Config.class, prefs.getString("smart_banner_config", ""));
        return config != null ? config : new SmartBanner.Config();
    }

    public Long getSelectedAccountId() {
        // The primitive long read from preferences is boxed to Long on return; the default is 0.
        return prefs.getLong("selected_account_id", 0);
    }

    public LoginData getLoginData() {
        LoginData result;
        // A missing value yields an empty string and therefore a new default LoginData instead of
        // null.
        String loginDataJson = prefs.getString("loginDataKey", "");
        if (!loginDataJson.isEmpty()) {
            result = new Gson().fromJson(loginDataJson, new TypeToken<LoginData>() {
            }.getType());
        } else {
            result = new LoginData();
        }
        return result;
    }

    public void saveLoginData(LoginData loginData) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("loginDataKey", new Gson().toJson(loginData));
        editor.apply();
    }

    public void setFcmTokenSent(boolean isFcmTokenSentToServer) {
        ScriptHelpers.putBooleanPref(prefs, "key_is_fcm_token_sent_to_server", isFcmTokenSentToServer);
    }

    public static String setFlagInList(String listXml, int position, boolean value) {
        // Assumes listXml already has an entry at position; otherwise the assignment below throws
        // ArrayIndexOutOfBoundsException.
        String[] list = listXml.split(",");

        // For example, "1,1,0,0,1,0" with position 2 and value true becomes "1,1,1,0,1,0".
        if (value) list[position] = "1";
        else list[position] = "0";

        StringBuilder iValueBuff = new StringBuilder("");
        int i = 0;
        // Rejoins the list with commas only between entries, so the result has the same entry
        // count as the input.
        for (; i < list.length - 1; i++) {
            iValueBuff.append(list[i]).append(",");
        }
        iValueBuff.append(list[i]);
        return iValueBuff.toString();
    }

    public void setRemindOn(int idx, boolean isRemind) {
        // Reads the current list so that only one flag changes; the default has eight entries,
        // matching getRemindOn.
        String event = prefs.getString("remind_on", "0,0,0,0,0,0,0,0");

        String iValue = setFlagInList(event, idx, isRemind);
        PrefUtils.putStringPref(prefs, "remind_on", iValue);
    }

    // Requires a network connection unless the internet constraint has been switched off
    public Constraints getWorkConstraints() {
        Constraints.Builder builder = new Constraints.Builder();
        // The default is true, so a network is required until the flag has been stored as false.
        if (prefs.getBoolean("key_work_manager_internet_constraint_status", true)) {
            builder.setRequiredNetworkType(NetworkType.CONNECTED);
        }
        return builder.build();
    }

    public int[] getArrangedCards() {
        int[] arrangedCards;
        // "-1" serves as a sentinel for the missing case and is compared by exact text, not
        // parsed.
        String defaultValue = "-1";
        String arrangedCardsStr = prefs.getString("com.prilavel.setting_arranged_card", defaultValue);
        // When nothing is stored the built-in CardNames order is returned directly; otherwise the
        // stored comma list is parsed.
        if (arrangedCardsStr.equals(defaultValue))
            arrangedCards = CardNames.defaultOrder;
        else
            arrangedCards = splitInts(arrangedCardsStr);
        return arrangedCards;
    }

    public void saveArrangedCards(int[] arrangedCards) {
        SharedPreferences.Editor editor = prefs.edit();
        // Stored in the same comma-joined form that splitInts parses back in getArrangedCards.
        editor.putString("com.prilavel.setting_arranged_card", joinInts(arrangedCards));
        editor.apply();
    }

    public void setAzanOn(int idx, boolean isOn) {
        // Same six-entry default as getAzanOn, so one flag can be changed before any list has been
        // saved.
        String event = prefs.getString("azan_on", "1,1,0,0,1,0");

        String iValue = setFlagInList(event, idx, isOn);
        PrefUtils.putStringPref(prefs, "azan_on", iValue);
    }

    public void setLastAzanWarningTime(long timeWaring) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("lastShowingAzanPowerSavingWarning", timeWaring);
        editor.apply();
    }

    public int getFontSizeNotify() {

        // The fallback comes from a string resource and is parsed along with the stored value, so
        // both must be integer text.
        String defaultSize = context.getString(R.string.default_font_size_notifyDate);
        String fontSize = prefs.getString("fontSizeNB", defaultSize);
        return Integer.parseInt(fontSize);
    }

    public String getAdLocalPath() {
        String adUrl = prefs.getString("ad_url", "");
        // Takes everything after the last slash, or the whole value when there is no slash; with
        // nothing stored the name part is empty.
        String name = adUrl.substring(adUrl.lastIndexOf("/") + 1);
        int id = prefs.getInt("ad_id", 0);
        // For example, an ad_url ending in "img/banner.png" with ad_id 12 gives "a_12_banner.png".
        String fileName = "a_" + id + "_" + name;
        CacheDirectory cacheDirectory = new CacheDirectory(context);
        // concat adds no separator, so the cache path must already end with one for the file name
        // to land inside the directory.
        return cacheDirectory.getPath().concat(fileName);
    }

    public String getFontTypeNotify() {
        String defaultFont = context.getString(R.string.default_font_Notify);
        String fontType = prefs.getString("fontTypeNB", defaultFont);

        // An empty stored value is treated like a missing one and replaced by the resource
        // default.
        if (fontType.isEmpty()) {
            return context.getString(R.string.default_font_Notify);
        }
        return fontType;
    }

    public String getUrl(String key) {
        String getValue;

        // A new UrlRegistry is created on every call, and its map is filled below only when it
        // comes back empty.
        HashMap<String, String> urls = new UrlRegistry().urlMap;
        if (urls.isEmpty()) {
            urls.put(UrlRegistry.UrlKey.ADS_URL_KEY.key, UrlRegistry.ServerUrl.ADS_URL.url);
            urls.put(UrlRegistry.UrlKey.WEATHER_URL_KEY.key, UrlRegistry.ServerUrl.WEATHER_URL.url);
            urls.put(UrlRegistry.UrlKey.CARDS_URL_KEY.key, UrlRegistry.ServerUrl.CARDS_URL.url);
            urls.put(UrlRegistry.UrlKey.GENERAL_URL_KEY.key, UrlRegistry.ServerUrl.GENERAL_URL.url);
            urls.put(UrlRegistry.UrlKey.CONFIG_URL_KEY.key, UrlRegistry.ServerUrl.CONFIG_URL.url);
            urls.put(UrlRegistry.UrlKey.VERSION_URL_KEY.key, UrlRegistry.ServerUrl.VERSION_URL.url);
            urls.put(UrlRegistry.UrlKey.RELATED_NEWS_URL_KEY.key, UrlRegistry.ServerUrl.RELATED_NEWS_URL.url);
            urls.put(UrlRegistry.UrlKey.THEME_URL_KEY.key, UrlRegistry.ServerUrl.THEME_URL.url);
            urls.put(UrlRegistry.UrlKey.CITY_URL_KEY.key, UrlRegistry.ServerUrl.CITY_URL.url);
            urls.put(UrlRegistry.UrlKey.DOWNLOAD_URL_KEY.key, UrlRegistry.ServerUrl.DOWNLOAD_URL.url);
            urls.put(UrlRegistry.UrlKey.ETC_URL_KEY.key, UrlRegistry.ServerUrl.ETC_URL.url);
            urls.put(UrlRegistry.UrlKey.NEWS_URL_KEY.key, UrlRegistry.ServerUrl.NEWS_URL.url);
            urls.put(UrlRegistry.UrlKey.SUPPORT_URL_KEY.key, UrlRegistry.ServerUrl.SUPPORT_URL.url);
            urls.put(UrlRegistry.UrlKey.PRIVACY_POLICY_KEY.key, UrlRegistry.ServerUrl.PRIVACY_POLICY_URL.url);
            urls.put(UrlRegistry.UrlKey.SITE_KEY.key, UrlRegistry.ServerUrl.SITE_URL.url);
            urls.put(UrlRegistry.UrlKey.LOGIN_RULES_KEY.key, UrlRegistry.ServerUrl.LOGIN_RULES_URL.url);
            urls.put(UrlRegistry.UrlKey.WEATHER_WEB_KEY.key, UrlRegistry.ServerUrl.WEATHER_WEB_URL.url);
            urls.put(UrlRegistry.UrlKey.RADIO_WEB_KEY.key, UrlRegistry.ServerUrl.RADIO_WEB_URL.url);
            urls.put(UrlRegistry.UrlKey.TV_WEB_KEY.key, UrlRegistry.ServerUrl.TV_WEB_URL.url);
            urls.put(UrlRegistry.UrlKey.VIDEO_WEB_KEY.key, UrlRegistry.ServerUrl.VIDEO_WEB_URL.url);
            urls.put(UrlRegistry.UrlKey.FAV_VIDEO_WEB_KEY.key, UrlRegistry.ServerUrl.FAV_VIDEO_WEB_URL.url);
            urls.put(UrlRegistry.UrlKey.LIVE_WEB_KEY.key, UrlRegistry.ServerUrl.LIVE_WEB_URL.url);
            urls.put(UrlRegistry.UrlKey.NEWS_ARCHIVE_KEY.key, UrlRegistry.ServerUrl.NEWS_ARCHIVE_URL.url);
            urls.put(UrlRegistry.UrlKey.AZAN_FAQ_KEY.key, UrlRegistry.ServerUrl.AZAN_FAQ_URL.url);
            urls.put(UrlRegistry.UrlKey.RAKAT_FAQ_KEY.key, UrlRegistry.ServerUrl.RAKAT_FAQ_URL.url);
            urls.put(UrlRegistry.UrlKey.FAQ_KEY.key, UrlRegistry.ServerUrl.FAQ_URL.url);
            urls.put(UrlRegistry.UrlKey.SITE_CO_KEY.key, UrlRegistry.ServerUrl.SITE_CO_URL.url);
            urls.put(UrlRegistry.UrlKey.THEME_HELP_KEY.key, UrlRegistry.ServerUrl.THEME_HELP_URL.url);
            urls.put(UrlRegistry.UrlKey.HELP_REMINDER_KEY.key, UrlRegistry.ServerUrl.HELP_REMINDER_URL.url);
            urls.put(UrlRegistry.UrlKey.APARAT_KEY.key, UrlRegistry.ServerUrl.APARAT_URL.url);
            urls.put(UrlRegistry.UrlKey.WEATHER_WIDGET_PIC_KEY.key, UrlRegistry.ServerUrl.WEATHER_WIDGET_PIC.url);
            urls.put(UrlRegistry.UrlKey.CHARITY_URL_KEY.key, UrlRegistry.ServerUrl.CHARITY_URL.url);
            urls.put(UrlRegistry.UrlKey.COUNT_DOWN_TIMER_URL_KEY.key, UrlRegistry.ServerUrl.COUNT_DOWN_TIMER_URL.url);
            urls.put(UrlRegistry.UrlKey.SEND_ALARM_LOGS_URL_KEY.key, UrlRegistry.ServerUrl.ALARM_LOGS_URL.url);
            urls.put(UrlRegistry.UrlKey.SEND_STEP_LOGS_URL_KEY.key, UrlRegistry.ServerUrl.SEND_STEP_LOGS_URL.url);
            urls.put(UrlRegistry.UrlKey.AZAN_PRIVACY_POLICY_KEY.key, UrlRegistry.ServerUrl.AZAN_PRIVACY_POLICY.url);
            urls.put(UrlRegistry.UrlKey.STEP_COUNTER_SHARE_KEY.key, UrlRegistry.ServerUrl.STEP_COUNTER_SHARE.url);
            urls.put(UrlRegistry.UrlKey.BACKUP_URL_KEY.key, UrlRegistry.ServerUrl.BACKUP_URL.url);
            urls.put(UrlRegistry.UrlKey.VOD_KEY.key, UrlRegistry.ServerUrl.VOD_URL.url);
            urls.put(UrlRegistry.UrlKey.REPORT_KEY.key, UrlRegistry.ServerUrl.REPORT_URL.url);
            urls.put(UrlRegistry.UrlKey.TICKET_KEY.key, UrlRegistry.ServerUrl.TICKET_URL.url);
            urls.put(UrlRegistry.UrlKey.CALENDAR_URL_KEY.key, UrlRegistry.ServerUrl.CALENDAR_URL.url);
            urls.put(UrlRegistry.UrlKey.EVENT_KEY.key, UrlRegistry.ServerUrl.EVENT_URL.url);
            urls.put(UrlRegistry.UrlKey.POP_UP.key, UrlRegistry.ServerUrl.POP_UP_URL.url);
            urls.put(UrlRegistry.UrlKey.ACCOUNT_KEY.key, UrlRegistry.ServerUrl.ACCOUNT_URL.url);
            urls.put(UrlRegistry.UrlKey.DONATE_KEY.key, UrlRegistry.ServerUrl.DONATE_URL.url);
            urls.put(UrlRegistry.UrlKey.AZAN_PROBLEM_KEY.key, UrlRegistry.ServerUrl.AZAN_PROBLEM_URL.url);
            urls.put(UrlRegistry.UrlKey.SEARCH_KEY.key, UrlRegistry.ServerUrl.SEARCH_URL.url);
            urls.put(UrlRegistry.UrlKey.FCM_LOGS_KEY.key, UrlRegistry.ServerUrl.FCM_LOGS_URL.url);
            urls.put(UrlRegistry.UrlKey.UPDATE_MESSAGE_KEY.key, UrlRegistry.ServerUrl.UPDATE_MESSAGE_URL.url);
            urls.put(UrlRegistry.UrlKey.EVENT_LIST_KEY.key, UrlRegistry.ServerUrl.EVENT_LIST_URL.url);
            urls.put(UrlRegistry.UrlKey.LOG_PRODUCER.key, UrlRegistry.ServerUrl.LOG_PRODUCER_URL.url);
            urls.put(UrlRegistry.UrlKey.VIDEO_API_KEY.key, UrlRegistry.ServerUrl.VIDEO_API_URL.url);
            urls.put(UrlRegistry.UrlKey.FIREBASE_KEY.key, UrlRegistry.ServerUrl.FIREBASE_API_URL.url);
        }

        // The registry value is only the fallback; a value stored under the same key in
        // preferences takes precedence.
        getValue = urls.get(key);
        // Both the stored value and the fallback are expected to be Base64 text; the decoded bytes
        // are read as UTF-8 below.
        byte[] encode_data = Base64.decode(
                prefs.getString(key, getValue), Base64.DEFAULT
        );
        PackageInstallChecker.getInstance();
        Charset charset = StandardCharsets.UTF_8;
        getValue = new String(encode_data, charset);

        return getValue;
    }

    public SummerTimeInfo getSummerTimeCheck() {
        SummerTimeInfo summerTimeInfo = null;
        // The settings are stored as JSON under "summerTimeCheckBox".
        String summerTimeInfoJson = prefs.getString("summerTimeCheckBox", "");
        if (!summerTimeInfoJson.isEmpty()) {
            summerTimeInfo = new Gson().fromJson(summerTimeInfoJson, new TypeToken<SummerTimeInfo>() {
            }.getType());
        } else {
            // When nothing is stored, the default setting is applied through SummerTimeDefaultInfo
            // before a fixed default object with true and 0.0 is returned.
            SummerTimeDefaultInfo summerTimeDefaultInfo = new SummerTimeDefaultInfo(context);
            summerTimeDefaultInfo.applyDefaultSetting();
            summerTimeInfo = new SummerTimeInfo(true, 0.0);
        }

        return summerTimeInfo;
    }

    public String[] getPatchAz() {
        // Shares the eight-slot layout and single-space placeholder convention with getPatchRe.
        String listAddress = prefs.getString("patch_az", " , , , , , , , ");

        int len = listAddress.length();
        boolean isAllSpacesOrEmpty = true; //it will be true if all characters are white spaces

        // Walks by code point rather than by char so that surrogate pairs are checked as one
        // character.
        for (int i = 0; i < len; ) {
            final int codepoint = listAddress.codePointAt(i);

            if (!Character.isWhitespace(codepoint)) {
                isAllSpacesOrEmpty = false;
                break;
            }
            i += Character.charCount(codepoint);
        }

        // Unlike getPatchRe, this also treats a whitespace-only value as missing; the
        // comma-bearing default itself contains non-whitespace and takes the split branch.
        if (isAllSpacesOrEmpty) {
            return " , , , , , , , ".split(",");
        } else {
            return listAddress.split(",");
        }
    }

    public String getPatchAzItem(int position) {
        String[] listAddressAz = getPatchAz();
        // Trimming turns the " " placeholder back into an empty string for callers.
        if (listAddressAz != null && listAddressAz.length > position)
            return listAddressAz[position].trim();
        return "";
    }

    public void setPatchAzItem(int position, String address) {
        String[] listAddress = getPatchAz();
        if (position >= listAddress.length) {
            return;
        }
        if (address.isEmpty()) {
            // As in setPatchReItem, the single space keeps a blank last entry from being dropped
            // by split and shrinking the list.
            address = " ";
        }

        listAddress[position] = address;
        String strAddress = "";

        StringBuilder strAddressBuff = new StringBuilder(strAddress);
        int s = 0;
        // Commas go between entries only, so the next getPatchAz split yields the same number of
        // slots.
        for (; s < listAddress.length - 1; s++) {
            strAddressBuff.append(listAddress[s]).append(",");
        }
        strAddressBuff.append(listAddress[s]);
        strAddress = strAddressBuff.toString();

        PrefUtils.putStringPref(prefs, "patch_az", strAddress);
    }

    public String getChargePriceConfigJson() {

        // The default configuration is built and serialised on every call, even when a stored
        // value will be returned instead.
        ChargeConfig chargeConfig = new ChargeConfig();

        CarrierPackages carrierPackages = new CarrierPackages();

        // Each of the three plan lists holds CarrierPlan entries built from an amount, a second
        // integer and a flag, in ascending amount order; they go to the operators as the Kotlin
        // AppSettings' default charge config gives them (Hamrah-e Avval, Irancell, Rightel).
        List<CarrierPlan> carrierList = new ArrayList<>();
        carrierList.add(new CarrierPlan(50000, 0 , false));
        carrierList.add(new CarrierPlan(100000, 0 , false));
        carrierList.add(new CarrierPlan(200000, 0 , false));
        carrierList.add(new CarrierPlan(500000, 0 , false));
        carrierList.add(new CarrierPlan(1000000, 0 , false));
        carrierPackages.setHamrahAvval(carrierList);

        List<CarrierPlan> mciList = new ArrayList<>();
        mciList.add(new CarrierPlan(10000, 9, false));
        mciList.add(new CarrierPlan(20000, 9, false));
        mciList.add(new CarrierPlan(50000, 9 , true));
        mciList.add(new CarrierPlan(100000, 9 , true));
        mciList.add(new CarrierPlan(200000, 9 , true));
        mciList.add(new CarrierPlan(300000, 9 , true));
        mciList.add(new CarrierPlan(500000, 9, true));
        mciList.add(new CarrierPlan(1000000, 9, true));
        carrierPackages.setIrancell(mciList);

        List<CarrierPlan> irancellList = new ArrayList<>();
        irancellList.add(new CarrierPlan(10000, 0, false));
        irancellList.add(new CarrierPlan(20000, 0, false));
        irancellList.add(new CarrierPlan(50000, 0, false));
        irancellList.add(new CarrierPlan(100000, 0, false));
        irancellList.add(new CarrierPlan(200000, 0, false));
        irancellList.add(new CarrierPlan(300000, 0, false));
        irancellList.add(new CarrierPlan(500000, 0, false));
        carrierPackages.setRightel(irancellList);

        chargeConfig.setCarrierPackages(carrierPackages);

        String defaultResult = new Gson().toJson(chargeConfig);
        // A stored JSON string replaces the whole default; the two are never merged.
        return prefs.getString("charge_price_config_json", defaultResult);
    }

    @Nullable
    public ActivityLogConfig getActivityLogConfig() {
        ActivityLogConfig activityLogConfig = null;
        // Like the other nullable config getters, this one returns null when the key holds
        // nothing.
        String activityLogConfigStr = prefs.getString("activity_log_management_config", "");
        if (!activityLogConfigStr.isEmpty()) {
            Type activityLogConfigType = new TypeToken<ActivityLogConfig>() {
            }.getType();
            activityLogConfig = new Gson().fromJson(activityLogConfigStr, activityLogConfigType);
        }
        return activityLogConfig;
    }

    @Nullable
    public SendConfig getStepCounterSendLogConfig() {
        SendConfig reportConfig = null;
        String reportConfigStr = prefs.getString("step_counter_send_log_config", "");
        if (!reportConfigStr.isEmpty()) {
            Type reportConfigType = new TypeToken<SendConfig>() {
            }.getType();
            reportConfig = new Gson().fromJson(reportConfigStr, reportConfigType);
        }
        return reportConfig;
    }

    public void saveServerTimeZones(ArrayList<String> timeZones) {
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as a JSON array so that getServerTimeZones can restore it as a List of strings.
        editor.putString("serverTimeZone", new Gson().toJson(timeZones));
        editor.apply();
    }

    public List<String> getServerTimeZones() {
        // Stays null rather than empty when nothing is stored, unlike getRequiredEvnotroUpdate.
        List<String> timeZones = null;
        String timeZonesJson = prefs.getString("serverTimeZone", "");
        if (!timeZonesJson.isEmpty()) {
            Type timeZoneType = new TypeToken<List<String>>() {
            }.getType();
            timeZones = new Gson().fromJson(timeZonesJson, timeZoneType);
        }

        return timeZones;
    }

    public static String joinInts(int[] array) {
        StringBuilder result = new StringBuilder();
        // An empty array gives an empty string, and the index-0 access below is never reached.
        if (array.length == 0) return result.toString();
        int i = 0;
        // For example, {2, 3, 4} becomes "2,3,4", with commas only between values.
        for (; i < array.length - 1; i++) {
            result.append(array[i]).append(",");
        }
        result.append(array[i]);
        return result.toString();
    }

    public static int[] splitInts(String ints) {
        // An empty input gives an empty array.
        if (ints.isEmpty()) return new int[0];
        String[] arrayIds = ints.split(",");
        int[] arrayInt = new int[arrayIds.length];
        if (!ints.isEmpty())
            for (int i = 0; i < arrayInt.length; i++) {
                // A non-numeric piece, including one left by consecutive commas, throws
                // NumberFormatException.
                arrayInt[i] = Integer.parseInt(arrayIds[i]);
            }
        return arrayInt;
    }

    public int[] getGroupKeys() {
        // The default string holds the same ids as defaultGroupKeys.
        return splitInts(
                prefs.getString("group_key", "2,3,4,5,6,8,9,10,11")
        );
    }

    public String getFirebaseInfo() {
        // When ServerType.MAIN_SERVER's type is "main" there is no built-in fallback; otherwise
        // the Base64 literal is used when nothing is stored.
        String defaultFirebaseInfo = "main".equals(ServerType.MAIN_SERVER.getType()) ? ""
                : "ewogICAgImdvb2dsZUFwcElkIjogIjE6MjY2ODg2Njc0NzE6YW5kcm9pZDplNDZjMTI4NWM5NTNhMmVmMTQwZjNhIiwKICAgICJnb29nbGVBcGlLZXkiOiAiQUl6YVN5QkxCN19ZaUhhNC1DdmRYamVsWk94X2djYlVhNU4zeUNnIiwgCiAgICAicHJvamVjdElkIjogImJhZGVzYWJhbW9jayIsIAogICAgImZpcmViYXNlRGF0YWJhc2VVcmwiOiAiaHR0cHM6Ly9iYWRlc2FiYW1vY2suZmlyZWJhc2Vpby5jb20iLAogICAgImdhVHJhY2tpbmdJZCI6ICIiLAogICAgImdjbURlZmF1bHRTZW5kZXJJZCI6ICIyNjY4ODY2NzQ3MSIsCiAgICAiZ29vZ2xlU3RvcmFnZUJ1Y2tldCI6ICJiYWRlc2FiYW1vY2suYXBwc3BvdC5jb20iLAogICAgImNyYXNobHl0aWNzQnVpbGRJZCI6ICIiLAogICAgImNyYXNobHl0aWNzTWFwcGluZ0ZpbGVJZCI6ICIiLAogICAgImNyYXNobHl0aWNzVW5pdHlWZXJzaW9uIjogIiIKfQ";
        String encodedFirebaseInfo = prefs.getString("firebase_info_data_key", defaultFirebaseInfo);
        // The stored or default text is Base64-decoded and returned as a UTF-8 string.
        byte[] decodedBytes = Base64.decode(encodedFirebaseInfo, Base64.DEFAULT);
        PackageInstallChecker.getInstance();
        Charset charset = StandardCharsets.UTF_8;
        return new String(decodedBytes, charset);
    }

    public List<TicketTypeModel> getTicketTypes() {
        List<TicketTypeModel> ticketTypes = new ArrayList<>();
        // The built-in list is serialised to JSON and used only as the fallback when no
        // server-provided ticket types are stored.
        ticketTypes.add(new TicketTypeModel(1, context.getString(R.string.ticket_type_question)));
        ticketTypes.add(new TicketTypeModel(2, context.getString(R.string.ticket_type_suggestion)));
        ticketTypes.add(new TicketTypeModel(3, context.getString(R.string.ticket_type_critism)));
        ticketTypes.add(new TicketTypeModel(4, context.getString(R.string.ticket_type_error)));
        ticketTypes.add(new TicketTypeModel(5, context.getString(R.string.ticket_type_declare_satisfaction)));
        String defaultResult = new Gson().toJson(ticketTypes);

        String ticketTypeJson = prefs.getString("ticket_type", defaultResult);
        List<TicketTypeModel> ticketTypes1 = null;
        // A stored empty string gives null rather than the built-in list, so callers must handle
        // null.
        if (!ticketTypeJson.isEmpty()) {
            ticketTypes1 = new Gson().fromJson(ticketTypeJson, new TypeToken<List<TicketTypeModel>>() {
            }.getType());
        }
        return ticketTypes1;
    }

    public List<TicketTypeModel> getTicketSubjects() {
        List<TicketTypeModel> ticketSubjects = new ArrayList<>();
        ticketSubjects.add(
                new TicketTypeModel(1, context.getString(R.string.ticket_subject_subscription)));
        ticketSubjects.add(
                new TicketTypeModel(2, context.getString(R.string.subject_gift)));
        ticketSubjects.add(
                new TicketTypeModel(3, context.getString(R.string.subject_text_content)));
        ticketSubjects.add(
                new TicketTypeModel(4, context.getString(R.string.ticket_subject_quran)));
        ticketSubjects.add(
                new TicketTypeModel(5, context.getString(R.string.ticket_subject_search)));
        ticketSubjects.add(
                new TicketTypeModel(6, context.getString(R.string.ticket_subject_download)));
        ticketSubjects.add(
                new TicketTypeModel(7, context.getString(R.string.ticket_subject_last_seen)));
        ticketSubjects.add(
                new TicketTypeModel(8, context.getString(R.string.ticket_subject_bookmark)));
        ticketSubjects.add(
                new TicketTypeModel(9, context.getString(R.string.ticket_subject_etc)));
        // Follows the same pattern as getTicketTypes, with nine built-in subjects as the
        // serialised fallback.
        String defaultResult = new Gson().toJson(ticketSubjects);
        String ticketSubjectJson = prefs.getString("ticket_subject", defaultResult);
        List<TicketTypeModel> ticketSubjects1 = null;
        // Returns null for a stored empty string; any other stored text must be a JSON array of
        // ticket models.
        if (!ticketSubjectJson.isEmpty()) {
            ticketSubjects1 = new Gson().fromJson(ticketSubjectJson, new TypeToken<List<TicketTypeModel>>() {
            }.getType());
        }
        return ticketSubjects1;
    }

    public Set<String> getWizardPagesPassed() {
        Set<String> wizardPagesPassed = new HashSet<>();
        // The set returned by getStringSet must not be modified by callers, according to the
        // SharedPreferences contract.
        return prefs.getStringSet("wizard_pages_passed", wizardPagesPassed);
    }

    public boolean isSyncCalendar() {
        return prefs.getBoolean("sync_calendar", true);
    }

    public boolean isIpLocaleExternal() {
        String ipLocale = prefs.getString("ipLocaleKey", "INTERNAL");
        // Any stored value other than "INTERNAL", compared case-insensitively, counts as external;
        // the default is internal.
        return !ipLocale.equalsIgnoreCase("INTERNAL");
    }

    public void setTokenFcm(String token) {
        PrefUtils.putStringPref(prefs, "token_fcm", token);
    }

    public boolean isShowAsrIshaReligiousTime() {
        return prefs.getBoolean("ShowAsrIshaReligiousTime", false);
    }

    public ArrayList<String> getBaseLinks(){

        // The fallback is the provider's URL list serialised as a JSON array, so stored and
        // default values share one format.
        String defaultValue = new JSONArray(new ServerUrlProvider().getServerUrls()).toString();
        String baseLinksJson =  prefs.getString("config_baseLink_hash_key", defaultValue);
        ArrayList<String> serverUrls = new ArrayList<>();

        try {
            JSONArray hashAddress = new JSONArray(baseLinksJson);
            for (int i = 0; i < hashAddress.length(); i++) {
                serverUrls.add(hashAddress.getString(i));
            }
        } catch (Exception e) {
            // Any parse failure falls back to the provider's list, which replaces any entries
            // already added from a partly parsed array.
            serverUrls = new ServerUrlProvider().getServerUrls();
            e.printStackTrace();
        }

        return serverUrls;
    }

    /**
     * Lists preference key names as plain strings; several of them match keys written in this
     * class, such as "HelpShow", "newItemAdd", "token_fcm", "profile_id" and
     * "selected_account_id".
     */
    public static final String[] preferenceKeys = {
            "versionCode",
            "HelpShow",
            "tap_tutorial",
            "newItemAdd",
            "newItemAdd_prayTime",
            "token_fcm",
            "selected_account_id",
            "account_profiles_visited",
            "profile_id",
            "isProfileInfoSendToServer",
            "shouldCallTokenVerification",
            "isForceBackupEnabled",
            "shouldShowSuccessfulBackupInfo",
    };

}
