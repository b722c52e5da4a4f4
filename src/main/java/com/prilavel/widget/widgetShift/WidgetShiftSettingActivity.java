/*
 * Lets the user style a shift-schedule home-screen widget and previews the result live over the
 * device wallpaper before saving. onCreate loads the stored colours, font size, typeface and
 * transparency, then builds the preview through updatePaint, updateBackgrounds and drawPreviews.
 * Clicks open colour pickers or list dialogs. Their answers come back through onIndexSelected for
 * colours and onIndexChanged for list choices, which change the shared fields and redraw only the
 * affected part of the preview. Confirm writes every field to the "WidgetShiftSettings"
 * preferences, then asks the widget updater to refresh shift widgets; cancel returns
 * RESULT_CANCELED without saving.
 */
package com.prilavel.widget.widgetShift;

import app.di4.AppContextProvider;

import android.app.Activity;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity;

import unnamed.ActivityNavigator;
import unnamed.AlertBuilder;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.BitmapTextRenderer;
import unnamed.CalendarDataBuilder;
import unnamed.ColorPickerDialog;
import unnamed.FontProvider;
import unnamed.IndexListener;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;
import unnamed.PageIndexListener;
import app.notification4.NotificationHelper;
import unnamed.PrefsConfig;
import unnamed.DisplayConfig;
import unnamed.StringUtils;

public class WidgetShiftSettingActivity
        extends BaseActivity
        implements View.OnClickListener,
        PageIndexListener,
        IndexListener {

    /**
     * Widget being configured; stays 0 when the launching intent has no extras, and is echoed back
     * in both the OK and CANCELED results.
     */
    public int appWidgetId;
    public PrefsConfig prefsConfig;
    public SharedPreferences prefs;
    public int textColor;
    public int separatorColor;
    public int widgetColor;
    public int headerColor;
    public int headerTextColor;
    public int fontSize;
    /**
     * Alpha factor applied to widget, header and separator colours; always replaced by an entry of
     * WidgetRemindSettingActivity.TRANSPARENCY_STEPS once onCreate calls adjustTransparency.
     */
    public float transparency = 1f;
    public TextView fontSizeTv;
    public TextView transparencyTv;
    /**
     * Shared by every preview bitmap: updatePaint sets typeface and alignment, drawPreviews
     * changes size and colour before each group of labels.
     */
    public final Paint paint = new Paint();
    public int typefaceIndex;
    public String[] typefaceNames;

    /**
     * Tells onIndexChanged which list dialog answered: 1 is font size, 2 is typeface.
     */
    public int pickMode;
    public TextView typefaceTv;
    /**
     * Position in the 11-entry transparency step table; cycling wraps from 10 back to 0.
     */
    public int transparencyIndex;
    /**
     * Tells onIndexSelected which colour the open picker edits: 1 text, 2 widget body, 3
     * separator, 4 header.
     */
    public int pickTarget;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutView(R.layout.widget_shift_setting, "View_ShiftWidgetSetting");

        // get the app widget ID from the intent
        Bundle extra = getIntent().getExtras();
        // Without extras the id keeps its default of 0.
        if (extra != null)
            appWidgetId = extra.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

        prefs = getSharedPreferences("WidgetShiftSettings", Context.MODE_PRIVATE);
        widgetColor = prefs.getInt(
                "pref_widgetShift_color",
                getResources().getColor(R.color.widget_bg_color));
        headerColor = prefs.getInt(
                "pref_widgetShift_header_color",
                getResources().getColor(R.color.widget_header_bg));
        headerTextColor = prefs.getInt(
                "pref_widgetShift_headerText_color",
                getResources().getColor(R.color.widget_header_text));
        textColor = prefs.getInt(
                "pref_widgetShift_text_color",
                getResources().getColor(R.color.widget_item_text));
        separatorColor = prefs.getInt(
                "pref_widgetShift_sep_color",
                getResources().getColor(R.color.widget_list_seperator));
        fontSize = prefs.getInt(
                "pref_widgetShift_text_size",
                getResources().getInteger(R.integer.widgetTextSizeLabel));
        typefaceIndex = prefs.getInt(
                "pref_widgetShift_typeface", 0);
        // A value saved from an earlier session is expected to equal one of the step table entries
        // exactly, because the index search below compares floats with ==.
        transparency = prefs.getFloat(
                "pref_widgetShift_transparent", 1f);
        // Must run before drawPreviews, because it also sets DisplayConfig.scale, which every text
        // size in the preview is multiplied by.
        updatePaint();

        // Reuses the config already held by the update service when there is one, and otherwise
        // builds a fresh one; drawPreviews reads its label and title for the header text.
        prefsConfig = UpdateServiceTime.configHolder;
        if (prefsConfig == null)
            prefsConfig = new CalendarDataBuilder().buildData();

        typefaceNames = getResources().getStringArray(R.array.font_lable);

        Typeface myTypeface = FontProvider.getTypeface();

        final int[] vwButtons
                = new int[] {
                R.id.confirm_btn,
                R.id.cancel_btn};
        for (int idButton : vwButtons) {
            Button button = this.getCurrView().findViewById(idButton);
            button.setTypeface(FontProvider.getTypeface());
            button.setOnClickListener(this);
        }

        final int[] vwTextViews
                = new int[] {
                R.id.change_text_size_tv,
                R.id.change_text_color_tv,
                R.id.change_widget_transparent_tv,
                R.id.change_seperator_color_tv,
                R.id.change_widget_color_tv,
                R.id.tvWidgetColor,
                R.id.tvTextColor,
                R.id.tvSeparatorColor,
                R.id.change_widget_header_color_tv,
                R.id.change_text_typeface_tv,
                R.id.change_text_typeface_res_tv
        };
        for (int idTV : vwTextViews) {
            TextView textView = this.getCurrView().findViewById(idTV);
            textView.setTypeface(myTypeface);
        }
        final int[] vwLLayouts = new int[] {
                R.id.change_text_size_ll,
                R.id.change_widget_color_ll,
                R.id.change_text_color_ll,
                R.id.change_seperator_color_ll,
                R.id.change_widget_transparent_ll,
                R.id.change_widget_header_color_ll,
                R.id.change_text_typeface_ll
        };
        for (int idLL : vwLLayouts) {
            View layout = this.getCurrView().findViewById(idLL);
            layout.setOnClickListener(this);
        }
        fontSizeTv = findViewById(R.id.change_text_size_res_tv);
        fontSizeTv.setTypeface(myTypeface);
        fontSizeTv.setText(fontSize + "");

        typefaceTv = findViewById(R.id.change_text_typeface_res_tv);
        typefaceTv.setTypeface(myTypeface);
        // The stored typeface index must be within the font_lable array, or this lookup throws.
        typefaceTv.setText(typefaceNames[typefaceIndex] + "");

        transparencyTv = findViewById(R.id.change_widget_transparent_res_tv);
        transparencyTv.setTypeface(myTypeface);

        // If the stored transparency matches no step, the index stays 0 and the stored value is
        // discarded in favour of step 0.
        transparencyIndex = 0;
        for (int i = 0; i < 11; i++) {
            if (WidgetRemindSettingActivity.TRANSPARENCY_STEPS[i]
                    == transparency) {
                transparencyIndex = i;
                break;
            }
        }
        // A zero step does not move the index; it only turns it into the transparency value, the
        // label text and tinted backgrounds.
        adjustTransparency(0f);

        getCurrView().findViewById(R.id.tvWidgetColor)
                .setBackgroundColor(widgetColor);
        getCurrView().findViewById(R.id.tvWidgetHeaderColor)
                .setBackgroundColor(headerColor);
        getCurrView().findViewById(R.id.tvTextColor)
                .setBackgroundColor(textColor);
        getCurrView().findViewById(R.id.tvSeparatorColor)
                .setBackgroundColor(separatorColor);

        updateBackgrounds();
        drawPreviews();

        FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Any failure while reading the wallpaper is caught and printed, leaving the preview frame
        // on its layout background.
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
            frameLayout.setBackground(wallpaperDrawable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the current transparency to the body colour for each preview row, to the header
     * colour for the action bar and to the separator colour for both dividers. It uses only
     * fields, so call it again after any of those colours or the transparency changes.
     */
    public final void updateBackgrounds() {
        int transparentWidgetColor = new ActivityNavigator()
                .withAlpha(transparency, widgetColor);
        final int[] vwLLayoutList = new int[] {
                R.id.widget_shift_ll_title_week_day,
                R.id.widget_shift_ll_date_shift,
                R.id.widget_shift_ll_label_shift,
                R.id.widget_shift_ll_define_shift
        };
        for (int idLL : vwLLayoutList) {
            findViewById(idLL).setBackgroundColor(transparentWidgetColor);
        }
        findViewById(R.id.widget_shift_ll_date_shift)
                .setBackgroundColor(transparentWidgetColor);

        findViewById(R.id.widget_actionbar_ll)
                .setBackgroundColor(
                        new ActivityNavigator()
                                .withAlpha(transparency, headerColor));

        int transparentSeparatorColor = new ActivityNavigator()
                .withAlpha(transparency, separatorColor);
        findViewById(R.id.widget_shift_tv_horizontal_separator1)
                .setBackgroundColor(transparentSeparatorColor);
        findViewById(R.id.widget_shift_tv_horizontal_separator2)
                .setBackgroundColor(transparentSeparatorColor);
    }

    /**
     * Loads the typeface at typefaceIndex from the assets "fonts" folder, named by the fonts_value
     * array. If loading fails the typeface becomes null, which makes Paint fall back to its
     * default. The caller still has to run drawPreviews for the new typeface to show.
     */
    public final void updatePaint() {
        String[] fonts = getResources().getStringArray(R.array.fonts_value);
        Typeface myTypeface;
        try {
            myTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + fonts[typefaceIndex]);
        } catch (Exception e) {
            e.printStackTrace();
            myTypeface = null;
        }

        new ActivityNavigator();
        // Scaled density follows the user's system font scale as well as screen density, so
        // preview text tracks both.
        DisplayConfig.scale = getResources().getDisplayMetrics().scaledDensity;

        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        paint.setTypeface(myTypeface);
        // Right alignment suits the right-to-left labels that the renderer draws.
        paint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * Moves the step index by amount, wrapping to 0 at 11, then reads the new transparency and
     * relabels it. Each tap adds 1, so from index 10 the next tap gives step 0. The compound +=
     * casts the float result back to int.
     */
    public final void adjustTransparency(float amount) {
        transparencyIndex += amount;
        if (transparencyIndex >= 11) {
            transparencyIndex = 0;
        }
        transparency = WidgetRemindSettingActivity
                .TRANSPARENCY_STEPS[transparencyIndex];
        // Example: a step of 0.5 gives 50, passed with " %" to formatWithSuffix. Exactly 0 and 100
        // show the fully transparent and opaque labels instead of a percentage.
        int transPercent = (int) (transparency * 100);
        transparencyTv.setText(
                transPercent == 0
                        ? getString(R.string.transparencyFull)
                        : transPercent == 100
                                ? getString(R.string.transparencyEmpty)
                                : StringUtils.formatWithSuffix(transPercent, " %"));

        // Backgrounds are the only part of the preview that depends on transparency, so the text
        // bitmaps are not redrawn.
        updateBackgrounds();
    }

    /**
     * Renders every text element of the preview as a bitmap with the shared paint, because colour,
     * size and typeface are baked into each image. A change to any of them needs a full redraw.
     * WidgetShiftProvider's id arrays map positions 0 to 6 onto the seven day columns.
     */
    public final void drawPreviews() {
        final BitmapTextRenderer bitmapGenerator = new BitmapTextRenderer();
        Bitmap bitmap;
        paint.setColor(headerTextColor);
        paint.setTextSize(fontSize * DisplayConfig.scale);

        // The header shows the config's label and title in the header text colour at full font
        // size.
        String text = prefsConfig.label + " " + prefsConfig.title;
        bitmap = BitmapTextRenderer.renderLabelWithFlags(bitmapGenerator, paint, text, 28);
        ((ImageView) this.getCurrView().findViewById(R.id.widget_shift_iv_solarDate))
                .setImageBitmap(bitmap);

        /*
        title week day
         */
        final BitmapTextRenderer bitmapGeneratorWeekDay = new BitmapTextRenderer();
        Bitmap bitmapWeekDay;
        String[] weekDayLabel = getResources().getStringArray(R.array.DaysName);
        // fontSize * 2 / 3 is integer arithmetic before the scale is applied: a font size of 14
        // gives 28 / 3 = 9, then 9 times the scale.
        paint.setTextSize(fontSize * 2 / 3 * DisplayConfig.scale);
        paint.setColor(textColor);
        for (int item = 0; item < 7; item++) {
            bitmapWeekDay
                    = bitmapGeneratorWeekDay.renderLabel(paint, weekDayLabel[item]);
            ((ImageView) this.getCurrView().findViewById(WidgetShiftProvider.dayTitleIds[item]))
                    .setImageBitmap(bitmapWeekDay);
        }
        /*
        date day
         */
        final BitmapTextRenderer bitmapGeneratorDateDay = new BitmapTextRenderer();
        Bitmap bitmapDateDay;
        // Fixed sample dates and shift names stand in for real schedule data so the user can judge
        // the style.
        int[] dayDate = {4, 5, 6, 7, 8, 9, 10};
        paint.setTextSize(fontSize * DisplayConfig.scale);
        paint.setColor(textColor);
        for (int i = 0; i < dayDate.length; i++) {
            bitmapDateDay = BitmapTextRenderer.renderLabelWithFlags(
                    bitmapGeneratorDateDay, paint, dayDate[i] + "", 28);
            ((ImageView) this.getCurrView().findViewById(WidgetShiftProvider.dayDateIds[i]))
                    .setImageBitmap(bitmapDateDay);
        }
        /*
        shifts list day
         */
        new BitmapTextRenderer();
        // Shift labels use the full font size in the text colour.
        paint.setTextSize(fontSize * DisplayConfig.scale);
        paint.setColor(textColor);

        String[] shiftListLabel = new String[7];
        String dayShift = getString(R.string.DayShiftComplete);
        String eveningShift = getString(R.string.EveningShiftComplete);
        String nightShift = getString(R.string.NightShiftComplete);
        String breakShift = getString(R.string.BreakeShiftComplete);
        shiftListLabel[0] = dayShift;
        shiftListLabel[1] = eveningShift;
        shiftListLabel[2] = nightShift;
        shiftListLabel[3] = breakShift;
        shiftListLabel[4] = dayShift;
        shiftListLabel[5] = dayShift;
        shiftListLabel[6] = nightShift;

        Bitmap bitmapListShift;
        for (int item = 0; item < 7; item++) {
            bitmapListShift = BitmapTextRenderer.renderVerticalLabels(
                    paint, new String[]{shiftListLabel[item]});
            ((ImageView) this.getCurrView().findViewById(WidgetShiftProvider.dayShiftIds[item]))
                    .setImageBitmap(bitmapListShift);
        }

    }

    /**
     * Records the target so onIndexSelected knows which field to set, then opens the picker on
     * that colour's current value. A target outside 1 to 4 opens on the text colour.
     */
    public final void showColorPicker(int target) {
        pickTarget = target;
        int selected = textColor;
        switch (target) {
            case 1:
                selected = textColor;
                break;
            case 2:
                selected = widgetColor;
                break;
            case 3:
                selected = separatorColor;
                break;
            case 4:
                selected = headerColor;
                break;
        }
        ColorPickerDialog colorPickerDialog
                = new ColorPickerDialog(this, selected);
        // The dialog reports the chosen colour back through onIndexSelected on this activity.
        colorPickerDialog.listener = this;
        colorPickerDialog.setup();
        colorPickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                Intent resultValue = new Intent();
                resultValue
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                setResult(Activity.RESULT_OK, resultValue);

                // Each commit writes synchronously, so the saved values are on disk before the
                // widget refresh below reads them.
                prefs.edit().putFloat("pref_widgetShift_transparent", transparency).commit();
                prefs.edit().putInt("pref_widgetShift_text_size", fontSize).commit();
                prefs.edit().putInt("pref_widgetShift_text_color", textColor).commit();
                prefs.edit().putInt("pref_widgetShift_sep_color", separatorColor).commit();
                prefs.edit().putInt("pref_widgetShift_color", widgetColor).commit();
                prefs.edit().putInt("pref_widgetShift_header_color", headerColor).commit();
                prefs.edit().putInt("pref_widgetShift_typeface", typefaceIndex).commit();

                NotificationHelper notificationManager
                        = NotificationHelper.getInstance();
                // The refresh runs only after saving; reversing the order would redraw widgets
                // with the old style.
                NotificationHelper.updateNextPrayer(false);
                notificationManager.getUpdater().updateShiftWidgets(AppContextProvider.getAppContext());

                finish();
                break;
            case R.id.cancel_btn:
                Intent resultValue2 = new Intent();
                resultValue2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                setResult(Activity.RESULT_CANCELED, resultValue2);
                finish();
                break;
            case R.id.change_text_size_ll:
                pickMode = 1;
                String[] fontSizeList
                        = getResources().getStringArray(R.array.font_size_lable);
                // The default size from resources gets a "default" marker in the list so the user
                // can see it.
                String defaultFontSizeMessage = "" + getResources().getInteger(R.integer.widgetTextSizeLabel);
                String selectedFontSize = StringUtils.toStringWithPrefix("", fontSize);
                // The current size is matched before the marker is appended, so the lookup
                // compares against plain numeric labels.
                int selectedFontIndex = ManageNotificationDate.getItemIndex(fontSizeList, selectedFontSize);
                for (int f = 0; f < fontSizeList.length; f++) {
                    if (fontSizeList[f].equalsIgnoreCase(defaultFontSizeMessage)) {
                        fontSizeList[f] = fontSizeList[f]
                                + " " + getString(R.string.defaultStr);
                        break;
                    }
                }
                String title = getString(R.string.Size_Pen);
                AlertBuilder alertBuilder = new AlertBuilder(this);
                // Both list dialogs report their choice through onIndexChanged, which uses
                // pickMode to tell them apart.
                alertBuilder.setup(this, fontSizeList, 1);
                alertBuilder.initialSelection = selectedFontIndex;
                alertBuilder.selectedPosition = selectedFontIndex;
                alertBuilder.title = title;
                alertBuilder.showDialog();
                break;
            case R.id.change_widget_color_ll:
                showColorPicker(2);
                break;
            case R.id.change_text_color_ll:
                showColorPicker(1);
                break;
            case R.id.change_seperator_color_ll:
                showColorPicker(3);
                break;
            case R.id.change_widget_transparent_ll:
                // Each tap moves one step and wraps around, so no dialog is needed for
                // transparency.
                adjustTransparency(1);
                break;
            case R.id.change_widget_header_color_ll:
                showColorPicker(4);
                break;
            case R.id.change_text_typeface_ll:
                pickMode = 2;
                title = getString(R.string.Kind_Pen);
                AlertBuilder alertBuilder2 = new AlertBuilder(this);
                alertBuilder2.setup(this, typefaceNames, 1);
                alertBuilder2.initialSelection = typefaceIndex;
                alertBuilder2.selectedPosition = typefaceIndex;
                alertBuilder2.title = title;
                alertBuilder2.showDialog();
                break;
        }
    }

    @Override
    public final void onIndexSelected(int index) {
        int targetView1;
        switch (pickTarget) {
            case 1:
                textColor = index;
                targetView1 = R.id.tvTextColor;
                drawPreviews();
                break;
            case 2:
                widgetColor = index;
                targetView1 = R.id.tvWidgetColor;
                updateBackgrounds();
                break;
            case 3:
                separatorColor = index;
                targetView1 = R.id.tvSeparatorColor;
                updateBackgrounds();
                break;
            case 4:
                headerColor = index;
                targetView1 = R.id.tvWidgetHeaderColor;
                updateBackgrounds();
                break;
            default:
                targetView1 = R.id.tvWidgetColor;
                break;
        }
        getCurrView().findViewById(targetView1).setBackgroundColor(index);
    }

    @Override
    public final void onIndexChanged(int index) {
        switch (pickMode) {
            case 1:
                fontSize = Integer.valueOf(
                        getResources().getStringArray(R.array.font_size_lable)[index]);
                fontSizeTv.setText(fontSize + "");
                drawPreviews();
                break;
            case 2:
                typefaceIndex = index;
                typefaceTv.setText(typefaceNames[index]);
                updatePaint();
                drawPreviews();
                break;
        }
    }
}
