/*
 * Lets the user configure the date notification: a show/hide toggle, a typeface, a text size and
 * four colors (background, text, day-number background and day number). onCreateView inflates the
 * layout once, and InitializerFont binds fonts, click listeners and the current values from
 * AppSettings. onClick sends each row to a handler, which records the pending choice in
 * selectStatus and then opens either a ConfirmationDialog list or a ColorPickerDialog. The dialog
 * callbacks read selectStatus to decide which preference key to write. Each write ends by asking
 * NotificationHelper to rebuild the date notification.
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

public class ManageNotificationDate extends BaseFragment implements View.OnClickListener, ConfirmationListener, ColorSelectListener,
        HeaderClickListener {
    /**
     * Codes stored in selectStatus. The color codes (1 to 4) and the list codes (typeface 1, text
     * size 2) overlap, so a value only has meaning together with the kind of dialog that set it.
     * Color callbacks read it as a color code and list callbacks read it as a list code.
     */
    private static final int SelectBackGroundNumberColor = 3;
    private static final int SelectNumberColor = 4;
    private static final int SelectTextSize = 2;
    private static final int SelectTypeface = 1;
    private static final int SelectBackGroundColor = 1;
    private static final int SelectPenColor = 2;
    /**
     * Settings object whose preferences field is the SharedPreferences every handler writes into.
     * It stays null until InitializerFont runs.
     */
    private AppSettings getPreference;
    /**
     * Which setting the open dialog edits. It is set just before a dialog is shown and read in
     * that dialog's callback, so only one pending choice is tracked at a time.
     */
    private int selectStatus;


    public static Fragment newInstance() {
        return new ManageNotificationDate();
    }


    /**
     * Runs once per inflated view. The header is bound first, then getPreference is fetched, which
     * every later step here and every click handler depends on. Each id in the first array is cast
     * to TextView, so a non-text view there would throw ClassCastException.
     */
    private void InitializerFont() {
        setHeaderTitleAndBackIcon();
        getPreference = AppSettings.getInstance(getContext());
        int[] txtViewIdArray = {R.id.txtViewtitle, R.id.d_notificationDateNB, R.id.d_notifi_tv_viewNB, R.id.d_saveTabletNB,
                R.id.d_PenTypeFaceView_nB, R.id.d_PenTextSizeView_nB, R.id.dimmerPenColor, R.id.dimmerBGColor,
                R.id.dimmerBGNumberColor, R.id.d_borderView, R.id.d_holderView, R.id.d_saveTabletView_nB, R.id.d_NumberView_nB};
        for (int txtId : txtViewIdArray) {
            ((TextView) currView.findViewById(txtId)).setTypeface(FontProvider.getTypeface());
        }

        int[] layoutIdArray = {R.id.d_notifi_laySetting_nB, R.id.layPenTypeFace_nB, R.id.layPenTextSize_nB, R.id.layBackColor_nB, R.id.layPenColor_nB, R.id.layBackNumberColor_nB, R.id.layNumberColor_nB};
        for (int layoutId : layoutIdArray)
            currView.findViewById(layoutId).setOnClickListener(this);

        CheckBox showEvent = currView.findViewById(R.id.checkBox_notificationDateNB);
        // Shows the saved state; after that, the row's click handler flips the box.
        showEvent.setChecked(getPreference.isShowDateNotification());

        // The two arrays are paired by index and the loop runs over exactly four entries, so both
        // must keep the same order and length.
        int[] viewColor = {R.id.d_viewBackColor_nB, R.id.d_viewPenColor_nB, R.id.d_viewBackNumberColor_nB, R.id.d_viewNumberColor_nB};
        int[] colors = {getPreference.getDateBackColor(), getPreference.getDateTextColor(), getPreference.getDateDayBackColor(), getPreference.getDateDayNumberColor()};
        for (int i = 0; i < 4; i++) {
            currView.findViewById(viewColor[i]).setBackgroundColor(colors[i]);
        }
    }

    public void onBackParentPressed() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is kept across calls. When the view is requested again, the existing one is
        // returned without rebinding listeners or values.
        if (currView == null) {
            setLayoutView(R.layout.frg_note_date, inflater, container);
            InitializerFont();
        }

        return currView;
    }

    private void manageShowNotificationDate() {
        CompoundButton checkBox = currView.findViewById(R.id.checkBox_notificationDateNB);
        // Turning the toggle off needs no permission, while turning it on needs the calendar
        // permission. For example, if the box is unchecked and the permission is missing, the box
        // stays unchecked, a request is shown and nothing is written.
        if (checkBox.isChecked() || PermissionUtil.isGranted(mContext.getString(R.string.calendar))) {
            // The checkbox is flipped in code, and its new state is what gets passed with the
            // notifyDate key and to the refresh.
            checkBox.setChecked(!checkBox.isChecked());
            e_2.h(getPreference.preferences, "notifyDate", checkBox.isChecked());
            refreshNotification(checkBox.isChecked());
        } else {
            checkBox.setChecked(false);
            PermissionUtil.showPermissionRequest(requireActivity(), getString(R.string.notifyDateInfo));
        }
    }


    private void refreshNotification(boolean isEnabled) {
        NotificationHelper.getInstance().setDateNotification(isEnabled);
    }

    private void manageTypeface() {
        // The saved key is matched case-insensitively against the key array to preselect a row.
        // The display array and the key array must line up index by index, because the chosen
        // index is later used on the key array.
        String typeFaceName = getPreference.getDateFontType();
        String[] data = getResources().getStringArray(R.array.typeFaceNoteTab);
        String[] dataKey = getResources().getStringArray(R.array.typeFaceKeyTab);
        int posItem = getItemIndex(dataKey, typeFaceName);
        manageShowSelectOption(data, SelectTypeface, posItem, getString(R.string.typeface));
    }

    private void manageTextSize() {
        int textSizeNb = getPreference.getDateFontSize();
        // The size is an int but the list holds strings, so it is converted first: 14 becomes "14"
        // and is then looked up in TextSize. If no entry matches, -1 is passed as the preselected
        // position.
        String textSize = "" + textSizeNb;
        String[] data = getResources().getStringArray(R.array.TextSize);
        int posItem = getItemIndex(data, textSize);
        manageShowSelectOption(data, SelectTextSize, posItem, getString(R.string.text_size));
    }

    private void manageChangeBackgroundColor() {
        showColorBox(SelectBackGroundColor, getPreference.getDateBackColor());
    }

    private void manageChangePenColor() {
        showColorBox(SelectPenColor, getPreference.getDateTextColor());
    }

    private void manageChangeBackGroundNumberColor() {
        showColorBox(SelectBackGroundNumberColor, getPreference.getDateDayBackColor());
    }

    private void manageChangeNumberColor() {
        showColorBox(SelectNumberColor, getPreference.getDateDayNumberColor());
    }

    /**
     * Stores the code before showing the picker so that onColorChanged knows which color was
     * chosen.
     */
    private void showColorBox(int selectStatus, int startColor) {
        this.selectStatus = selectStatus;

        ColorPickerDialog dialog = new ColorPickerDialog(getContext(), startColor);
        dialog.listener = this;
        dialog.initView();
        dialog.show();
    }


    private void manageChangeTextColor(final int selectedColor) {
        int viewId;
        // For example, selectStatus 3 writes bgDayNB and repaints d_viewBackNumberColor_nB. Any
        // other value writes nothing but still repaints the background swatch.
        switch (selectStatus) {
            case SelectBackGroundColor:
                StringBuilderUtils.putInt(getPreference.preferences, "backColorNB", selectedColor);
                viewId = R.id.d_viewBackColor_nB;
                break;
            case SelectPenColor:
                StringBuilderUtils.putInt(getPreference.preferences, "textColorNB", selectedColor);
                viewId = R.id.d_viewPenColor_nB;
                break;
            case SelectBackGroundNumberColor:
                StringBuilderUtils.putInt(getPreference.preferences, "bgDayNB", selectedColor);
                viewId = R.id.d_viewBackNumberColor_nB;
                break;
            case SelectNumberColor:
                StringBuilderUtils.putInt(getPreference.preferences, "dayNumberNB", selectedColor);
                viewId = R.id.d_viewNumberColor_nB;
                break;
            default:
                viewId = R.id.d_viewBackColor_nB;
                break;
        }
        currView.findViewById(viewId).setBackgroundColor(selectedColor);
        // Redraws the notification with the new color. This passes the saved show/hide state.
        refreshNotification(getPreference.isShowDateNotification());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.d_notifi_laySetting_nB:
                manageShowNotificationDate();
                break;
            case R.id.layPenTypeFace_nB:
                manageTypeface();
                break;
            case R.id.layPenTextSize_nB:
                manageTextSize();
                break;
            case R.id.layBackColor_nB:
                manageChangeBackgroundColor();
                break;
            case R.id.layPenColor_nB:
                manageChangePenColor();
                break;
            case R.id.layBackNumberColor_nB:
                manageChangeBackGroundNumberColor();
                break;
            case R.id.layNumberColor_nB:
                manageChangeNumberColor();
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
     * Here which indexes the same arrays the dialog showed. Both choices are stored as strings and
     * committed synchronously, so they are in place before the refresh below runs.
     */
    private void manageResultSelecOption(int which) {
        // Only list codes 1 and 2 write anything; any other value goes straight to the refresh.
        switch (selectStatus) {
            case SelectTypeface: {
                String[] dataKey = getResources().getStringArray(R.array.typeFaceKeyTab);
                SharedPreferences.Editor editor = getPreference.preferences.edit();
                editor.putString("fontTypeNB", dataKey[which]);
                editor.commit();
                break;
            }
            case SelectTextSize: {
                String[] size = getResources().getStringArray(R.array.TextSize);
                SharedPreferences.Editor editor = getPreference.preferences.edit();
                editor.putString("fontSizeNB", size[which]);
                editor.commit();
                break;
            }
        }
        // Uses the saved toggle, so changing the style never turns a hidden notification on.
        refreshNotification(getPreference.isShowDateNotification());
    }

    @Override
    public void selectOptionBackPressed() {
    }

    // Case-insensitive lookup; returns -1 when the value is not in the array.
    public static int getItemIndex(String[] dataKey, String keyValue) {
        for (int i = 0; i < dataKey.length; i++) {
            if (dataKey[i].equalsIgnoreCase(keyValue))
                return i;
        }
        return -1;
    }

    @Override
    public void onBackClick() {
        // The header's back button hands off to the activity's own back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void onColorChanged(int color) {
        manageChangeTextColor(color);
    }

    /**
     * Needs currView to exist, which is why InitializerFont runs only after setLayoutView.
     */
    private void setHeaderTitleAndBackIcon() {
        HeaderBuilder headerBuilder = new HeaderBuilder();
        headerBuilder.bindView(currView);
        headerBuilder.title = getString(R.string.show_note_event);
        headerBuilder.listener = this;
        headerBuilder.build();
    }
}
