/*
 * Provides the configuration screen for the dates widget. onCreate loads saved colors, size,
 * typeface and transparency from the "WidgetDatesSettings" preferences, wires the rows and
 * buttons, and paints a live preview. Row clicks open either a list dialog, whose choice returns
 * through onIndexChanged and is routed by pageType, or a color picker, whose choice returns
 * through onIndexSelected and is routed by colorPickerResultType. applyThemeColors repaints the
 * backgrounds and refreshPreview repaints the text. Confirm writes the values back and redraws the
 * widgets; cancel returns the widget id with RESULT_CANCELED.
 */
package com.prilavel.widget.widgetdates;

import app.date.TimeOfDay;
import app.di4.AppContextProvider;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;

import java.util.Calendar;

import unnamed.ActivityNavigator;
import unnamed.AlertBuilder;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.CalendarDataBuilder;
import unnamed.ColorPickerDialog;
import unnamed.FontProvider;
import unnamed.IndexListener;
import unnamed.NotificationDateFragment;
import unnamed.PageIndexListener;
import unnamed.PermissionHelper;
import unnamed.PrayerNotificationManager;
import unnamed.PrefsConfig;
import unnamed.ScaleConfig;
import unnamed.WidgetAlarmUtils;

public class WidgetDatesSettingActivity extends BaseActivity implements View.OnClickListener, PageIndexListener, IndexListener {

    public SharedPreferences sharedPreferences;
    public PrefsConfig calendarData;
    public String[] typefaceArray;
    public float transparency;
    /**
     * Index into WidgetRemindSettingActivity.TRANSPARENCY_STEPS, kept in the range 0 to 10.
     */
    public int transparencyIndex;
    /**
     * 1 means the open list dialog is for text size and 2 means it is for typeface. It tells
     * onIndexChanged what the returned index refers to.
     */
    public int pageType;

    public TextView textSizeTextView;
    public TextView typefaceTextView;
    public TextView transparencyTextView;

    /**
     * Target of the open color picker: 1 is text, 2 is widget background, 3 is separators, 4 is
     * header.
     */
    public int colorPickerResultType;
    public int textColor;
    public int widgetColor;
    public int separatorColor;
    public int textSize;
    public int typefaceIndex;
    public int widgetId;
    public int headerColor;
    public int headerTextColor;

    public WidgetDatesSettingActivity() {
        // Matches the preference default of 1f, so the value is consistent before onCreate reads
        // the stored one.
        transparency = 1f;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.widget_dates_setting, "View_DateWidgetSetting");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The id is echoed back in both result intents so the launcher knows which widget the
            // result belongs to.
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        sharedPreferences = getSharedPreferences("WidgetDatesSettings", MODE_PRIVATE);
        // Each read falls back to a resource default, so the first run shows the stock look.
        widgetColor = sharedPreferences.getInt("pref_widgetDates_color", getResources().getColor(R.color.widget_bg_color));
        headerColor = sharedPreferences.getInt("pref_widgetDates_header_color", getResources().getColor(R.color.widget_header_bg));
        headerTextColor = sharedPreferences.getInt("pref_widgetDates_headerText_color", getResources().getColor(R.color.widget_header_text));
        textColor = sharedPreferences.getInt("pref_widgetDates_text_color", getResources().getColor(R.color.widget_item_text));
        separatorColor = sharedPreferences.getInt("pref_widgetDates_sep_color", getResources().getColor(R.color.widget_list_seperator));
        textSize = sharedPreferences.getInt("pref_widgetDates_text_size", getResources().getInteger(R.integer.widgetTextSizeLabel));
        // The stored typeface index must lie within the font_lable array, because it is used to
        // index that array below.
        typefaceIndex = sharedPreferences.getInt("pref_widgetDates_typeface", 0);
        transparency = sharedPreferences.getFloat("pref_widgetDates_transparent", 1f);

        // Reuses the config UpdateServiceTime already holds and builds a fresh one only when none
        // exists.
        calendarData = UpdateServiceTime.configHolder;
        if (calendarData == null) {
            calendarData = new CalendarDataBuilder().build();
        }
        // Overwrites layout with the current time so the preview clock shows now rather than the
        // last update.
        calendarData.layout = TimeOfDay.fromMillis(Calendar.getInstance().getTimeInMillis());
        typefaceArray = getResources().getStringArray(R.array.font_lable);
        Typeface fontType = FontProvider.getTypeface();

        int[] buttonIds = {R.id.confirmBtn, R.id.confirmBtn, R.id.cancelBtn};
        for (int buttonId : buttonIds) {
            MaterialButtonRegular startBtn = (MaterialButtonRegular) getCurrView().findViewById(buttonId);
            startBtn.setTypeface(FontProvider.getTypeface());
            startBtn.setOnClickListener(this);
        }

        int[] textViewIds = {R.id.change_text_size_tv, R.id.change_text_color_tv, R.id.change_widget_transparent_tv, R.id.change_seperator_color_tv,
                R.id.change_widget_color_tv, R.id.tvWidgetColor, R.id.tvTextColor, R.id.tvSeparatorColor, R.id.change_widget_header_color_tv,
                R.id.change_text_typeface_tv, R.id.change_text_typeface_res_tv};

        for (int textViewId : textViewIds) {
            ((TextView) getCurrView().findViewById(textViewId)).setTypeface(fontType);
        }

        int[] linearIds = {R.id.change_text_size_ll, R.id.change_widget_color_ll, R.id.change_text_color_ll, R.id.change_seperator_color_ll,
                R.id.change_widget_transparent_ll, R.id.change_widget_header_color_ll, R.id.change_text_typeface_ll};
        for (int linearId : linearIds) {
            getCurrView().findViewById(linearId).setOnClickListener(this);
        }

        textSizeTextView = (TextView) findViewById(R.id.change_text_size_res_tv);
        textSizeTextView.setTypeface(fontType);
        textSizeTextView.setText("" + textSize);

        typefaceTextView = (TextView) findViewById(R.id.change_text_typeface_res_tv);
        typefaceTextView.setTypeface(fontType);
        typefaceTextView.setText("" + typefaceArray[typefaceIndex]);

        transparencyTextView = (TextView) findViewById(R.id.change_widget_transparent_res_tv);
        transparencyTextView.setTypeface(fontType);

        // Finds the step that exactly equals the saved transparency. If none matches,
        // transparencyIndex keeps its current value.
        for (int i = 0; i < 11; i++) {
            if (WidgetRemindSettingActivity.TRANSPARENCY_STEPS[i] == this.transparency) {
                this.transparencyIndex = i;
                break;
            }
        }
        // A step of 0 leaves the index unchanged but still sets the percentage label and applies
        // the background colors.
        transparencyChangedImageClick(0f);

        getCurrView().findViewById(R.id.tvWidgetColor).setBackgroundColor(widgetColor);
        getCurrView().findViewById(R.id.tvWidgetHeaderColor).setBackgroundColor(headerColor);
        getCurrView().findViewById(R.id.tvTextColor).setBackgroundColor(textColor);
        getCurrView().findViewById(R.id.tvSeparatorColor).setBackgroundColor(separatorColor);

        if (Build.VERSION.SDK_INT >= 26) {
            findViewById(R.id.refresh_iv).setVisibility(View.GONE);
        } else {
            findViewById(R.id.refresh_iv).setVisibility(View.VISIBLE);
        }
        applyThemeColors();
        refreshPreview();
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        // The wallpaper is used as the preview backdrop only when storage read permission is
        // granted. Without it onCreate returns here, after all other setup is done; any exception
        // is printed and ignored.
        try {
            if (PermissionHelper.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            @SuppressLint("MissingPermission") Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            frameLayout.setBackground(wallpaperDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The current size is looked up in font_size_lable to preselect it. The entry equal to
            // the default size gets the R.string.defaultStr suffix, and the chosen index comes
            // back through onIndexChanged with pageType 1.
            case R.id.change_text_size_ll:
                pageType = 1;

                String[] sizeList = getResources().getStringArray(R.array.font_size_lable);
                String defaultSize = "" + getResources().getInteger(R.integer.widgetTextSizeLabel);
                int sizeIndex;

                String size = "" + textSize;
                sizeIndex = NotificationDateFragment.Companion.findIndex(size, sizeList);
                // Only the first entry matching the default is marked.
                for (int i = 0; i < sizeList.length; i++) {
                    if (sizeList[i].equalsIgnoreCase(defaultSize)) {
                        sizeList[i] = sizeList[i] + " " + getString(R.string.defaultStr);
                        break;
                    }
                }

                String sizeTitle = getString(R.string.Size_Pen);
                AlertBuilder sizeDialog = new AlertBuilder(this);
                sizeDialog.setItems(this, sizeList, 1);
                sizeDialog.selectedIndex = sizeIndex;
                sizeDialog.checkedIndex = sizeIndex;
                sizeDialog.title = sizeTitle;
                sizeDialog.showDialog();


                break;
            case R.id.cancelBtn:
                Intent resultValue = new Intent();
                resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                setResult(RESULT_CANCELED, resultValue);
                WidgetDatesSettingActivity.this.finish();
                break;
            // Sets RESULT_OK, saves each setting with its own editor and an asynchronous apply,
            // then runs the same recalculate-and-redraw sequence as the provider's onUpdate before
            // closing.
            case R.id.confirmBtn: {
                Intent resultValue2 = new Intent();
                resultValue2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                setResult(RESULT_OK, resultValue2);

                // ذخیره تنظیمات
                sharedPreferences.edit().putFloat("pref_widgetDates_transparent", transparency).apply();
                sharedPreferences.edit().putInt("pref_widgetDates_text_size", textSize).apply();
                sharedPreferences.edit().putInt("pref_widgetDates_text_color", textColor).apply();
                sharedPreferences.edit().putInt("pref_widgetDates_sep_color", separatorColor).apply();
                sharedPreferences.edit().putInt("pref_widgetDates_color", widgetColor).apply();
                sharedPreferences.edit().putInt("pref_widgetDates_header_color", headerColor).apply();
                sharedPreferences.edit().putInt("pref_widgetDates_typeface", typefaceIndex).apply();

                PrayerNotificationManager manager = PrayerNotificationManager.getInstance();
                PrayerNotificationManager.updatePrayTimes(false);
                manager.widgetUpdater.updateDatesWidgets(AppContextProvider.getAppContext());
                WidgetDatesSettingActivity.this.finish();
            }
            break;
            case R.id.change_widget_color_ll:
                openColorPicker(2);
                break;
            case R.id.change_text_color_ll:
                openColorPicker(1);
                break;
            case R.id.change_widget_transparent_ll:
                // Moves one transparency step forward; after the last step it wraps to the first.
                transparencyChangedImageClick(1f);
                break;
            case R.id.change_seperator_color_ll:
                openColorPicker(3);
                break;
            case R.id.change_widget_header_color_ll:
                openColorPicker(4);
                break;
            case R.id.change_text_typeface_ll:
                pageType = 2;
                String typefaceTitle = this.getString(R.string.Kind_Pen);
                AlertBuilder typefaceDialog = new AlertBuilder(this);
                typefaceDialog.setItems(this, typefaceArray, 1);
                typefaceDialog.checkedIndex = typefaceDialog.selectedIndex = typefaceIndex;
                typefaceDialog.title = typefaceTitle;
                typefaceDialog.showDialog();
                break;
            default:
        }
    }

    /**
     * For text size, the label at the given index is parsed back to an int. For typeface, the
     * index itself is stored. Both then repaint the preview text.
     */
    @Override
    public final void onIndexChanged(int index) {
        switch (pageType) {
            case 1: // text size
                textSize = Integer.parseInt(getResources().getStringArray(R.array.font_size_lable)[index]);
                textSizeTextView.setText(textSize + "");
                refreshPreview();
                break;
            case 2: // type face
                typefaceIndex = index;
                typefaceTextView.setText(typefaceArray[index]);
                refreshPreview();
                break;
        }
    }

    /**
     * Blends the chosen transparency into the widget, header and separator colors. Both separators
     * get the same color.
     */
    public final void applyThemeColors() {
        View contentView = findViewById(R.id.llContent);
        ActivityNavigator activityNavigator = new ActivityNavigator();
        contentView.setBackgroundColor(ActivityNavigator.applyAlpha(this.transparency, this.widgetColor));

        View headerContentView = findViewById(R.id.widget_actionbar_ll);
        activityNavigator = new ActivityNavigator();
        headerContentView.setBackgroundColor(ActivityNavigator.applyAlpha(this.transparency, this.headerColor));

        activityNavigator = new ActivityNavigator();
        int horizontalSeparatorColor = ActivityNavigator.applyAlpha(this.transparency, this.separatorColor);

        findViewById(R.id.viewHorizontalSeparator).setBackgroundColor(horizontalSeparatorColor);
        findViewById(R.id.viewVerticalSeparator).setBackgroundColor(horizontalSeparatorColor);
    }

    /**
     * direction is 0 to redisplay the current step or 1 to advance. For example, index 10 plus 1
     * gives 11, which resets to 0.
     */
    public final void transparencyChangedImageClick(float direction) {
        int index = (int) (transparencyIndex + direction);
        if (index >= 11) {
            index = 0;
        }
        transparencyIndex = index;
        transparency = WidgetRemindSettingActivity.TRANSPARENCY_STEPS[transparencyIndex];

        // Calculate percentage
        int percentage = (int) (transparency * 100);
        String text;

        // Format text
        if (percentage == 100) {
            text = getString(R.string.transparencyEmpty);
        } else if (percentage == 0) {
            text = getString(R.string.transparencyFull);
        } else {
            text = percentage + " %";
        }

        // Update UI and apply theme
        transparencyTextView.setText(text);
        applyThemeColors();
    }

    /**
     * Fills the three date rows from calendarData's label and title, subtitle and hint. Below API
     * 26 the static tvClock shows the formatted time at twice the text size. From API 26 the
     * textClock view keeps its own time, so only its size (textSize times ScaleConfig.scale, in
     * sp) and color are set.
     */
    public final void refreshPreview() {
        TextView descPen1TXT = (TextView) getCurrView().findViewById(R.id.tvSolarDate);
        TextView descPen2TXT = (TextView) getCurrView().findViewById(R.id.tvLunarDate);
        TextView descPen3TXT = (TextView) getCurrView().findViewById(R.id.tvChristDate);
        TextView clockTv = null;

        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O)
            clockTv = (TextView) getCurrView().findViewById(R.id.tvClock);
        else
            clockTv = (TextView) findViewById(R.id.textClock);

        String minute;
        // Zero-pads the minute, so 9 and 5 become "9:05". The result is used only by the pre-O
        // clock.
        if (calendarData.layout.minute > 9)
            minute = "" + calendarData.layout.minute;
        else
            minute = "0" + calendarData.layout.minute;
        String ms = calendarData.layout.hour + ":" + minute;
        ms = new WidgetAlarmUtils().localizeDigits(ms, calendarData.names);
        String day = calendarData.label + " " + calendarData.title;
        String sumDay = calendarData.subtitle;
        String mlade = calendarData.hint;

        descPen1TXT.setText(day);
        descPen1TXT.setTextSize(textSize);
        // The first row uses the header text color, while the other rows and the clock use
        // textColor.
        descPen1TXT.setTextColor(headerTextColor);
        descPen2TXT.setText(sumDay);
        descPen2TXT.setTextSize(textSize);
        descPen2TXT.setTextColor(textColor);
        descPen3TXT.setTextColor(textColor);
        descPen3TXT.setText(mlade);
        descPen3TXT.setTextSize(textSize);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            clockTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize * ScaleConfig.scale));
            clockTv.setTextColor(textColor);
        } else {
            clockTv.setText(ms);
            clockTv.setTextSize(textSize * 2);
            clockTv.setTextColor(textColor);
        }

    }

    /**
     * Remembers which target is being edited and opens the picker on that target's current color.
     * Type 1 and any unknown type start from textColor.
     */
    public final void openColorPicker(int colorType) {
        colorPickerResultType = colorType;
        int lastColor = textColor;
        switch (colorType) {
            case 2: // widget
                lastColor = widgetColor;
                break;
            case 3: // separator
                lastColor = separatorColor;
                break;
            case 4: // header
                lastColor = headerColor;
                break;
            default:

        }
        ColorPickerDialog colorPicker = new ColorPickerDialog(this, lastColor);
        colorPicker.indexListener = this;
        colorPicker.prepareDialog();
        colorPicker.show();
    }

    /**
     * @param color selected index color
     */
    @Override
    public final void onIndexSelected(int color) {
        View viewColor = null;
        switch (colorPickerResultType) {
            case 1://text
                textColor = color;
                refreshPreview();
                viewColor = getCurrView().findViewById(R.id.tvTextColor);
                break;
            case 2: // widget
                widgetColor = color;
                applyThemeColors();
                viewColor = getCurrView().findViewById(R.id.tvWidgetColor);
                break;
            case 3: // separator
                separatorColor = color;
                applyThemeColors();
                viewColor = getCurrView().findViewById(R.id.tvSeparatorColor);
                break;
            case 4: // header
                headerColor = color;
                applyThemeColors();
                viewColor = getCurrView().findViewById(R.id.tvWidgetHeaderColor);
                break;
            default:
                viewColor = getCurrView().findViewById(R.id.tvWidgetColor);
        }

        viewColor.setBackgroundColor(color);
    }


}
