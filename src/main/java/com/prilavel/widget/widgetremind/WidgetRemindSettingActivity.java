/*
 * Configuration screen for the reminder widget. It loads the text size, the text, separator,
 * widget and header colors, and the transparency from WidgetRemindSettings, and shows them live on
 * a two-row preview over the wallpaper. Size picks return through onIndexChanged. Color picks
 * return through onIndexSelected, which uses the pickTarget set just before the picker opened.
 * Nothing is stored until confirm, which writes all six values, redraws every reminder widget and
 * returns RESULT_OK with the widget id. Cancel returns RESULT_CANCELED and stores nothing.
 */
package com.prilavel.widget.widgetremind;

import app.di4.AppContextProvider;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prilavel.badesaba.R;

import unnamed.AbstractDate;
import unnamed.ActivityNavigator;
import unnamed.AlertBuilder;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.CalendarDateProvider;
import unnamed.ColorPickerDialog;
import unnamed.FontProvider;
import unnamed.IndexListener;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;
import unnamed.PageIndexListener;
import app.notification4.NotificationHelper;
import unnamed.StringUtils;
import unnamed.WidgetAlarmUtils;

public class WidgetRemindSettingActivity extends BaseActivity
        implements View.OnClickListener, PageIndexListener, IndexListener {

    /**
     * Titles of the two preview rows that the adapter draws with the chosen size and colors.
     */
    public static final String[] LIST_ITEMS = new String[]{"Item1", "Item2"};
    /**
     * Eleven levels from 0.0 to 1.0; transparencyIndex indexes this array, so its range is 0 to
     * 10.
     */
    public static final float[] TRANSPARENCY_STEPS =
            new float[]{0.0f, 0.1f, 0.2f, 0.3f, 0.4f, 0.5f, 0.6f, 0.7f, 0.8f, 0.9f, 1.0f};

    public SettingsAdapter adapter;
    public TextView fontSizeTv;
    public TextView transparencyTv;

    public int fontSize;
    public int widgetColor;
    public int textColor;
    public int separatorColor;
    public float transparency = 1.0f;
    public int transparencyIndex;
    public int headerColor;
    /**
     * The color the open picker edits: 1 text, 2 widget background, 3 separator, 4 header.
     * showColorPicker sets it and onIndexSelected reads it.
     */
    public int pickTarget;
    /**
     * Taken from the launching intent's appWidgetId extra and returned in both results; it stays 0
     * when the intent has no extras.
     */
    public int appWidgetId;

    public SharedPreferences prefs;

    /**
     * A direction of 1 advances one level and 0 only redraws the current one. Index 5 gives 0.5,
     * then 50, then a formatted percent label. From index 10 a step gives 0 and the
     * transparencyFull label.
     */
    public final void adjustTransparency(float direction) {
        // Step through the transparency levels, wrapping back to the first one
        transparencyIndex += (int) direction;
        if (transparencyIndex >= 11) {
            transparencyIndex = 0;
        }
        transparency = TRANSPARENCY_STEPS[transparencyIndex];

        // The truncated percent chooses the label: 0 and 100 have their own strings, and every
        // other level is shown as a number.
        int percent = (int) (transparency * 100.0f);
        String label;
        if (percent == 0) {
            label = getString(R.string.transparencyFull);
        } else if (percent == 100) {
            label = getString(R.string.transparencyEmpty);
        } else {
            label = StringUtils.formatPercent(percent, " %");
        }
        transparencyTv.setText(label);
        // The preview backgrounds take the new alpha at once.
        updateBackgrounds();
    }

    /**
     * Stores the target before the picker opens so the returned color reaches the right field. An
     * unknown target opens the picker on the text color.
     */
    public final void showColorPicker(int target) {
        pickTarget = target;
        int color = textColor;
        if (target == 1) {
            color = textColor;
        } else if (target == 2) {
            color = widgetColor;
        } else if (target == 3) {
            color = separatorColor;
        } else if (target == 4) {
            color = headerColor;
        }
        ColorPickerDialog d = new ColorPickerDialog(this, color);
        // The activity is the dialog's listener, so the chosen color comes back through
        // onIndexSelected.
        d.listener = this;
        d.setup();
        d.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            // The widget id is returned with it as with confirm.
            Intent cancelResult = new Intent();
            cancelResult.putExtra("appWidgetId", appWidgetId);
            setResult(RESULT_CANCELED, cancelResult);
            finish();

        } else if (id == R.id.change_seperator_color_ll) {
            showColorPicker(3);

        } else if (id == R.id.change_text_color_ll) {
            showColorPicker(1);

        } else if (id == R.id.change_text_size_ll) {
            String[] sizeList = getResources().getStringArray(R.array.font_size_lable);
            String defaultSize = getResources().getInteger(R.integer.widgetTextSizeLabel) + "";
            String currentSize = StringUtils.formatNumber("", fontSize);
            // The current size is looked up before the default entry gets its suffix, so the
            // lookup compares against plain labels.
            int current = ManageNotificationDate.getItemIndex(sizeList, currentSize);
            // Only the first label equal to the resource default gets the default word appended.
            for (int i = 0; i < sizeList.length; i++) {
                if (sizeList[i].equalsIgnoreCase(defaultSize)) {
                    sizeList[i] = sizeList[i] + " " + getString(R.string.defaultStr);
                    break;
                }
            }
            String dialogTitle = getString(R.string.Size_Pen);
            AlertBuilder dlgBuilder = new AlertBuilder(this);
            dlgBuilder.setup(this, sizeList, 1);
            dlgBuilder.selectedPosition = current;
            dlgBuilder.title = dialogTitle;
            dlgBuilder.showDialog();

        } else if (id == R.id.change_widget_color_ll) {
            showColorPicker(2);

        } else if (id == R.id.change_widget_header_color_ll) {
            showColorPicker(4);

        } else if (id == R.id.change_widget_transparent_ll) {
            // Each tap advances one level, returning to level 0 after level 10.
            adjustTransparency(1.0f);

        } else if (id == R.id.confirm_btn) {
            Intent confirmResult = new Intent();
            confirmResult.putExtra("appWidgetId", appWidgetId);
            // The values are saved and the widgets redrawn before finish.
            setResult(RESULT_OK, confirmResult);

            // These keys match the ones read in onCreate, and the color, header color and
            // transparency keys are the ones the provider loads. The day offset key is left alone.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putFloat("pref_widgetRemind_transparent", transparency).apply();
            editor.putInt("pref_widgetRemind_text_size", fontSize).apply();
            editor.putInt("pref_widgetRemind_text_color", textColor).apply();
            editor.putInt("pref_widgetRemind_sep_color", separatorColor).apply();
            editor.putInt("pref_widgetRemind_color", widgetColor).apply();
            editor.putInt("pref_widgetTabStatus_header_color", headerColor).apply();

            NotificationHelper m = NotificationHelper.getInstance();
            m.getClass();
            NotificationHelper.updateNextPrayer(false);
            m.getUpdater().updateRemindWidgets(AppContextProvider.getAppContext());
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.widget_remind_setting, "View_ReminderWidgetSetting");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        prefs = getSharedPreferences("WidgetRemindSettings", MODE_PRIVATE);
        // Each value falls back to a resource default when nothing is saved; transparency falls
        // back to 1.0.
        widgetColor = prefs.getInt("pref_widgetRemind_color",
                getResources().getColor(R.color.widget_bg_color));
        headerColor = prefs.getInt("pref_widgetTabStatus_header_color",
                getResources().getColor(R.color.widget_header_bg));
        textColor = prefs.getInt("pref_widgetRemind_text_color",
                getResources().getColor(R.color.widget_item_text));
        separatorColor = prefs.getInt("pref_widgetRemind_sep_color",
                getResources().getColor(R.color.widget_list_seperator));
        fontSize = prefs.getInt("pref_widgetRemind_text_size",
                getResources().getInteger(R.integer.widgetTextSizeLabel));
        transparency = prefs.getFloat("pref_widgetRemind_transparent", 1.0f);

        Typeface typeface = FontProvider.getTypeface();

        ListView list = (ListView) findViewById(R.id.list_event);
        adapter = new SettingsAdapter();
        list.setAdapter(adapter);

        int[] btnIds = new int[]{R.id.confirm_btn, R.id.cancel_btn};
        for (int id : btnIds) {
            Button btn = (Button) getCurrView().findViewById(id);
            btn.setTypeface(FontProvider.getTypeface());
            btn.setOnClickListener(this);
        }

        int[] tvIds = new int[]{
                R.id.change_text_size_tv, R.id.change_text_color_tv,
                R.id.change_widget_transparent_tv, R.id.change_seperator_color_tv,
                R.id.change_widget_color_tv, R.id.tvWidgetColor, R.id.tvTextColor,
                R.id.tvSeparatorColor, R.id.change_widget_header_color_tv};
        for (int id : tvIds) {
            ((TextView) getCurrView().findViewById(id)).setTypeface(typeface);
        }

        int[] llIds = new int[]{
                R.id.change_text_size_ll, R.id.change_widget_color_ll,
                R.id.change_text_color_ll, R.id.change_seperator_color_ll,
                R.id.change_widget_transparent_ll, R.id.change_widget_header_color_ll};
        for (int id : llIds) {
            getCurrView().findViewById(id).setOnClickListener(this);
        }

        fontSizeTv = (TextView) findViewById(R.id.change_text_size_res_tv);
        fontSizeTv.setTypeface(typeface);
        fontSizeTv.setText("" + fontSize);

        transparencyTv = (TextView) findViewById(R.id.change_widget_transparent_res_tv);
        transparencyTv.setTypeface(typeface);

        // Finds the level exactly equal to the stored value. Values saved by confirm come from
        // TRANSPARENCY_STEPS, and the default 1.0 maps to index 10. Any other value leaves the
        // index at 0.
        float tp = transparency;
        int idx = 0;
        for (int i = 0; i < 11; i++) {
            if (TRANSPARENCY_STEPS[i] == tp) {
                idx = i;
                break;
            }
        }
        transparencyIndex = idx;
        // Direction 0 draws the label and preview backgrounds for the loaded level without
        // stepping. It needs transparencyTv, which is assigned just above.
        adjustTransparency(0.0f);

        // The swatches start at the loaded colors so they agree with the preview before any
        // change.
        getCurrView().findViewById(R.id.tvWidgetColor).setBackgroundColor(widgetColor);
        getCurrView().findViewById(R.id.tvWidgetHeaderColor).setBackgroundColor(headerColor);
        getCurrView().findViewById(R.id.tvTextColor).setBackgroundColor(textColor);
        getCurrView().findViewById(R.id.tvSeparatorColor).setBackgroundColor(separatorColor);

        CalendarDateProvider dateFinder = new CalendarDateProvider(this);
        // The date is joined as year/month/day, then its digits are replaced using the
        // persianDigits resource array.
        AbstractDate todayDate = dateFinder.getDate(1);
        String dateStr = todayDate.year + "/" + todayDate.month + "/" + todayDate.day;
        String[] digits = getResources().getStringArray(R.array.persianDigits);
        WidgetAlarmUtils u = new WidgetAlarmUtils();
        dateStr = u.localizeDigits(dateStr, digits);
        ((TextView) getCurrView().findViewById(R.id.date_tv)).setText(dateStr);

        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        // If the wallpaper can't be read, the error is only logged and the frame keeps its layout
        // background.
        try {
            frameLayout.setBackground(WallpaperManager.getInstance(this).getDrawable());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onIndexChanged(int index) {
        String[] sizes = getResources().getStringArray(R.array.font_size_lable);
        fontSize = Integer.parseInt(sizes[index]);
        StringUtils.setNumberText(new StringBuilder(), fontSize, "", fontSizeTv);
        adapter.notifyDataSetChanged();
    }

    /**
     * Combines the current transparency with the widget and header colors through withAlpha and
     * paints the preview list and header bar. It runs after any of these three values changes.
     */
    public final void updateBackgrounds() {
        View eventLayout = findViewById(R.id.list_event);
        ActivityNavigator navigator = new ActivityNavigator();
        eventLayout.setBackgroundColor(navigator.withAlpha(transparency, widgetColor));

        View headerLayout = findViewById(R.id.widget_actionbar_ll);
        navigator = new ActivityNavigator();
        headerLayout.setBackgroundColor(navigator.withAlpha(transparency, headerColor));
    }

    @Override
    public final void onIndexSelected(int selectedColor) {
        int targetRes;
        int i = pickTarget;
        if (i == 1) {
            textColor = selectedColor;
            adapter.notifyDataSetChanged();
            targetRes = R.id.tvTextColor;
        } else if (i == 2) {
            widgetColor = selectedColor;
            updateBackgrounds();
            targetRes = R.id.tvWidgetColor;
        } else if (i == 3) {
            separatorColor = selectedColor;
            adapter.notifyDataSetChanged();
            targetRes = R.id.tvSeparatorColor;
        } else if (i == 4) {
            headerColor = selectedColor;
            updateBackgrounds();
            targetRes = R.id.tvWidgetHeaderColor;
        } else {
            targetRes = R.id.tvWidgetColor;
        }
        getCurrView().findViewById(targetRes).setBackgroundColor(selectedColor);
    }

    /**
     * Draws LIST_ITEMS as preview rows in the activity's current text color, separator color and
     * font size. notifyDataSetChanged after a change makes it redraw.
     */
    public class SettingsAdapter extends BaseAdapter {
        @Override
        public final int getCount() {
            return LIST_ITEMS.length;
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return 0L;
        }

        @Override
        public final View getView(int position, View row, ViewGroup parent) {
            WidgetRemindSettingActivity activity = WidgetRemindSettingActivity.this;
            // Inflates only when no row is given. Colors, size and title are set on every call,
            // since a reused row still holds its old values.
            if (row == null) {
                LayoutInflater inflater =
                        (LayoutInflater) activity.getSystemService(LAYOUT_INFLATER_SERVICE);
                row = inflater.inflate(R.layout.item_widget_list, parent, false);
            }
            TextView separator = (TextView) row.findViewById(R.id.item_seperator_tv);
            TextView title = (TextView) row.findViewById(R.id.title_tv);
            title.setTextColor(activity.textColor);
            separator.setBackgroundColor(activity.separatorColor);
            title.setTextSize(activity.fontSize);
            title.setText(LIST_ITEMS[position]);
            return row;
        }
    }
}
