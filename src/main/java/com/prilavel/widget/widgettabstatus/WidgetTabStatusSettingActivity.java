/*
 * Configures how the tabbed widget looks: body, header, text and separator colors, a text size and
 * a transparency step. onCreate loads the saved values from the WidgetTabStatusSettings
 * preferences into fields. Each change is previewed at once on the action bar, the content area,
 * the color swatches and a two-row sample list over the wallpaper. The color picker reports back
 * through onIndexSelected, where colorTarget records which color was asked for, and the size
 * choice arrives in onIndexChanged. Nothing is persisted until confirm writes all six values,
 * returns the widget id and refreshes the widgets.
 */
package com.prilavel.widget.widgettabstatus;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;

import unnamed.PageIndexListener;
import unnamed.AlertBuilder;
import unnamed.IndexListener;
import unnamed.ColorPickerDialog;
import unnamed.ActivityNavigator;
import unnamed.StringUtils;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.FontProvider;
import app.notification4.NotificationHelper;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;

public class WidgetTabStatusSettingActivity extends BaseActivity implements View.OnClickListener, PageIndexListener, IndexListener {

    public int textColor, separatorColor, headerColor;
    public int textSize;
    /**
     * Replaced in onCreate by the stored value, then snapped to a TRANSPARENCY_STEPS entry.
     */
    public float transparency = 1.0f;
    /**
     * Position in WidgetRemindSettingActivity.TRANSPARENCY_STEPS. It is kept in 0..10 by the wrap
     * in cycleTransparency.
     */
    public int transparencyIndex;
    public int widgetColor;
    public TextView textSizeValueView;
    public TextView transparencyValueView;
    public TabListAdapter listAdapter;
    public SharedPreferences prefs;
    /**
     * Which color the open picker edits: 1 text, 2 widget body, 3 separator, 4 header.
     */
    public int colorTarget;
    public int appWidgetId;


    @Override
    public final void onIndexChanged(int index) {
        String[] sizeArray = getResources().getStringArray(R.array.font_size_lable);
        // The position is read against the same font_size_lable array offered in the size dialog,
        // so index 2 picks the third label parsed as a number.
        textSize = Integer.valueOf(sizeArray[index]);
        StringUtils.appendToView(new StringBuilder(), textSize, "", textSizeValueView);
        // Preview rows read textSize in getView, so they must be redrawn to show the new size.
        listAdapter.notifyDataSetChanged();
    }


    public final void updateBackgroundColors() {
        // Both backgrounds combine their own color with the shared transparency, so this must run
        // after either color or the transparency changes.
        findViewById(R.id.flContent).setBackgroundColor(ActivityNavigator.withAlpha(transparency, widgetColor));
        findViewById(R.id.widget_actionbar_ll).setBackgroundColor(ActivityNavigator.withAlpha(transparency, headerColor));
    }


    public final void cycleTransparency(float amount) {
        // The float is narrowed back into the int index. A step of 1 advances one entry and 0 only
        // re-applies the current one. The table is assumed to hold at least 11 entries.
        transparencyIndex += amount;
        // Wraps past the last step, e.g. index 10 plus 1 gives 11, which resets to 0.
        if (transparencyIndex >= 11) {
            transparencyIndex = 0;
        }
        transparency = WidgetRemindSettingActivity.TRANSPARENCY_STEPS[transparencyIndex];
        // The label comes from the percentage, e.g. 0.5 gives 50, shown as "50 %". Exactly 0 and
        // exactly 100 get the transparencyFull and transparencyEmpty strings instead.
        int percentage = (int) (transparency * 100);
        String message;
        if (percentage == 0)
            message = getString(R.string.transparencyFull);
        else if (percentage == 100)
            message = getString(R.string.transparencyEmpty);
        else
            message = StringUtils.formatWithSuffix(percentage, " %");
        transparencyValueView.setText(message);
        // Keeps the preview backgrounds in step with the label just shown.
        updateBackgroundColors();
    }


    public final void showColorPicker(final int target) {
        colorTarget = target;
        // Preselects the picker with the color being edited. An unknown target falls back to the
        // text color.
        int selectedColor = textColor;
        if (target == 1) {
            selectedColor = textColor;
        } else if (target == 4) {
            selectedColor = headerColor;
        } else if (target == 3) {
            selectedColor = separatorColor;
        } else if (target == 2) {
            selectedColor = widgetColor;
        }
        ColorPickerDialog colorPicker = new ColorPickerDialog(this, selectedColor);
        // With the activity as listener, the picked color comes back to onIndexSelected, which
        // uses the colorTarget stored above to decide where it goes.
        colorPicker.listener = this;
        colorPicker.setup();
        colorPicker.show();
    }


    @Override
    public void onClick(View view) {
        Intent returnToWidget;
        switch (view.getId()) {
            case R.id.change_text_color_ll:
                showColorPicker(1);
                break;
            case R.id.change_widget_header_color_ll:
                showColorPicker(4);
                break;
            case R.id.change_text_size_ll:
                String[] sizeArray = getResources().getStringArray(R.array.font_size_lable);
                String defaultTextSize = "" + getResources().getInteger(R.integer.widgetTextSizeLabel);
                String currentTextSize = StringUtils.formatValue("", textSize);
                // The current size's position is found before any label is changed, so it still
                // matches when the current size is also the default one.
                int defaultIndex = ManageNotificationDate.getItemIndex(sizeArray, currentTextSize);
                int elementsCount = sizeArray.length;
                // Only the first label equal to the default size gets the defaultStr suffix, e.g.
                // a default of 14 turns "14" into "14" plus that word.
                for (int i = 0; i < elementsCount; i++) {
                    if (sizeArray[i].equalsIgnoreCase(defaultTextSize)) {
                        sizeArray[i] = sizeArray[i] + " " + getString(R.string.defaultStr);
                        break;
                    }
                }
                String title = getString(R.string.Size_Pen);
                AlertBuilder dialogBuilder = new AlertBuilder(this);
                dialogBuilder.setup(this, sizeArray, 1);
                // Both the starting and the selected position point at the current size, so the
                // dialog opens on it.
                dialogBuilder.initialSelection = defaultIndex;
                dialogBuilder.selectedPosition = defaultIndex;
                dialogBuilder.title = title;
                dialogBuilder.showDialog();
                break;
            case R.id.change_widget_transparent_ll:
                // Each tap moves one step forward and wraps from the last step to the first.
                cycleTransparency(1.0f);
                break;
            case R.id.change_widget_color_ll:
                showColorPicker(2);
                break;
            case R.id.change_seperator_color_ll:
                showColorPicker(3);
                break;
            case R.id.confirm_btn:
                returnToWidget = new Intent();
                // The widget id goes back in the result intent so the widget host can finish
                // placing the configured widget.
                returnToWidget.putExtra("appWidgetId", appWidgetId);
                setResult(RESULT_OK, returnToWidget);
                // Every setting is written only here. Values applied through
                // SharedPreferences.apply are visible in memory straight away, so the refresh that
                // follows can read them.
                prefs.edit().putFloat("pref_widgetTabStatus_transparent", transparency).apply();
                prefs.edit().putInt("pref_widgetTabStatus_text_size", textSize).apply();
                prefs.edit().putInt("pref_widgetTabStatus_text_color", textColor).apply();
                prefs.edit().putInt("pref_widgetTabStatus_sep_color", separatorColor).apply();
                prefs.edit().putInt("pref_widgetTabStatus_color", widgetColor).apply();
                prefs.edit().putInt("pref_widgetTabStatus_header_color", headerColor).apply();
                NotificationHelper.getInstance().updateWidgets();
                finish();
                break;
            case R.id.cancel_btn:
                returnToWidget = new Intent();
                returnToWidget.putExtra("appWidgetId", appWidgetId);
                // Cancel returns without writing, so every previewed change is discarded.
                setResult(RESULT_CANCELED, returnToWidget);
                finish();
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.widget_tabstatus_setting, "View_ThreeStatusWidgetSetting");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, appWidgetId keeps its field default.
            appWidgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        // This is the same preferences file the provider stores the selected tab in. Each value
        // falls back to a resource default when it has not been saved yet.
        prefs = getSharedPreferences("WidgetTabStatusSettings", MODE_PRIVATE);
        widgetColor = prefs.getInt("pref_widgetTabStatus_color", getResources().getColor(R.color.widget_bg_color));
        headerColor = prefs.getInt("pref_widgetTabStatus_header_color", getResources().getColor(R.color.widget_header_bg));
        textColor = prefs.getInt("pref_widgetTabStatus_text_color", getResources().getColor(R.color.widget_item_text));
        separatorColor = prefs.getInt("pref_widgetTabStatus_sep_color", getResources().getColor(R.color.widget_list_seperator));
        textSize = prefs.getInt("pref_widgetTabStatus_text_size", getResources().getInteger(R.integer.widgetTextSizeLabel));
        transparency = prefs.getFloat("pref_widgetTabStatus_transparent", 1);
        Typeface font = FontProvider.getTypeface();
        ListView listView = findViewById(R.id.lvNewsEvent);
        listAdapter = new TabListAdapter();
        listView.setAdapter(listAdapter);
        // Only the two action buttons get the shared typeface and this click handler. The option
        // rows get the handler in the loop further down.
        for (int resId : new int[]{R.id.confirm_btn, R.id.cancel_btn}) {
            Button button = getCurrView().findViewById(resId);
            button.setTypeface(FontProvider.getTypeface());
            button.setOnClickListener(this);
        }
        for (int resId : new int[]{R.id.change_text_size_tv, R.id.change_text_color_tv, R.id.change_widget_transparent_tv, R.id.change_seperator_color_tv, R.id.change_widget_color_tv, R.id.tvWidgetColor, R.id.tvTextColor, R.id.tvSeparatorColor, R.id.change_widget_header_color_tv}) {
            TextView textView = getCurrView().findViewById(resId);
            textView.setTypeface(font);
        }
        for (int resId : new int[]{R.id.change_text_size_ll, R.id.change_widget_color_ll, R.id.change_text_color_ll, R.id.change_seperator_color_ll, R.id.change_widget_transparent_ll, R.id.change_widget_header_color_ll}) {
            View view = getCurrView().findViewById(resId);
            view.setOnClickListener(this);
        }
        textSizeValueView = findViewById(R.id.change_text_size_res_tv);
        textSizeValueView.setTypeface(font);
        textSizeValueView.setText("" + textSize);
        transparencyValueView = findViewById(R.id.change_widget_transparent_res_tv);
        transparencyValueView.setTypeface(font);
        float initialTransparency = transparency;
        float[] transparencies = WidgetRemindSettingActivity.TRANSPARENCY_STEPS;
        int transCount = 11;
        int index = 0;
        // Looks for a step exactly equal to the saved float. If none matches, index stays 0, and
        // the first step replaces the saved value.
        for (int i = 0; i < transCount; i++) {
            if (transparencies[i] == initialTransparency) {
                index = i;
                break;
            }
        }
        transparencyIndex = index;
        // A zero step sets transparency from the chosen entry, fills in its label and paints the
        // backgrounds without moving the index.
        cycleTransparency(0);
        // The swatches show each loaded color. onIndexSelected later updates the matching swatch.
        getCurrView().findViewById(R.id.tvWidgetColor).setBackgroundColor(widgetColor);
        getCurrView().findViewById(R.id.tvWidgetHeaderColor).setBackgroundColor(headerColor);
        getCurrView().findViewById(R.id.tvTextColor).setBackgroundColor(textColor);
        getCurrView().findViewById(R.id.tvSeparatorColor).setBackgroundColor(separatorColor);
        FrameLayout background = findViewById(R.id.frame_layout);
        try {
            // The wallpaper is the backdrop for the preview. Any failure only logs a stack trace
            // and the screen carries on without it.
            Drawable drawable = WallpaperManager.getInstance(this).getDrawable();
            background.setBackground(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onIndexSelected(int selectedColor) {
        // The widget-body swatch is the default target, so colorTarget 2 needs no view id of its
        // own.
        int targetViewId = R.id.tvWidgetColor;
        if (colorTarget == 1) {
            textColor = selectedColor;
            targetViewId = R.id.tvTextColor;
            // The sample rows use textColor and separatorColor, so they are redrawn after either
            // changes. Body and header changes repaint backgrounds instead.
            listAdapter.notifyDataSetChanged();
        } else {
            if (colorTarget == 2) {
                widgetColor = selectedColor;
                updateBackgroundColors();
            } else if (colorTarget == 3) {
                separatorColor = selectedColor;
                targetViewId = R.id.tvSeparatorColor;
                listAdapter.notifyDataSetChanged();
            } else if (colorTarget == 4) {
                headerColor = selectedColor;
                targetViewId = R.id.tvWidgetHeaderColor;
                updateBackgroundColors();
            }
        }
        getCurrView().findViewById(targetViewId).setBackgroundColor(selectedColor);
    }


    /**
     * Shows two fixed sample rows so text color, text size and separator color can be judged. It
     * carries no item data; only the views it builds matter.
     */
    public class TabListAdapter extends BaseAdapter {

        @Override
        public final int getCount() {
            return 2;
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return 0;
        }

        @Override
        public final View getView(int position, View convertedView, ViewGroup parent) {
            View view = convertedView;
            // A row is inflated only when no recycled view is passed in. The styling below runs on
            // every call, so recycled rows also pick up the latest settings.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.item_widget_list, parent, false);
            }
            TextView separator = view.findViewById(R.id.item_seperator_tv);
            TextView title = view.findViewById(R.id.title_tv);
            title.setTextColor(textColor);
            separator.setBackgroundColor(separatorColor);
            // TextView.setTextSize with a bare number treats it as scaled pixels.
            title.setTextSize(textSize);
            // Row titles are the first two WidgetRemindSettingActivity.LIST_ITEMS entries,
            // matching the count of 2.
            title.setText(WidgetRemindSettingActivity.LIST_ITEMS[position]);
            return view;
        }
    }
}
