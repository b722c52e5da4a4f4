/*
 * Reads and writes the app's user settings in the default SharedPreferences. These cover location,
 * time zone, fonts, azan and reminder toggles, reminder offsets, sound paths, counters and
 * help-screen flags. Setters open an Editor, put one value and return the synchronous result of
 * commit(). Getters read one key with a hard-coded or resource default. Some values are kept as
 * strings and parsed on every read, so a stored string that does not parse makes that getter throw
 * NumberFormatException. A few methods ignore the preferences, and instead branch on static flags
 * in Constants and query the ManageDBCity they are given.
 */
package com.taltarex.perference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.ManageShowHelp;
import com.prilavel.badesaba.R;
import com.prilavel.database.ManageDBCity;

import java.util.StringTokenizer;

public class GetPreference {
	/**
	 * Used only to resolve the string resources that serve as defaults for font type, font size
	 * and city name.
	 */
	private Context mcContext;
	/**
	 * Fetched once in the constructor and shared by every accessor, so all reads and writes go to
	 * the same default preferences file.
	 */
	private SharedPreferences preferences;

	/**
	 * These strings are the names under which values are stored, so changing one leaves any value
	 * already saved under the old name unreachable.
	 */
	public static final String volum_key = "Volume";
	public static final String date_key = "date_pref";
	public static final String versionCode = "versionCode";
	public static final String city_key = "city";
	public static final String gps_key = "gps_pref";
	public static final String longitude_key = "longitude_type";
	public static final String latitude_key = "latitude_type";
	public static final String font_type_key = "font_type";
	public static final String font_size_key = "font_size";
	public static final String font_color_key = "font_color";

	public static final String gmt_key = "gmt_type";
	public static final String moazen_key = "moazen_id";
	public static final String remind_key = "remind_type";
	public static final String bright_key = "bright_type";
	public static final String summer_key = "Summer_on";
	public static final String calcu_azan_key = "calc_type";
	public static final String calcu_asr_key = "asr_type";
	public static final String nime_shab_key = "nimeshab_type";
	public static final String higherLatitudes_key = "higherLatitudes_type";
	public static final String ShowSuggestion_key = "Suggestion_type";
	public static final String NumberOfRuns_key = "RunNumber_type";
	public static final String NumberOfAzanSobh_key = "AzanNumber_type";
	public static final String info_key = "info_badesaba";
	public static final String isUpdate_key = "isUpdate";
	public static final String isCheckTime_key = "isCheckTime";
	public static final String first_run_key = "first";
	public static final String ebrahimi_Qible_key = "EbraimiQible";
	public static final String activeNotify_Date_key = "notifyDate";
	public static final String maxIdNews_key = "MaxId_News";
	public static final String select_city_key = "select_city";
	public static final String active_all_remind_key = "active_all";
	public static final String ac_re_sobh_key = "remind_sobh_ac";
	public static final String ac_re_tolo_key = "remind_tolo_ac";
	public static final String ac_re_zohr_key = "remind_zohr_ac";
	public static final String ac_re_asr_key = "remind_asr_ac";
	public static final String ac_re_ghorob_key = "remind_ghorob_ac";
	public static final String ac_re_maghreb_key = "remind_maghreb_ac";
	public static final String ac_re_asha_key = "remind_asha_ac";
	public static final String va_re_sobh_key = "remind_sobh_va";
	public static final String va_re_tolo_key = "remind_tolo_va";
	public static final String va_re_zohr_key = "remind_zohr_va";
	public static final String va_re_asr_key = "remind_asr_va";
	public static final String va_re_ghorob_key = "remind_ghorob_va";
	public static final String va_re_maghreb_key = "remind_maghreb_va";
	public static final String va_re_asha_key = "remind_ash_va";
	public static final String ac_pl_silent_key = "ply_silent_av";
	public static final String bright_azan_key = "bright_azan_type";
	public static final String patch_remind_key = "patch_note";
	public static final String patch_remind_azan_key = "patch_remind";
	public static final String patch_azan_key = "patch_azan";
	public static final String warrning_date_key = "warrning_date";
	public static final String warrning_time_key = "warrning_time";
	public static final String HelpShow_Key = "HelpShow";

	public static final String azan_rabbana_key = "rabbana_on";
	public static final String azan_esha_key = "esha_on";
	public static final String azan_asr_key = "asr_on";
	public static final String azan_zohrh_key = "zohr_on";
	public static final String azan_maghreb_key = "maghreb_on";
	public static final String azan_sobh_key = "sobh_on";
	public static final String ch_date_time_key = "check_date_time";
	public static final String curr_time_key = "current_time";

	public static String patch_Select_azan = "";
	public static String patch_Select_remind_azan = "";

	public GetPreference(Context c) {
		mcContext = c;
		preferences = PreferenceManager.getDefaultSharedPreferences(c);
	}

	/**
	 * Stores 0 under first_run_key. Until this runs, getFirsRun returns its default 1, so a caller
	 * can tell a first launch by comparing the result with 1.
	 */
	public boolean writeInstanceStateFirstRun() {
		Editor e = preferences.edit();
		e.putInt(first_run_key, 0);
		return e.commit();
	}

	public int getFirsRun() {
		int first = preferences.getInt(first_run_key, 1);
		return first;
	}

	public boolean writeVersionCode(int version) {
		Editor e = preferences.edit();
		e.putInt(versionCode, version);
		return e.commit();
	}

	/**
	 * Returns 4 when no version code has been written yet.
	 */
	public int getVersionCode() {
		int version = preferences.getInt(versionCode, 4);
		return version;
	}

	/**
	 * The double is stored as text through string concatenation, for example 51.42 becomes
	 * "51.42". getLongitudePref parses it back with Double.parseDouble.
	 */
	public boolean setLongitude(double longitude) {
		Editor e = preferences.edit();
		e.putString(longitude_key, longitude + "");
		return e.commit();
	}

	public boolean setLatitude(double latitude) {
		Editor e = preferences.edit();
		e.putString(latitude_key, latitude + "");
		return e.commit();
	}

	/**
	 * With nothing stored, the default "51.42" parses to 51.42. Any stored text that is not a
	 * valid double throws NumberFormatException.
	 */
	public double getLongitudePref() {
		String Longitude = preferences.getString(longitude_key, "51.42");
		double res = Double.parseDouble(Longitude);
		return res;
	}

	/**
	 * With nothing stored, the default "35.7" parses to 35.7.
	 */
	public double getLatitudePref() {
		String Latitude = preferences.getString(latitude_key, "35.7");
		double res = Double.parseDouble(Latitude);
		return res;
	}

	public boolean setGMT(String gmt) {
		Editor e = preferences.edit();
		e.putString(gmt_key, gmt);
		return e.commit();
	}

	/**
	 * The offset is returned as raw text such as "+3:30" and is not parsed here.
	 */
	public String getGMT() {
		String gmt = preferences.getString(gmt_key, "+3:30");
		return gmt;
	}

	public String getFontType() {
		String fontType = preferences.getString(font_type_key,
				mcContext.getString(R.string.default_font));
		return fontType;
	}

	/**
	 * The size is kept as a string and parsed with Integer.parseInt, so a stored value such as
	 * "14.5" throws NumberFormatException.
	 */
	public int getFontSize() {
		String fontSize = preferences.getString(font_size_key,
				mcContext.getString(R.string.default_font_size));
		int fs = Integer.parseInt(fontSize);
		return fs;
	}

	public int getFontColor() {
		int fontColor = preferences.getInt(font_color_key, Color.BLACK);
		return fontColor;
	}

	/**
	 * Returns six flags in a fixed order: 0 sobh (default true), 1 zohr (true), 2 asr (false), 3
	 * rabbana (false), 4 maghreb (true), 5 esha (false). Callers read by position, so this order
	 * must stay as is.
	 */
	public boolean[] getAzanTime() {
		boolean[] azantime = new boolean[6];

		azantime[0] = preferences.getBoolean(azan_sobh_key, true);
		azantime[1] = preferences.getBoolean(azan_zohrh_key, true);
		azantime[2] = preferences.getBoolean(azan_asr_key, false);
		azantime[3] = preferences.getBoolean(azan_rabbana_key, false);
		azantime[4] = preferences.getBoolean(azan_maghreb_key, true);
		azantime[5] = preferences.getBoolean(azan_esha_key, false);

		return azantime;
	}

	/**
	 * Does not read gmt_key. When Constants.isOtehrCity is set, the zone comes from dbCity for
	 * OtherId. Otherwise it is the fixed text "+3:30".
	 */
	public String getTimeZoneIndex(int OtherId, ManageDBCity dbCity) {

		String time;
		if (Constants.isOtehrCity) {
			
			time = dbCity.getTimeZoneOTher(OtherId);
		} else {
			time = "+3:30";
		}

		

		return time;
	}

	/**
	 * Latitude comes from the database and not from latitude_key. Other cities are looked up by
	 * OtherId, and otherwise the row at Constants.POS_ST[3] is used.
	 */
	public double getLATITUDE(int OtherId, ManageDBCity dbCity) {

		
		if (Constants.isOtehrCity) {
			
			return dbCity.getLatOTher(OtherId);
		}
		return dbCity.getLat(Constants.POS_ST[3]);
	}

	/**
	 * Mirrors getLATITUDE: the other-city table by OtherId when isOtehrCity is set, else the row
	 * at Constants.POS_ST[3].
	 */
	public double getLONGITUDE(int OtherId, ManageDBCity dbCity) {

		
		if (Constants.isOtehrCity) {
			
			return dbCity.getLonOTher(OtherId);
		}
		return dbCity.getLong(Constants.POS_ST[3]);
	}

	/**
	 * Defaults to true when no value has been saved.
	 */
	public boolean getIsSummerTime() {
		boolean isSummer = preferences.getBoolean(summer_key, true);
		return isSummer;
	}

	public boolean setIsSummerTime(boolean isSummer) {
		Editor e = preferences.edit();
		e.putBoolean(summer_key, isSummer);
		return e.commit();
	}

	public boolean getScreenOn() {
		boolean isactive = preferences.getBoolean(bright_key, false);
		return isactive;
	}

	/**
	 * Defaults to index 1 when no value has been stored.
	 */
	public int getMoazanIndex() {
		int id = preferences.getInt(moazen_key, 1);
		return id;
	}

	public boolean SetMoazenIndex(int id) {
		Editor e = preferences.edit();
		e.putInt(moazen_key, id);
		return e.commit();
	}

	public int getRemindAudioIndex() {
		return preferences.getInt(remind_key, 1);
	}

	public boolean SetRemindAudioIndex(int id) {
		Editor e = preferences.edit();
		e.putInt(remind_key, id);
		return e.commit();
	}

	/**
	 * Returns true only when the stored GPS text is not 4 characters long. With nothing saved, the
	 * default "@@@@" has length 4, so the result is false. A saved value like "35.7,51.42" (10
	 * characters) gives true, but any saved 4-character string still gives false.
	 */
	public boolean defineCity() {
		String isOther = preferences.getString(gps_key, "@@@@");
		if (isOther.length() != 4)
			return true;
		return false;
	}

	/**
	 * For an other city, the id array from dbCity is indexed by Constants.index_otherCity, so that
	 * index must be within the array's bounds. Otherwise the name of the selected city at
	 * POS_ST[3] is returned.
	 */
	public String getCityNameDB(ManageDBCity dbCity) {
		String cityname;
		if (Constants.isOtehrCity) {
			
			int[] otherid = dbCity.getOtherId();
			cityname = dbCity.getNameOTher(otherid[Constants.index_otherCity]);

		} else {
			cityname = dbCity.getCityNameSelected(Constants.POS_ST[3]);
		}

		return cityname;
	}

	/**
	 * Uses the same "@@@@" default that defineCity checks against.
	 */
	public String getGPSInfo() {
		return preferences.getString(gps_key, "@@@@");
	}

	public boolean setGPSInfo(String info) {
		Editor e = preferences.edit();
		e.putString(gps_key, info);
		return e.commit();
	}

	/**
	 * Volume is stored as text. The default "0.5" parses to 0.5f, and text that is not a number
	 * throws NumberFormatException.
	 */
	public float getVolum() {
		String _date = preferences.getString(volum_key, "0.5");
		float volum = Float.parseFloat(_date);
		return volum;
	}

	/**
	 * The index is stored as text and parsed. It defaults to "0", so 0 is returned when unset.
	 */
	public int getAzanCalculateIndex() {
		String idS = preferences.getString(calcu_azan_key, "0");
		int id = Integer.parseInt(idS);
		return id;
	}

	public int getAsrCalculateIndex() {
		String idS = preferences.getString(calcu_asr_key, "0");
		int id = Integer.parseInt(idS);
		return id;
	}

	public int getNimeshabCalcuIndex() {
		String idS = preferences.getString(nime_shab_key, "0");
		int id = Integer.parseInt(idS);
		return id;
	}

	/**
	 * Unlike the other calculation indexes, this one defaults to "3", which parses to 3.
	 */
	public int getHigherLatitudesIndex() {
		String idS = preferences.getString(higherLatitudes_key, "3");
		int id = Integer.parseInt(idS);
		return id;
	}

	/**
	 * Writes the same key as SetNumberOfRuns, so the two methods behave the same.
	 */
	public boolean setNumberOfRuns(int RunNumber) {
		Editor e = preferences.edit();
		e.putInt(NumberOfRuns_key, RunNumber);
		return e.commit();
	}

	/**
	 * Stored under NumberOfAzanSobh_key, which getNumberOfAzan reads back with a default of 0.
	 */
	public boolean setNumberOfAzan(int AzanNumber) {
		Editor e = preferences.edit();
		e.putInt(NumberOfAzanSobh_key, AzanNumber);
		return e.commit();
	}

	/**
	 * Prints the count to standard output on every read and returns 0 when unset.
	 */
	public int getNumberOfRuns() {
		int run = preferences.getInt(NumberOfRuns_key, 0);
		System.out.println(" count run :" + run);
		return run;
	}

	public boolean SetNumberOfRuns(int countRun) {
		Editor e = preferences.edit();
		e.putInt(NumberOfRuns_key, countRun);
		return e.commit();
	}

	public int getNumberOfAzan() {
		int run = preferences.getInt(NumberOfAzanSobh_key, 0);
		return run;
	}

	public boolean setShowSuggestion(boolean isSHow) {
		Editor e = preferences.edit();
		e.putBoolean(ShowSuggestion_key, isSHow);
		return e.commit();
	}

	public boolean getShowSuggestion() {
		// Defaults to false when nothing has been saved.
		boolean first = preferences.getBoolean(ShowSuggestion_key, false);
		return first;
	}

	public boolean setUpdate(boolean isUpdate) {
		Editor e = preferences.edit();
		e.putBoolean(isUpdate_key, isUpdate);
		return e.commit();
	}

	public boolean getUpdate() {
		boolean first = preferences.getBoolean(isUpdate_key, false);
		return first;
	}

	public boolean setCheckTime(boolean isUpdate) {
		Editor e = preferences.edit();
		e.putBoolean(isCheckTime_key, isUpdate);
		return e.commit();
	}

	public boolean getCheckTime() {
		boolean first = preferences.getBoolean(isCheckTime_key, false);
		return first;
	}

	public boolean setQibleEbrahimi(boolean isUpdate) {
		Editor e = preferences.edit();
		e.putBoolean(ebrahimi_Qible_key, isUpdate);
		return e.commit();
	}

	public boolean getQibleEbrahimi() {
		// Unlike most flags here, this defaults to true.
		boolean first = preferences.getBoolean(ebrahimi_Qible_key, true);
		return first;
	}

	// notify date
	public boolean setNotifyDate(boolean ac) {
		Editor e = preferences.edit();
		e.putBoolean(activeNotify_Date_key, ac);
		return e.commit();
	}

	public boolean getNotifyDate() {
		// Defaults to true, so the date notification counts as active until it is explicitly
		// turned off.
		boolean first = preferences.getBoolean(activeNotify_Date_key, true);
		return first;
	}

	public int getMaxIdNews() {
		// Returns 0 when no news id has been stored.
		int first = preferences.getInt(maxIdNews_key, 0);
		return first;
	}

	public boolean setMaxIdNews(int id) {
		Editor e = preferences.edit();
		e.putInt(maxIdNews_key, id);
		return e.commit();
	}

	public String getCityName() {
		// When no city has been saved, the default name comes from a string resource through
		// mcContext.
		String city = preferences.getString(city_key,
				mcContext.getString(R.string.default_city_name));
		return city;
	}

	public boolean setCityName(String cityName) {
		Editor e = preferences.edit();
		e.putString(city_key, cityName);
		return e.commit();
	}

	/**
	 * Writes only the master flag. The seven per-prayer flags keep their own values, and none of
	 * the getters in this class read this key.
	 */
	public boolean activeAllRemind(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(active_all_remind_key, active);
		return e.commit();
	}

	public boolean SetactiveRemindSobh(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(ac_re_sobh_key, active);
		return e.commit();
	}

	public boolean SetactiveRemindTolo(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(ac_re_tolo_key, active);
		return e.commit();
	}

	public boolean SetactiveRemindZohr(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(ac_re_zohr_key, active);
		return e.commit();
	}

	public boolean SetactiveRemindAsr(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(ac_re_asr_key, active);
		return e.commit();
	}

	public boolean SetactiveRemindGhorob(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(ac_re_ghorob_key, active);
		return e.commit();
	}

	public boolean SetactiveRemindMaghreb(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(ac_re_maghreb_key, active);
		return e.commit();
	}

	public boolean SetactiveRemindAsha(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(ac_re_asha_key, active);
		return e.commit();
	}

	/**
	 * Each per-prayer reminder flag defaults to false when unset.
	 */
	public boolean getactiveRemindSobh() {
		return preferences.getBoolean(ac_re_sobh_key, false);
	}

	public boolean getactiveRemindTolo() {
		return preferences.getBoolean(ac_re_tolo_key, false);
	}

	public boolean getactiveRemindZohr() {
		return preferences.getBoolean(ac_re_zohr_key, false);
	}

	public boolean getactiveRemindAsr() {
		return preferences.getBoolean(ac_re_asr_key, false);
	}

	public boolean getactiveRemindGhorob() {
		return preferences.getBoolean(ac_re_ghorob_key, false);
	}

	public boolean getactiveRemindMaghreb() {
		return preferences.getBoolean(ac_re_maghreb_key, false);
	}

	public boolean getactiveRemindAsha() {
		return preferences.getBoolean(ac_re_asha_key, false);
	}

	/**
	 * Returns seven flags in the order sobh, tolo, zohr, asr, ghorob, maghreb, asha, each
	 * defaulting to false. That order matches the getValueRemind* methods, and callers index by
	 * position.
	 */
	public boolean[] getActiveRemind() {
		boolean[] remindTime = new boolean[7];
		remindTime[0] = preferences.getBoolean(ac_re_sobh_key, false);
		remindTime[1] = preferences.getBoolean(ac_re_tolo_key, false);
		remindTime[2] = preferences.getBoolean(ac_re_zohr_key, false);
		remindTime[3] = preferences.getBoolean(ac_re_asr_key, false);
		remindTime[4] = preferences.getBoolean(ac_re_ghorob_key, false);
		remindTime[5] = preferences.getBoolean(ac_re_maghreb_key, false);
		remindTime[6] = preferences.getBoolean(ac_re_asha_key, false);

		return remindTime;
	}

	/**
	 * Each reminder offset getter returns -5 when nothing is stored under its key.
	 */
	public int getValueRemindSobh() {
		return preferences.getInt(va_re_sobh_key, -5);
	}

	public int getValueRemindTolo() {
		return preferences.getInt(va_re_tolo_key, -5);
	}

	public int getValueRemindZohr() {
		return preferences.getInt(va_re_zohr_key, -5);
	}

	public int getValueRemindAsr() {
		return preferences.getInt(va_re_asr_key, -5);
	}

	public int getValueRemindGhorob() {
		return preferences.getInt(va_re_ghorob_key, -5);
	}

	public int getValueRemindMaghreb() {
		return preferences.getInt(va_re_maghreb_key, -5);
	}

	public int getValueRemindAsha() {
		return preferences.getInt(va_re_asha_key, -5);
	}

	/**
	 * Stores the offset for sobh as an int. getValueRemindSobh returns it, or -5 when unset.
	 */
	public boolean SetValueRemindSobh(int time) {
		Editor e = preferences.edit();
		e.putInt(va_re_sobh_key, time);
		return e.commit();
	}

	public boolean SetValueRemindTolo(int time) {
		Editor e = preferences.edit();
		e.putInt(va_re_tolo_key, time);
		return e.commit();
	}

	public boolean SetValueRemindZohr(int time) {
		Editor e = preferences.edit();
		e.putInt(va_re_zohr_key, time);
		return e.commit();
	}

	public boolean SetValueRemindAsr(int time) {
		Editor e = preferences.edit();
		e.putInt(va_re_asr_key, time);
		return e.commit();
	}

	public boolean SetValueRemindGhorob(int time) {
		Editor e = preferences.edit();
		e.putInt(va_re_ghorob_key, time);
		return e.commit();
	}

	public boolean SetValueRemindMaghreb(int time) {
		Editor e = preferences.edit();
		e.putInt(va_re_maghreb_key, time);
		return e.commit();
	}

	public boolean SetValueRemindAsha(int time) {
		Editor e = preferences.edit();
		e.putInt(va_re_asha_key, time);
		return e.commit();
	}

	// silent
	public boolean SetPlayInSilent(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(ac_pl_silent_key, active);
		return e.commit();
	}

	public boolean getPlayInSilent() {
		// Defaults to true when the flag has never been written.
		return preferences.getBoolean(ac_pl_silent_key, true);
	}

	// bright azan
	public boolean SetgetScreenForAzan(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(bright_azan_key, active);
		return e.commit();
	}

	public boolean getScreenForAzan() {
		// Defaults to true when the flag has never been written.
		return preferences.getBoolean(bright_azan_key, true);
	}

	// set remind patch
	public boolean setRemindPatch(String mypatch) {
		Editor e = preferences.edit();
		e.putString(patch_remind_key, mypatch);
		return e.commit();
	}

	public String getRemindPatch() {
		// When no sound has been chosen, the default is the system notification-sound content URI.
		String res = preferences.getString(patch_remind_key,
				"content://settings/system/notification_sound"); // default
		return res;

	}

	public boolean setRemindAzanPatch(String mypatch) {
		Editor e = preferences.edit();
		e.putString(patch_remind_azan_key, mypatch);
		return e.commit();
	}

	public String getRemindAZANPatch() {
		// Returns an empty string when no value has been stored.
		String res = preferences.getString(patch_remind_azan_key, "");
		return res;

	}

	public boolean setAzanPatchPhone(String mypatch) {
		Editor e = preferences.edit();
		e.putString(patch_azan_key, mypatch);
		return e.commit();
	}

	public String getAzanPatchPhone() {
		String res = preferences.getString(patch_azan_key, "");
		return res;

	}

	public boolean SetWarrningDate(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(warrning_date_key, active);
		return e.commit();
	}

	public boolean getWarrningDate() {
		// Defaults to true until SetWarrningDate stores false.
		return preferences.getBoolean(warrning_date_key, true);
	}

	public boolean SetWarrningTime(boolean active) {
		Editor e = preferences.edit();
		e.putBoolean(warrning_time_key, active);
		return e.commit();
	}

	public boolean getWarrningTime() {
		// Defaults to true until SetWarrningTime stores false.
		return preferences.getBoolean(warrning_time_key, true);
	}

	/**
	 * Writes ManageShowHelp.HelpShow as "1" or "0" per entry, each followed by a comma. For
	 * example, {true, false, true} becomes "1,0,1,". The trailing comma does no harm because
	 * StringTokenizer skips empty tokens.
	 */
	public boolean writeManageHelp() {
		Editor edit = preferences.edit();
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < ManageShowHelp.HelpShow.length; i++)
			builder.append(ManageShowHelp.HelpShow[i] ? "1" : "0").append(",");
		edit.putString(HelpShow_Key, builder.toString());
		return edit.commit();
	}

	/**
	 * Rebuilds an array of length HelpShow.length from the saved text. The stored string needs at
	 * least that many tokens, or nextToken throws NoSuchElementException. The default "0,0"
	 * supplies only two tokens, so it is enough only for a length of two or less.
	 */
	public boolean[] getManagehelp() {
		String savedString = preferences.getString(HelpShow_Key, "0,0");
		StringTokenizer st = new StringTokenizer(savedString, ",");
		boolean[] savedList = new boolean[ManageShowHelp.HelpShow.length];
		for (int i = 0; i < savedList.length; i++) {
			// Each token must parse as an integer. Any non-zero value, not only 1, maps to true.
			int check = Integer.parseInt(st.nextToken());
			savedList[i] = (check != 0 ? true : false);
		}
		return savedList;

	}
}
