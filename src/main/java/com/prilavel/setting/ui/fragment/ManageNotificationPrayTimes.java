/*
 * Lets the user configure the prayer-time notification: toggles for showing it, for the Asr/Isha
 * option and for event notifications, plus a typeface, a text size and three colors (background,
 * text, separator). The flow matches ManageNotificationDate: the layout is inflated once,
 * InitializerFont binds fonts, listeners and saved values, onClick sends rows to handlers, and
 * dialog callbacks read selectStatus to choose the preference key. The Asr/Isha row is visible
 * only while the stored pray setting is on. Style and color changes refresh both the pray and the
 * events notification, passing true to each.
 */
package com.prilavel.setting.ui.fragment;

import helper.StringBuilderUtils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.e_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import permission.PermissionUtil;
import font.FontProvider;
import header.HeaderBuilder;
import header.HeaderBuilder.HeaderClickListener;
import dialog.ConfirmationDialog;
import dialog.ConfirmationDialog.ConfirmationListener;
import app.location3.AppSettings;
import notification.NotificationHelper;
import colorpicker.ColorPickerDialog;
import colorpicker.ColorPickerDialog.ColorSelectListener;

public class ManageNotificationPrayTimes extends BaseFragment implements View.OnClickListener, ConfirmationListener, ColorSelectListener,
        HeaderClickListener {
    /**
     * Same overlapping scheme as the date screen: colors use 1 to 3 and list dialogs use 1 and 2.
     * The meaning of selectStatus therefore depends on which dialog set it.
     */
    public static final int SelectSeparatorColor = 3;
    public static final int SelectTextSize = 2;
    public static final int SelectTypeface = 1;
    public static final int SelectBackGroundColor = 1;
    public static final int SelectPenColor = 2;
    private AppSettings getPreference;
    private int selectStatus;

    public static Fragment newInstance() {
        return new ManageNotificationPrayTimes();
    }

    /**
     * getPreference is fetched after the header and before any read. The three checkboxes reflect
     * three separate settings; the Asr/Isha one reads its key directly from preferences, with
     * false as the default.
     */
    private void InitializerFont() {
        setHeaderTitleAndBackIcon();
        getPreference = AppSettings.getInstance(getContext());
        int[] txtViewIdArray = {R.id.d_notificationME, R.id.d_notificationTV, R.id.d_notificationTV_2, R.id.d_txtViewAsPray,
                R.id.d_txViewAsrIsha, R.id.d_txtViewAsrIshaPre_nB, R.id.txtViewTitle, R.id.d_PenTypeFaceViewPray_nB,
                R.id.d_notifi_tv_viewPray, R.id.d_saveTabletPray, R.id.dimmerPenColorPray, R.id.dimmerBGColorPray, R.id.dimmerSeparatorColor,
                R.id.event_TextView, R.id.d_txViewAsrIshaEvent, R.id.d_txtViewToEvents, R.id.d_txtViewShowEvents_nB};
        for (int txtId : txtViewIdArray)
            ((TextView) currView.findViewById(txtId)).setTypeface(FontProvider.getTypeface());

        int[] layoutIdArray = {R.id.d_rowShowNotificationTime, R.id.d_laySetAsrishapre_nB, R.id.layPenTypeFacePray_nB,
                R.id.layPenTextSizePray_nB, R.id.layBackColorPray_nB, R.id.layPenColorPray_nB, R.id.layLineColor_nB, R.id.d_laySetAsrishaEvent_nB};
        for (int layoutId : layoutIdArray)
            currView.findViewById(layoutId).setOnClickListener(this);

        CheckBox showPeyPray = currView.findViewById(R.id.checkbox_showNotificationTV);
        showPeyPray.setChecked(getPreference.isShowPrayNotification());

        CheckBox showAsrPray = currView.findViewById(R.id.checkbox_showAsrIshaPray);
        showAsrPray.setChecked(getPreference.preferences.getBoolean("showAsrIshaPrayNB", false));

        CheckBox showEventPray = currView.findViewById(R.id.checkbox_showNotificationTVEvent);
        showEventPray.setChecked(getPreference.isShowEventsNotification());

        // Paired by index with colors; the loop bound of 3 matches both arrays.
        int[] viewColor = {R.id.d_viewBackColorPray_nB, R.id.d_viewPenColorPray_nB, R.id.d_viewLineColor_nB};
        int[] colors = {getPreference.getPrayBackColor(), getPreference.getPrayTextColor(), getPreference.getPrayItemBackColor()};
        for (int i = 0; i < 3; i++) {
            currView.findViewById(viewColor[i]).setBackgroundColor(colors[i]);
        }

        // Sets the Asr/Isha row's visibility from the saved pray setting on first display.
        manageLayoutAsrIsha();
    }

    public void onBackParentPressed() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (currView == null) {
            setLayoutView(R.layout.frg_note_p, inflater, container);
            InitializerFont();
        }

        return currView;
    }

    private void manageShowNotificationPray() {
        CompoundButton checkBox = currView.findViewById(R.id.checkbox_showNotificationTV);
        // Switching off is always allowed, while switching on requires the location-service
        // permission.
        if (checkBox.isChecked() || PermissionUtil.isGranted(mContext.getString(R.string.locationService))) {
            checkBox.setChecked(!checkBox.isChecked());
            e_2.h(getPreference.preferences, "notifyPray", checkBox.isChecked());
            // Re-evaluates the Asr/Isha row after the toggle, so turning pray notifications off
            // can hide it.
            manageLayoutAsrIsha();
            refreshNotificationPray(checkBox.isChecked());
        } else {
            checkBox.setChecked(false);
            PermissionUtil.showPermissionRequest(requireActivity(), getString(R.string.notifyPrayTimesInfo));
        }
    }

    /**
     * Visibility follows isShowPrayNotification rather than the checkbox itself.
     */
    private void manageLayoutAsrIsha() {
        View viewAsrPray = currView.findViewById(R.id.d_laySetAsrishapre_nB);
        if (getPreference.isShowPrayNotification()) {
            viewAsrPray.setVisibility(View.VISIBLE);
        } else {
            viewAsrPray.setVisibility(View.GONE);
        }
    }

    private void manageShowAsrIsha() {
        CompoundButton checkBox = currView.findViewById(R.id.checkbox_showAsrIshaPray);
        // Also gated by the location-service permission. When the permission is missing, only the
        // request is shown and the checkbox is left as it was.
        if (checkBox.isChecked() || PermissionUtil.isGranted(mContext.getString(R.string.locationService))) {
            checkBox.setChecked(!checkBox.isChecked());
            e_2.h(getPreference.preferences, "showAsrIshaPrayNB", checkBox.isChecked());
            // Refreshes with true whatever the new Asr/Isha state is.
            refreshNotificationPray(true);
        } else {
            PermissionUtil.showPermissionRequest(requireActivity(), mContext.getString(R.string.notifyAsrIsha));
        }
    }

    private void manageShowNotificationEvents() {
        CompoundButton checkBox = currView.findViewById(R.id.checkbox_showNotificationTVEvent);
        // Gated by the occasions permission when switching on. Its state is written through an
        // explicit editor and committed before the refresh.
        if (checkBox.isChecked() || PermissionUtil.isGranted(mContext.getString(R.string.notificationOccasions))) {
            checkBox.setChecked(!checkBox.isChecked());
            SharedPreferences.Editor editor = getPreference.preferences.edit();
            editor.putBoolean("notifyEvents", checkBox.isChecked());
            editor.commit();
            refreshNotificationEvents(checkBox.isChecked());
        } else {
            checkBox.setChecked(false);
            PermissionUtil.showPermissionRequest(requireActivity(), mContext.getString(R.string.notifyEventsInfo));
        }
    }

    private void refreshNotificationPray(boolean isEnabled) {
        NotificationHelper.getInstance().setPrayNotification(isEnabled);
    }

    private void refreshNotificationEvents(boolean isEnabled) {
        NotificationHelper.getInstance().setEventsNotification(isEnabled);
    }

    /**
     * Applies the same flag to both the pray and the event notification.
     */
    private void refreshNotification(boolean isEnabled) {
        refreshNotificationPray(isEnabled);
        refreshNotificationEvents(isEnabled);
    }

    private void manageTypeface() {
        String typeFaceName = getPreference.getPrayFontType();
        String[] data = getResources().getStringArray(R.array.typeFaceNoteTab);
        String[] dataKey = getResources().getStringArray(R.array.typeFaceKeyTab);
        // Reuses the date screen's static case-insensitive lookup, which gives -1 when the saved
        // typeface key is not in typeFaceKeyTab.
        int posItem = ManageNotificationDate.getItemIndex(dataKey, typeFaceName);
        manageShowSelectOption(data, SelectTypeface, posItem, getString(R.string.typeface));
    }

    private void manageTextSize() {
        int textSizeNb = getPreference.getPrayFontSize();
        // For example, size 16 becomes "16" for the lookup in TextSize.
        String textSize = "" + textSizeNb;
        String[] data = getResources().getStringArray(R.array.TextSize);
        int posItem = ManageNotificationDate.getItemIndex(data, textSize);
        manageShowSelectOption(data, SelectTextSize, posItem, getString(R.string.text_size));
    }

    private void manageChangeBackgroundColor() {
        showColorBox(SelectBackGroundColor, getPreference.getPrayBackColor());
    }

    private void manageChangePenColor() {
        showColorBox(SelectPenColor, getPreference.getPrayTextColor());
    }

    private void manageChangeSeparatorColor() {
        showColorBox(SelectSeparatorColor, getPreference.getPrayItemBackColor());
    }

    private void showColorBox(int selectStatus, int startColor) {
        // Recorded before the picker opens; onColorChanged reads it.
        this.selectStatus = selectStatus;

        ColorPickerDialog dialog = new ColorPickerDialog(getContext(), startColor);
        dialog.listener = this;
        dialog.initView();
        dialog.show();
    }

    private void manageChangeTextColor(final int selectedColor) {
        int viewId;
        // For example, selectStatus 3 writes backColorItemPrayNB and repaints the separator swatch
        // d_viewLineColor_nB. Any value outside 1 to 3 writes nothing and repaints the background
        // swatch.
        switch (selectStatus) {
            case SelectBackGroundColor:
                StringBuilderUtils.putInt(getPreference.preferences, "backColorPrayNB", selectedColor);
                viewId = R.id.d_viewBackColorPray_nB;
                break;
            case SelectPenColor:
                StringBuilderUtils.putInt(getPreference.preferences, "textColorPrayNB", selectedColor);
                viewId = R.id.d_viewPenColorPray_nB;
                break;
            case SelectSeparatorColor:
                StringBuilderUtils.putInt(getPreference.preferences, "backColorItemPrayNB", selectedColor);
                viewId = R.id.d_viewLineColor_nB;
                break;
            default:
                viewId = R.id.d_viewBackColorPray_nB;
                break;
        }
        currView.findViewById(viewId).setBackgroundColor(selectedColor);
        // Passes true to both the pray and the event refresh, whatever the saved toggles are.
        refreshNotification(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.d_rowShowNotificationTime:
                manageShowNotificationPray();
                break;
            case R.id.d_laySetAsrishapre_nB:
                manageShowAsrIsha();
                break;
            case R.id.d_laySetAsrishaEvent_nB:
                manageShowNotificationEvents();
                break;
            case R.id.layPenTypeFacePray_nB:
                manageTypeface();
                break;
            case R.id.layPenTextSizePray_nB:
                manageTextSize();
                break;
            case R.id.layBackColorPray_nB:
                manageChangeBackgroundColor();
                break;
            case R.id.layPenColorPray_nB:
                manageChangePenColor();
                break;
            case R.id.layLineColor_nB:
                manageChangeSeparatorColor();
                break;
        }
    }

    @Override
    public void selectOptionConfirmPressed(int which) {
        manageResultSelecOption(which);
    }

    private void manageShowSelectOption(String[] data, int SElECT, int posItem, String title) {
        this.selectStatus = SElECT;

        ConfirmationDialog dialog = new ConfirmationDialog(requireActivity());
        dialog.setOptions(this, data, 1);
        dialog.selectedPosition = posItem;
        dialog.defaultPosition = posItem;
        dialog.title = title;
        dialog.showDialog();

    }

    /**
     * Here which is an index into the same arrays the dialog showed. The choice is stored as a
     * string and committed synchronously before the refresh below.
     */
    private void manageResultSelecOption(int which) {
        switch (selectStatus) {
            case SelectTypeface: {
                String[] dataKey = getResources().getStringArray(R.array.typeFaceKeyTab);
                SharedPreferences.Editor editor = getPreference.preferences.edit();
                editor.putString("fontTypePrayNB", dataKey[which]);
                editor.commit();
                break;
            }
            case SelectTextSize: {
                String[] size = getResources().getStringArray(R.array.TextSize);
                SharedPreferences.Editor editor = getPreference.preferences.edit();
                editor.putString("fontSizePrayNB", size[which]);
                editor.commit();
                break;
            }
        }
        // As with colors, both notifications are refreshed with true.
        refreshNotification(true);
    }

    @Override
    public void selectOptionBackPressed() {
    }

    @Override
    public void onBackClick() {
        // The header's back button hands off to the activity's back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void onColorChanged(int color) {
        // Picker callback; it is routed by the selectStatus set in showColorBox.
        manageChangeTextColor(color);
    }

    /**
     * Needs currView, so InitializerFont calls this only after the layout has been inflated.
     */
    private void setHeaderTitleAndBackIcon() {
        HeaderBuilder headerBuilder = new HeaderBuilder();
        headerBuilder.bindView(currView);
        headerBuilder.title = getString(R.string.pray_time_show);
        headerBuilder.listener = this;
        headerBuilder.build();
    }
}
