/*
 * Settings screen that routes preference edits into AppConfig's static fields. onCreate loads the
 * preference XML, registers itself as change listener on the editable keys and seeds the date
 * picker from PrayTimes values. onPreferenceChange then applies font settings at once, passes a
 * picked date to PrayTimes, and only marks calculation settings as changed. That mark is consumed
 * on the back key, where themeHelper.applyChanges runs before the activity closes.
 */
package com.prilavel.badesaba;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.taltarex.perference.ColorPickerPreference;
import com.taltarex.perference.DatePreference;
import com.taltarex.perference.GetGPSPreference;
import com.taltarex.perference.SelectPosition;

public class PrefsActivity extends PreferenceActivity implements OnPreferenceChangeListener {

	private DatePreference datePreference;
	private GetGPSPreference gpsPreference;
	private ColorPickerPreference colorPreference;

	/**
	 * Set by calculation-related edits; read only in onKeyDown for the back key.
	 */
	private boolean citySettingChanged;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSystemService(LAYOUT_INFLATER_SERVICE);
		citySettingChanged = false;
		addPreferencesFromResource(R.xml.preferences);

		colorPreference = (ColorPickerPreference) findPreference("font_color");
		colorPreference.init();
		colorPreference.setOnPreferenceChangeListener(this);
		findPreference("font_type").setOnPreferenceChangeListener(this);
		findPreference("font_size").setOnPreferenceChangeListener(this);

		datePreference = (DatePreference) findPreference("date_pref");
		datePreference.setOnPreferenceChangeListener(this);

		int[] values;
		// Without a shared PrayTimes, DataLoader.load runs first and a fresh PrayTimes then
		// supplies the values.
		if (AppConfig.prayTimes != null) {
			values = AppConfig.prayTimes.getValues((byte) 2);
		} else {
			new DataLoader(this).load();
			PrayTimes p = new PrayTimes();
			values = p.getValues((byte) 2);
		}

		// Of the selector-2 values, index 1 is the month and index 2 the day shown by the date
		// preference.
		int iMonth = values[1];
		int iDay = values[2];
		datePreference.setValue(iMonth, iDay);
		datePreference.setOnPreferenceChangeListener(this);

		// These keys, moazen_type and the GPS and brightness preferences have no branch in
		// onPreferenceChange, so their changes are accepted and saved with no further action.
		findPreference("sobh_on").setOnPreferenceChangeListener(this);
		findPreference("zohr_on").setOnPreferenceChangeListener(this);
		findPreference("asr_on").setOnPreferenceChangeListener(this);
		findPreference("rabbana_on").setOnPreferenceChangeListener(this);
		findPreference("maghreb_on").setOnPreferenceChangeListener(this);
		findPreference("esha_on").setOnPreferenceChangeListener(this);

		findPreference("moazen_type").setOnPreferenceChangeListener(this);
		findPreference("Summer_on").setOnPreferenceChangeListener(this);
		findPreference("calc_type").setOnPreferenceChangeListener(this);
		findPreference("asr_type").setOnPreferenceChangeListener(this);
		findPreference("nimeshab_type").setOnPreferenceChangeListener(this);

		Preference p = findPreference("select_city");
		// Tapping the city entry launches SelectPosition through this intent, so it needs no
		// change listener.
		p.setIntent(new Intent().setClass(this, SelectPosition.class));

		gpsPreference = (GetGPSPreference) findPreference("gps_pref");
		gpsPreference.setOnPreferenceChangeListener(this);

		((CheckBoxPreference) findPreference("bright_type")).setOnPreferenceChangeListener(this);

		Preference preference = findPreference("info_badesaba");
		String version = AppConfig.app.themeHelper.getVersionName();
		preference.setSummary(getString(R.string.edit_badesaba) + " " + version);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Recalculation runs before super handles back, which closes the activity.
			if (citySettingChanged) {
				AppConfig.app.themeHelper.applyChanges();
			}
			result = super.onKeyDown(keyCode, event);
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	/**
	 * Returns true for every key, so each new value is persisted.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String key = preference.getKey();
		if (key.equals("font_color")) {
			// The colour picker delivers an Integer; any other type would throw
			// ClassCastException.
			AppConfig.fontColor = (Integer) newValue;
		} else if (key.equals("font_size")) {
			AppConfig.fontSize = Integer.parseInt(newValue.toString());
		} else if (key.equals("font_type")) {
			String fontType = newValue.toString();
			// The chosen value names a file under the assets fonts folder.
			AppConfig.fontType = Typeface.createFromAsset(getAssets(), "fonts/" + fontType);
		} else if (key.equals("calc_type") || key.equals("asr_type") || key.equals("nimeshab_type") || key.equals("Summer_on")) {
			citySettingChanged = true;
		} else if (key.equals("date_pref")) {
			// The value has the form month/day: "7/15" splits into month 7 and day 15.
			String value = newValue.toString();
			String[] split = value.split("/");
			int month = Integer.parseInt(split[0]);
			int day = Integer.parseInt(split[1]);
			if (AppConfig.prayTimes != null) {
				AppConfig.prayTimes.setDate(month, day);
			} else {
				PrayTimes p = new PrayTimes();
				p.setDate(month, day);
			}
		}
		return true;
	}

	@Override
	public void onRestoreInstanceState(Bundle state) {
		return;
	}

	@Override
	public void onSaveInstanceState(Bundle outstate) {
		super.onSaveInstanceState(outstate);
	}
}
