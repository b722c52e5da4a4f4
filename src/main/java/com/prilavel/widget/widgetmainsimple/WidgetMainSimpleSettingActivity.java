/*
 * Configuration screen for the simple widget that shows a live preview and stores the chosen
 * settings. onCreate reads the text size, typeface, theme and Asr/Isha flag from the
 * "widgetSimple" preferences, takes prayer data from UpdateServiceTime.configHolder or builds it,
 * stamps it with the current time and draws the preview. Taps on the option rows either change
 * fields directly or open an AlertBuilder list, whose choice comes back through onIndexChanged;
 * pickerMode tells which list was open. Nothing is stored until confirm, which writes all four
 * keys, refreshes the widget and returns RESULT_OK with the widget id, while cancel returns
 * RESULT_CANCELED.
 */
package com.prilavel.widget.widgetmainsimple;

import app.date.TimeOfDay;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;

import java.util.Calendar;

import unnamed.AlertBuilder;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.CalendarDataBuilder;
import unnamed.CommonUtils;
import unnamed.FontProvider;
import unnamed.NotificationDateFragment;
import unnamed.PageIndexListener;
import unnamed.PrayerNotificationManager;
import unnamed.PrayTimeWidget;
import unnamed.PrefsConfig;
import unnamed.ScaleConfig;
import unnamed.StringUtils;
import unnamed.WidgetAlarmUtils;

public class WidgetMainSimpleSettingActivity extends BaseActivity implements View.OnClickListener, PageIndexListener
{
    public boolean showAsr;
    public int typefaceIndex;
    public int themeIndex;
    /**
     * Stays 0 if the launching intent has no extras. It becomes INVALID_APPWIDGET_ID if the extras
     * lack the id.
     */
    public int appWidgetId;
    public int textSize;
    public PrefsConfig prayTimes;
    public SharedPreferences preferences;
    /**
     * Set to 1 while the text size list is open and to 2 while the typeface list is open;
     * onIndexChanged ignores any other value.
     */
    public int pickerMode;
    public TextView textSizeView;
    public TextView typefaceView;
    public String[] typefaceLabels;

    /**
     * Applies the theme backgrounds and the Asr/Isha visibility to the preview. themeIndex indexes
     * the PrayTimeWidget resource arrays, and the theme row keeps it within 0 to 19.
     */
    public final void updateThemeViews()
    {
        getCurrView().findViewById(R.id.llMain).setBackgroundResource(PrayTimeWidget.widgetShapeIds[themeIndex]);
        getCurrView().findViewById(R.id.llClock).setBackgroundResource(PrayTimeWidget.clockTimeShapeIds[themeIndex]);
        int i = 0;
        // Only the first eight entries of the time and title layout arrays get the corner shape.
        while (i < 8)
        {
            getCurrView().findViewById(PrayTimeWidget.timeLayoutIds[i]).setBackgroundResource(PrayTimeWidget.cornerIds[themeIndex]);
            getCurrView().findViewById(PrayTimeWidget.titleLayoutIds[i]).setBackgroundResource(PrayTimeWidget.cornerIds[themeIndex]);
            i++;
        }
        // Visibility is set in both branches, so turning the option off hides rows that an earlier
        // call showed.
        if (showAsr)
        {
            getCurrView().findViewById(R.id.llTimeAsr).setVisibility(View.VISIBLE);
            getCurrView().findViewById(R.id.llTimeIsha).setVisibility(View.VISIBLE);
            getCurrView().findViewById(R.id.llTimeAsrTitle).setVisibility(View.VISIBLE);
            getCurrView().findViewById(R.id.llTimeIshaTitle).setVisibility(View.VISIBLE);
        }
        else
        {
            getCurrView().findViewById(R.id.llTimeAsr).setVisibility(View.GONE);
            getCurrView().findViewById(R.id.llTimeIsha).setVisibility(View.GONE);
            getCurrView().findViewById(R.id.llTimeAsrTitle).setVisibility(View.GONE);
            getCurrView().findViewById(R.id.llTimeIshaTitle).setVisibility(View.GONE);
        }

        // Keeps the checkbox in step with showAsr, because the row's click handler is what flips
        // the flag.
        CheckBox cb = getCurrView().findViewById(R.id.cbShowAsrIsha);
        cb.setChecked(showAsr);

        getCurrView().findViewById(R.id.tvWidgetTheme).setBackgroundResource(PrayTimeWidget.widgetShapeIds[themeIndex]);
    }

    /**
     * Fills the preview texts and colours from prayTimes, textSize and themeIndex, so it must be
     * called after any of them changes.
     */
    public final void refreshDisplay()
    {
        String[] timeTiltes = getResources().getStringArray(R.array.prayTimeCalendar);
        int fontSize;
        int color = getResources().getColor(PrayTimeWidget.clockTimeColorIds[themeIndex]);

        // The title count drives the loop, so titleIconIds, timeIconIds and prayTimes.values need
        // at least as many entries as the prayTimeCalendar array.
        for (int i = 0; i < timeTiltes.length; ++i)
        {
            // Titles are drawn two units smaller than times: a size of 14 gives titles of 12.
            fontSize = textSize - 2;
            String currentTitile = timeTiltes[i];

            TextView tvTitile = getCurrView().findViewById(PrayTimeWidget.titleIconIds[i]);
            tvTitile.setText(currentTitile);
            tvTitile.setTextSize(fontSize);
            tvTitile.setTextColor(color);

            String currentTime = prayTimes.values[i];

            TextView tvTime = getCurrView().findViewById(PrayTimeWidget.timeIconIds[i]);
            tvTime.setText(currentTime);
            tvTime.setTextSize(textSize);
            tvTime.setTextColor(color);
        }

        String hours;

        PrefsConfig prefsConfig = prayTimes;

        // Pads the minute to two digits, so 5 becomes "05" and 42 stays "42". The hour is not
        // padded, which gives "7:05" rather than "07:05".
        if (prefsConfig.layout.minute > 9)
        {
            hours = CommonUtils.appendIntAndString(new StringBuilder(), prefsConfig.layout.minute, "");
        }
        else
        {
            hours = "0" + prefsConfig.layout.minute;
        }

        String clockText = prefsConfig.layout.hour + ":" + hours;

        new WidgetAlarmUtils();
        // Digits are converted using prayTimes.names before display. clockText is only shown in
        // the pre-API-26 branch below.
        clockText = WidgetAlarmUtils.localizeDigits(clockText, prayTimes.names);

        String calendarDateText = prayTimes.label + " " + prayTimes.title;

        TextView tvCuurentDateSolarView = getCurrView().findViewById(R.id.tvCurrentDateSolar);
        tvCuurentDateSolarView.setText(calendarDateText);
        tvCuurentDateSolarView.setTextSize(textSize);
        tvCuurentDateSolarView.setTextColor(getResources().getColor(PrayTimeWidget.currentDateColorIds[themeIndex]));
        // From API 26 the preview uses the textClock view, sized as textSize times
        // ScaleConfig.scale in sp. Older versions draw the static clockText at four times the text
        // size, so 14 gives 56.
        if (Build.VERSION.SDK_INT >= 26)
        {
            TextView textClockView = findViewById(R.id.textClock);
            textClockView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * ScaleConfig.scale);
            textClockView.setTextColor(getColor(PrayTimeWidget.clockTimeColorIds[themeIndex]));
        }
        else
        {
            TextView tvClockView = getCurrView().findViewById(R.id.tvClock);
            tvClockView.setText(clockText);
            tvClockView.setTextSize((textSize * 4));
            tvClockView.setTextColor(getResources().getColor(PrayTimeWidget.clockTimeColorIds[themeIndex]));
        }
    }

    @Override
    public void onClick(View v)
    {
        AlertBuilder builder;
        int defaultSelectedIndex;
        switch (v.getId())
        {
            case R.id.confirm_btn:
                Intent resultValue = new Intent();
                resultValue.putExtra("appWidgetId", appWidgetId);
                // The result extra uses the same key as AppWidgetManager.EXTRA_APPWIDGET_ID.
                setResult(RESULT_OK, resultValue);

                // Each setting is written with its own apply. WidgetMainSimple.loadPreferences
                // reads the text size, theme and Asr/Isha keys back from this same file.
                preferences.edit().putInt("pref_widgetMainSimple_text_size", textSize).apply();
                preferences.edit().putInt("pref_widgetMainSimple_typeface", typefaceIndex).apply();
                preferences.edit().putInt("pref_widgetMainSimple_theme", themeIndex).apply();
                preferences.edit().putBoolean("pref_widgetMainSimple_show_asr", showAsr).apply();
                // Refreshing after the writes lets the widget redraw with the new values.
                PrayerNotificationManager.getInstance().updateTodayWidget();

                finish();
                break;

            case R.id.cancel_btn:
                Intent resultValue1 = new Intent();
                resultValue1.putExtra("appWidgetId", appWidgetId);
                setResult(RESULT_CANCELED, resultValue1);
                finish();
                break;

            case R.id.change_widget_ShowAsrIsha_ll:
                // XOR with true flips the flag. Only visibility changes, so refreshDisplay is not
                // needed.
                showAsr ^= true;
                updateThemeViews();
                break;
            case R.id.change_widget_theme_ll:
                // Wraps after 20 themes, so 19 becomes 0. Both redraws run because the theme sets
                // backgrounds and text colours.
                themeIndex = (themeIndex + 1) % 20;
                updateThemeViews();
                refreshDisplay();
                break;
            case R.id.change_text_size_ll:
                pickerMode = 1;

                String[] fontSizeArray = getResources().getStringArray(R.array.font_size_lable);

                String defaultText = "" + getResources().getInteger(R.integer.widgetTextSizeLabel);
                String sizeText = StringUtils.appendInt("", textSize);

                // The current size is looked up before any label is changed, so the search sees
                // the plain labels.
                defaultSelectedIndex = NotificationDateFragment.Companion.findIndex(sizeText, fontSizeArray);

                // mark the default size entry
                for (int i = 0; i < fontSizeArray.length; i++)
                {
                    // Only the first label equal to the resource default gets the default suffix,
                    // because the loop stops at that match.
                    if (fontSizeArray[i].equalsIgnoreCase(defaultText))
                    {
                        fontSizeArray[i] = fontSizeArray[i] + " " + getString(R.string.defaultStr);
                        break;
                    }
                }

                String strSelectSizePen = getString(R.string.Size_Pen);
                builder = new AlertBuilder(this);

                builder.setup(this, fontSizeArray, 1);
                // The dialog opens with the current size highlighted, and its choice arrives in
                // onIndexChanged with pickerMode 1.
                builder.initialSelection = defaultSelectedIndex;
                builder.selectedPosition = defaultSelectedIndex;
                builder.title = strSelectSizePen;
                builder.showDialog();
                break;
            case R.id.change_text_typeface_ll:
                // The typeface list reuses the same callback and is told apart by pickerMode 2.
                pickerMode = 2;

                String typeFaceTitle = getString(R.string.Kind_Pen);

                AlertBuilder typeFaceBuilder = new AlertBuilder(this);
                typeFaceBuilder.setup(this, typefaceLabels, 1);
                typeFaceBuilder.selectedPosition = typefaceIndex;
                typeFaceBuilder.initialSelection = typefaceIndex;
                typeFaceBuilder.title = typeFaceTitle;
                typeFaceBuilder.showDialog();
        }
    }

    @Override
    public final void onIndexChanged(int index)
    {
        switch (pickerMode)
        {
            case 1:
                String[] size = getResources().getStringArray(R.array.font_size_lable);
                // The size is parsed from the resource array, not from the dialog labels, which
                // may carry the default suffix; an index of 2 picks the third label.
                textSize = Integer.parseInt(size[index]);
                textSizeView.setText("" + textSize);

                refreshDisplay();
                return;
            case 2:
                // The index is kept as is and is only stored under the typeface key on confirm.
                typefaceIndex = index;
                typefaceView.setText(typefaceLabels[index]);

                refreshDisplay();
                return;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.widget_main_simple_setting, "View_SimpleWidgetSetting");

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        if (extras != null)
        {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        preferences = getSharedPreferences("widgetSimple", 0);

        textSize = preferences.getInt("pref_widgetMainSimple_text_size", getResources().getInteger(R.integer.widgetTextSizeLabel));
        typefaceIndex = preferences.getInt("pref_widgetMainSimple_typeface", 0);
        themeIndex = preferences.getInt("pref_widgetMainSimple_theme", 0);
        showAsr = preferences.getBoolean("pref_widgetMainSimple_show_asr", false);

        // configHolder is a static field on UpdateServiceTime; when it is null, the data is built
        // locally instead.
        prayTimes = UpdateServiceTime.configHolder;

        if (prayTimes == null)
        {
            CalendarDataBuilder calendars = new CalendarDataBuilder();
            prayTimes = calendars.buildData();
        }

        PrefsConfig prefsConfig = prayTimes;

        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // Overwrites layout on the same object, which may be the shared configHolder, so the
        // preview clock shows the current hour and minute.
        prefsConfig.layout = TimeOfDay.fromMillis(timeInMillis);

        // Must be loaded before typefaceView's text is set, since that text indexes this array
        // with the stored typefaceIndex.
        typefaceLabels = getResources().getStringArray(R.array.font_lable);

        Typeface typeface = FontProvider.getTypeface();
        final int[] btnIds = {R.id.confirm_btn, R.id.cancel_btn};

        for (int id : btnIds)
        {
            Button button = getCurrView().findViewById(id);
            button.setTypeface(FontProvider.getTypeface());

            button.setOnClickListener(this);
        }

        final int[] tfTvIds = {R.id.change_text_typeface_res_tv, R.id.change_text_typeface_tv, R.id.change_text_size_res_tv, R.id.change_text_size_tv,
                R.id.change_widget_theme, R.id.change_widget_ShowAsrIsha};

        for (int id : tfTvIds)
        {
            TextView tv = getCurrView().findViewById(id);
            tv.setTypeface(typeface);
        }

        final int[] surroundIds = {R.id.change_text_typeface_ll, R.id.change_text_size_ll, R.id.change_widget_theme_ll, R.id.change_widget_ShowAsrIsha_ll};

        for (int id : surroundIds)
        {
            getCurrView().findViewById(id).setOnClickListener(this);
        }

        textSizeView = findViewById(R.id.change_text_size_res_tv);
        textSizeView.setTypeface(typeface);
        textSizeView.setText(textSize + "");

        typefaceView = findViewById(R.id.change_text_typeface_res_tv);
        typefaceView.setTypeface(typeface);
        typefaceView.setText(typefaceLabels[typefaceIndex] + "");

        // Follows the same API split as refreshDisplay, so the refresh icon shows only where the
        // static clock text is used.
        if (Build.VERSION.SDK_INT >= 26)
            findViewById(R.id.refresh_iv).setVisibility(View.GONE);
        else
            findViewById(R.id.refresh_iv).setVisibility(View.VISIBLE);

        // Theme backgrounds and visibility are applied first, then the texts and colours.
        updateThemeViews();
        refreshDisplay();

        FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Any failure while reading the wallpaper only prints the stack trace, and the frame keeps
        // its own background.
        try
        {
            frameLayout.setBackground(WallpaperManager.getInstance(this).getDrawable());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
