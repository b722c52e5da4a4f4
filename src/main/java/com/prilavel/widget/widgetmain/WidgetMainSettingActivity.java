/*
 * Lets the user configure the main home-screen widget and shows a live preview of it drawn over
 * the device wallpaper. onCreate loads the saved theme, transparency, text size and Asr/Isha flag
 * from the "widget" preferences file and gets the widget's data, then refreshViews paints every
 * preview part. Each click or text-size choice changes one field and re-runs only the updaters
 * that depend on it. Those updaters read the shared fields themeIndex, textSize, transparency,
 * showAsrIsha, widgetData and selectedIndex, so all of them must be set before any updater runs.
 * Nothing is written back until the confirm button stores all four settings and requests a widget
 * update.
 */
package com.prilavel.widget.widgetmain;

import app.date.TimeOfDay;

import android.app.Activity;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;

import java.util.Calendar;

import unnamed.ActivityNavigator;
import unnamed.AlertBuilder;
import app.location3.AppSettings;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.CalendarDataBuilder;
import unnamed.CommonUtils;
import unnamed.NotificationDateFragment;
import unnamed.PageIndexListener;
import unnamed.PrayerNotificationManager;
import unnamed.PrefsConfig;
import unnamed.ResourceIds2;
import unnamed.ScaleConfig;
import unnamed.StringUtils;
import unnamed.WidgetAlarmHelper;
import unnamed.WidgetAlarmUtils;
import unnamed.WidgetMainSettingBinding;

public class WidgetMainSettingActivity extends BaseActivity implements View.OnClickListener, PageIndexListener {
    /**
     * Working copies of the settings; cancel simply discards them, because only the confirm branch
     * of onClick writes them to prefs.
     */
    public WidgetMainSettingBinding binding;
    public SharedPreferences prefs;
    public int widgetId;
    /**
     * Index of the prayer row to highlight, taken from WidgetAlarmHelper; -1 means no row is
     * highlighted.
     */
    public int selectedIndex;
    public float transparency;
    public boolean showAsrIsha;
    public int textSize;
    public int themeIndex;
    public int transparencyIndex;
    public PrefsConfig widgetData;

    /**
     * Called with the position chosen in the text-size dialog; it re-reads the label array and
     * parses that entry, so every entry must be a plain integer string or parseInt throws.
     */
    @Override
    public final void onIndexChanged(int index) {
        String[] textSizeStr = getResources().getStringArray(R.array.font_size_lable);
        textSize = Integer.parseInt(textSizeStr[index]);

        binding.textSizeValue.setText(String.valueOf(textSize));
        updatePrayTimeViews();
        updateTimeView();
        updateDateView();
        updateRemainTimeView();
    }

    /**
     * Tints an ImageView with a theme color resource and sets its image alpha from a 0–1 fraction;
     * the cast truncates, so 0.6 gives 153, 0.1 gives 25 and 0.05 gives 12.
     */
    public final void tintImage(float alpha, int id, int color) {
        ImageView ivBackground = findViewById(id);
        ivBackground.setColorFilter(getColor(color));
        int alphaValue = (int) (alpha * 255);
        ivBackground.setImageAlpha(alphaValue);
    }

    /**
     * Turns the transparency fraction into a whole percent for display, for example 0.6 gives 60
     * and shows "60 %"; the two ends, 1.0 and 0.0, use fixed strings instead of a number.
     */
    public final String getTransparencyText() {
        int percent = (int) (100 * transparency);
        switch (percent) {
            case 100:
                return getString(R.string.transparencyEmpty);
            case 0:
                return getString(R.string.transparencyFull);
            default:
                return StringUtils.withSuffix(percent, " %");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WidgetMainSettingBinding.inflate(getLayoutInflater());
        setLayoutView(binding, R.layout.widget_main_setting, "View_DefaultWidgetSetting");
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Without extras, widgetId keeps its field default of 0, and that value is what the
        // confirm and cancel results carry.
        if (extras != null)
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        prefs = getSharedPreferences("widget", Context.MODE_PRIVATE);
        // Defaults apply on first use: theme 10, transparency 0.6, the integer resource for text
        // size, and Asr/Isha hidden.
        themeIndex = prefs.getInt("pref_widgetMain_theme_Index", 10);
        transparency = prefs.getFloat("pref_widgetMain_transparency", 0.6f);
        textSize = prefs.getInt("pref_widgetMain_text_size", getResources().getInteger(R.integer.widgetTextSizeLabel));
        showAsrIsha = prefs.getBoolean("pref_widgetMain_show_asr", false);

        // calc index transparency
        for (int i = 0; i < 11; i++) {
            if (WidgetRemindSettingActivity.TRANSPARENCY_STEPS[i] == transparency) {
                transparencyIndex = i;
                break;
            }
        }

        // Reuses the holder kept by UpdateServiceTime when there is one, so the next line's
        // assignment of layout changes that shared object as well.
        if (UpdateServiceTime.configHolder != null)
            widgetData = UpdateServiceTime.configHolder;
        else
            widgetData = new CalendarDataBuilder().buildData();

        // Sets layout to the current time; the pre-O branch of updateTimeView reads its hour and
        // minute fields from here.
        widgetData.layout = TimeOfDay.fromMillis(Calendar.getInstance().getTimeInMillis());

        SharedPreferences preferences = getSharedPreferences("widget", Context.MODE_PRIVATE);
        // Reads the same stored flag as showAsrIsha so the helper works out the highlighted index
        // with the saved setting, not later toggles.
        WidgetAlarmHelper widgetAlarmHelper = new WidgetAlarmHelper(this, widgetData, preferences.getBoolean("pref_widgetMain_show_asr", false));
        widgetAlarmHelper.init();

        selectedIndex = widgetAlarmHelper.index;

        binding.defaultSettingButton.cancelButton.setOnClickListener(this);
        binding.defaultSettingButton.confirmButton.setOnClickListener(this);
        binding.textSizeLayout.setOnClickListener(this);
        binding.themeLayout.setOnClickListener(this);
        binding.widgetShowAsrIshaLayout.setOnClickListener(this);
        binding.transparentLayout.setOnClickListener(this);

        binding.textSizeValue.setText(String.valueOf(textSize));
        binding.themeIcon.setColorFilter(getColor(ResourceIds2.primaryColorIds[themeIndex]));
        binding.transparentValue.setText(getTransparencyText());
        binding.showAsrIshaCheckBox.setChecked(showAsrIsha);

        // Must run after widgetData, selectedIndex and the saved fields are set, because every
        // updater reads them.
        refreshViews();

        // Any failure reading the wallpaper is only logged; the preview then stays on the layout's
        // own background.
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            binding.frameLayout.setBackground(wallpaperManager.getDrawable());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateDateView() {
        String dateText = getString(R.string.widget_date, widgetData.label, widgetData.title);
        // The date is drawn one size step larger than the base text size.
        setTextViewContent(R.id.defaultWidgetDateTv, dateText, ResourceIds2.secondaryColorIds[themeIndex], textSize + 1);
        tintImage(0.1f, R.id.defaultWidgetDateIv, ResourceIds2.secondaryColorIds[themeIndex]);
    }

    public final void updatePrayTimeViews() {
        String[] prayTimeCalendar = getResources().getStringArray(R.array.prayTimeCalendar);

        // Applies 90% opacity to the theme's secondary color, and that color is used for every
        // prayer label.
        new ActivityNavigator();
        int textColor = ActivityNavigator.applyAlpha(0.9f, getColor(ResourceIds2.secondaryColorIds[themeIndex]));

        // The loop length comes from the label array, so dayIconIds, dayBackgroundIds, dayTextIds,
        // dayBorderIds and widgetData.values must each have at least that many entries.
        for (int i = 0; i < prayTimeCalendar.length; i++) {
            // the label color is already resolved, so it is applied directly
            TextView labelView = findViewById(ResourceIds2.dayIconIds[i]);
            labelView.setText(prayTimeCalendar[i]);
            labelView.setTextColor(textColor);
            // Labels are drawn two size steps smaller than the time values next to them.
            labelView.setTextSize(textSize - 2);
            setTextViewContent(ResourceIds2.dayBackgroundIds[i], widgetData.values[i], ResourceIds2.secondaryColorIds[themeIndex], textSize);
            tintImage(0.1f, ResourceIds2.dayTextIds[i], ResourceIds2.secondaryColorIds[themeIndex]);
            tintImage(0.05f, ResourceIds2.dayBorderIds[i], ResourceIds2.secondaryColorIds[themeIndex]);
        }

        // Runs after the loop so the highlighted row's text-color styling overwrites what the loop
        // just applied.
        if (selectedIndex != -1) {
            TextView textView = findViewById(ResourceIds2.dayIconIds[selectedIndex]);
            textView.setTextColor(getColor(ResourceIds2.textColorIds[themeIndex]));

            textView = findViewById(ResourceIds2.dayBackgroundIds[selectedIndex]);
            textView.setTextColor(getColor(ResourceIds2.textColorIds[themeIndex]));

            tintImage(0.1f, ResourceIds2.dayTextIds[selectedIndex], ResourceIds2.textColorIds[themeIndex]);
            tintImage(0.1f, ResourceIds2.dayBorderIds[selectedIndex], ResourceIds2.textColorIds[themeIndex]);
        }
    }

    public final void setTextViewContent(int id, String text, int textColorResId, float textSize) {
        TextView textView = (TextView) findViewById(id);
        textView.setText(text);
        textView.setTextColor(getColor(textColorResId));
        textView.setTextSize(textSize);
    }

    public final void updateTimeView() {
        // On O and later only the color and size are set and the text is left unchanged; older
        // releases build the time string by hand below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TextView textView = findViewById(R.id.defaultWidgetTimeTv);
            textView.setTextColor(getColor(ResourceIds2.secondaryColorIds[themeIndex]));
            textView.setTextSize(textSize * ScaleConfig.scale);
        } else {
            String minuteStr;
            // Pads the minute to two digits, so 5 becomes "05" while 12 is used unchanged.
            if (widgetData.layout.minute > 9) {
                minuteStr = CommonUtils.buildString(new StringBuilder(), widgetData.layout.minute, "");
            } else {
                minuteStr = "" + 0 + widgetData.layout.minute;
            }

            String hourStr = CommonUtils.buildString(new StringBuilder(""), widgetData.layout.hour, ":");
            String timeStr = hourStr + minuteStr;

            new WidgetAlarmUtils();
            // Converts the digits of the assembled time using widgetData.names before it is shown.
            timeStr = WidgetAlarmUtils.localizeDigits(timeStr, widgetData.names);

            setTextViewContent(R.id.defaultWidgetTimeTv, timeStr, ResourceIds2.secondaryColorIds[themeIndex], textSize * ScaleConfig.scale);
        }
    }

    public final void updateRemainTimeView() {
        AppSettings pref = AppSettings.getInstance(this);
        String cityName = pref.getCity();

        // The stored city name is put into the update_widget text; this row and its icon use
        // textColorIds, not the secondary color.
        String updateRemainText = getString(R.string.update_widget, cityName);
        setTextViewContent(R.id.defaultWidgetUpdateRemainTimeTv, updateRemainText, ResourceIds2.textColorIds[themeIndex], textSize);
        tintImage(0.1f, R.id.defaultWidgetUpdateRemainTimeIv, ResourceIds2.textColorIds[themeIndex]);
        binding.widgetPreview.updateIcon.setVisibility(View.VISIBLE);
        binding.widgetPreview.updateIcon.setColorFilter(getColor(ResourceIds2.textColorIds[themeIndex]));
    }

    /**
     * Repaints the whole preview: the background uses the current transparency and primary color,
     * and the other parts use fixed low alphas on the secondary color.
     */
    public final void refreshViews() {
        tintImage(transparency, R.id.defaultWidgetBackgroundIv, ResourceIds2.primaryColorIds[themeIndex]);
        updateRemainTimeView();
        updateDateView();
        updateTimeView();
        tintImage(0.1f, R.id.defaultWidgetSettingBackgroundIv, ResourceIds2.secondaryColorIds[themeIndex]);
        binding.widgetPreview.settingIcon.setColorFilter(getColor(ResourceIds2.secondaryColorIds[themeIndex]));
        tintImage(0.1f, R.id.defaultWidgetNoteBackgroundIv, ResourceIds2.secondaryColorIds[themeIndex]);
        binding.widgetPreview.noteIcon.setColorFilter(getColor(ResourceIds2.secondaryColorIds[themeIndex]));
        updatePrayTimeViews();

        // Rows left GONE give up their layout space, so the preview shrinks when Asr and Isha are
        // hidden.
        if (!showAsrIsha) {
            findViewById(R.id.defaultWidgetAsrLL).setVisibility(View.GONE);
            findViewById(R.id.defaultWidgetIshaLL).setVisibility(View.GONE);
        } else {
            findViewById(R.id.defaultWidgetAsrLL).setVisibility(View.VISIBLE);
            findViewById(R.id.defaultWidgetIshaLL).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_text_size_ll: {
                String[] labelText = getResources().getStringArray(R.array.font_size_lable);
                // This local selectedIndex hides the field of the same name; it only marks the
                // current size in the dialog and does not change the highlighted prayer row.
                String selectedLabel = StringUtils.withPrefix("", textSize);
                int selectedIndex = NotificationDateFragment.Companion.findIndex(selectedLabel, labelText);

                String defaultStr = String.valueOf(getResources().getInteger(R.integer.widgetTextSizeLabel));
                // Adds the "default" suffix only to the copy shown in the dialog; onIndexChanged
                // loads the array again, so parsing the chosen entry still sees the plain number.
                for (int i = 0; i < labelText.length; i++) {
                    if (labelText[i].equalsIgnoreCase(defaultStr)) {
                        labelText[i] += " " + getString(R.string.defaultStr);
                        break;
                    }
                }

                String dialogTitle = getString(R.string.Size_Pen);
                AlertBuilder alertBuilder = new AlertBuilder(this);
                alertBuilder.setup(this, labelText, 1);
                alertBuilder.checkedIndex = selectedIndex;
                alertBuilder.selectedIndex = selectedIndex;
                alertBuilder.title = dialogTitle;
                alertBuilder.showDialog();

                break;
            }
            case R.id.change_theme_ll: {
                // Cycles through 11 themes, so theme 10 wraps to 0; a full refresh is needed
                // because every preview part takes its color from the theme.
                themeIndex = (themeIndex + 1) % 11;
                binding.themeIcon.setColorFilter(getColor(ResourceIds2.primaryColorIds[themeIndex]));
                refreshViews();
                break;
            }
            case R.id.change_widget_transparent_ll: {
                // Steps forward through the 11 transparency values and wraps from 10 back to 0;
                // only the background image uses transparency, so only it is re-tinted.
                transparencyIndex += 1;
                if (transparencyIndex >= 11)
                    transparencyIndex = 0;

                transparency = WidgetRemindSettingActivity.TRANSPARENCY_STEPS[transparencyIndex];
                binding.transparentValue.setText(getTransparencyText());
                int colorInt = ResourceIds2.primaryColorIds[themeIndex];
                tintImage(transparency, R.id.defaultWidgetBackgroundIv, colorInt);
                break;
            }
            case R.id.change_widget_ShowAsrIsha_ll: {
                // Only the checkbox and the two rows are updated here; the highlight index
                // computed in onCreate is left as it was.
                showAsrIsha = !showAsrIsha;
                binding.showAsrIshaCheckBox.setChecked(showAsrIsha);
                if (!showAsrIsha) {
                    findViewById(R.id.defaultWidgetAsrLL).setVisibility(View.GONE);
                    findViewById(R.id.defaultWidgetIshaLL).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.defaultWidgetAsrLL).setVisibility(View.VISIBLE);
                    findViewById(R.id.defaultWidgetIshaLL).setVisibility(View.VISIBLE);
                }
                break;
            }
            // Sets RESULT_OK with the widget id, saves all four settings, and then calls
            // updateCalendarWidget so the widget is redrawn with them.
            case R.id.confirmBtn: {
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                setResult(Activity.RESULT_OK, resultValue);
                prefs.edit().putInt("pref_widgetMain_text_size", textSize).apply();
                prefs.edit().putFloat("pref_widgetMain_transparency", transparency).apply();
                prefs.edit().putInt("pref_widgetMain_theme_Index", themeIndex).apply();
                prefs.edit().putBoolean("pref_widgetMain_show_asr", showAsrIsha).apply();
                PrayerNotificationManager.getInstance().updateCalendarWidget();
                finish();
                break;
            }
            // Returns the widget id with RESULT_CANCELED and saves nothing, so the stored settings
            // stay as they were.
            case R.id.cancelBtn: {
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                setResult(Activity.RESULT_CANCELED, resultValue);
                finish();
                break;
            }
        }
    }
}
