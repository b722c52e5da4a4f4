/*
 * Runs the advanced prayer-time settings screen. Tapping a prayer row opens
 * SettingPrayTimeActivity for that prayer. Tapping a calculation row opens a cg.b_2 single-choice
 * dialog, and tapping a checkbox row flips the box and writes its new value through
 * getPreference.a. Dialog choices come back through selectOptionConfirmPressed, which uses
 * selectStatus (set just before the dialog opened) to decide which preference gets the picked
 * index, and each stored choice is followed by sendBroadCastOfUpdateCalendar. An azan-method
 * choice is held in selectedIndex and stored only when warningDialog's OK action runs, and a
 * fragment created with the adhanSetting action opens the requested prayer's page as soon as its
 * view is first built.
 */
package com.prilavel.setting.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.setting.ui.activity.SettingPrayTimeActivity;

import dg.k_2;

import s9.i_2;

public class AdvanceSettingPrayTime_Frg extends a_2 implements View.OnClickListener, cg.b_2.a_2, d9.d_2.a_2 {


    /**
     * Screen indices 0 to 7, sent as the "azanItem" extra to SettingPrayTimeActivity and also
     * accepted from the screenIndex argument; they are not in declaration order, e.g. sunset is 4
     * and maghreb is 5.
     */
    public static final int ISLAMIC_MIDNIGHT_ADHAN_SETTING = 7;
    public static final int MORNING_ADHAN_SETTING = 0;
    public static final int SUNRISE_ADHAN_SETTING = 1;
    public static final int NOON_ADHAN_SETTING = 2;
    public static final int EVENING_ADHAN_SETTING = 3;
    public static final int MAGHREB_ADHAN_SETTING = 5;
    public static final int SUNSET_ADHAN_SETTING = 4;
    public static final int ISHA_ADHAN_SETTING = 6;
    /**
     * Ids 1 to 4 stored in selectStatus while a choice dialog is open, so manageResultSelecOption
     * can tell which preference the confirmed index belongs to; they must stay distinct from each
     * other and from the initial 0.
     */
    private static final int calculationMethodAzan = 1;
    private static final int CalculationMethodAsr = 2;
    private static final int CalculationMethodNimeShab = 3;
    private static final int CalculationHigherLatitudes = 4;
    public static final String URI_ACTION = "action";
    public static final String URI_ACTION_SCREEN_INDEX = "screenIndex";
    public static final String URI_ACTION_ADHAN_SETTING = "adhanSetting";
    /**
     * Public and not assigned in this class; manageAlert dereferences its x field, so it has to be
     * set before an azan-method choice is confirmed.
     */
    public k_2 warningDialog;
    private int selectStatus;
    private int mStatus;
    private to.a_2 getPreference;
    /**
     * Azan-method index waiting for confirmation: written in manageResultSelecOption and read only
     * by warningDialog's OK action.
     */
    private int selectedIndex;
    private CheckBox fullScreen_cb;

    public AdvanceSettingPrayTime_Frg() {

    }

    public static Fragment newInstance() {
        return new AdvanceSettingPrayTime_Frg();
    }

    /**
     * Builds the fragment with arguments that initBundle reads on the first view build; for
     * example ("adhanSetting", 2) opens the noon page immediately, while any other action string
     * opens nothing.
     */
    public static Fragment newInstance(String action, int screenIndex) {

        Bundle args = new Bundle();
        args.putString(URI_ACTION, action);
        args.putInt(URI_ACTION_SCREEN_INDEX, screenIndex);
        Fragment fragment = new AdvanceSettingPrayTime_Frg();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per fragment instance and then reused; on reuse only the
        // full-screen box is re-read from getPreference.h0(), and the other boxes keep whatever
        // state they already show.
        if (currView == null) {
            int layout = R.layout.frg_advance_setting_pray_time;
            setLayoutView(layout, inflater, container);
            InitializerFont();
            setHeaderTitleAndBackIcon();
            initToggle();
            manageShowFullScreenView();
            // initBundle runs last and only inside this first-build branch, so the argument-driven
            // jump to a prayer page happens once, not each time the view is reused.
            initBundle();
        } else
            fullScreen_cb.setChecked(getPreference.h0());

        return currView;
    }

    /**
     * Assigns getPreference, which the else branch of onCreateView and every click handler rely
     * on, then wires every listed row to onClick and sets each checkbox from storage; the two keys
     * read directly from getPreference.a use true as their default.
     */
    private void InitializerFont() {
        getPreference = to.a_2.O(getContext());

        int[] tvIds = new int[]{R.id.morning_time_tv,
                R.id.sunrise_time_tv,
                R.id.afternoon_time_tv,
                R.id.evening_time_tv,
                R.id.sunset_time_tv,
                R.id.maghreb_time_tv,
                R.id.midNight_time_tv,
                R.id.preNoon_time_lyt,
                R.id.shadMethod_lyt,
                R.id.AzanCalmethod_lyt,
                R.id.nimeShabLyt,
                R.id.higherLatiLyt,
                R.id.silenceFnLyt,
                R.id.brightLyt,
                R.id.autoCloseScreenLyt,
                R.id.increasedVolumeLyt,
                R.id.fullScreenLyt};
        // Each id must exist in frg_advance_setting_pray_time, because findViewById returns null
        // for a missing id and setOnClickListener would then throw.
        for (int id : tvIds) {
            View view = currView.findViewById(id);
            view.setOnClickListener(this);
        }

        fullScreen_cb = currView.findViewById(R.id.full_screen_type);
        fullScreen_cb.setChecked(getPreference.h0());
        ((CheckBox) currView.findViewById(R.id.doing_sound_type)).setChecked(getPreference.g0());
        ((CheckBox) currView.findViewById(R.id.bright_type)).setChecked(getPreference.r0());
        ((CheckBox) currView.findViewById(R.id.autoCloseScreen_cb)).setChecked(getPreference.a.getBoolean("autoClose_azan_type", true));
        ((CheckBox) currView.findViewById(R.id.increaseVolume_cb)).setChecked(getPreference.a.getBoolean("increased_volume_type", true));
    }

    private void initBundle() {
        // These defaults make a missing bundle harmless: an empty action fails the equals check
        // and -1 matches no case.
        String action = "";
        int screeIndex = -1;
        if (getArguments() != null) {
            screeIndex = getArguments().getInt(URI_ACTION_SCREEN_INDEX, -1);
            action = getArguments().getString(URI_ACTION, "");
        }
        if (action.equals(URI_ACTION_ADHAN_SETTING)) {
            switch (screeIndex) {
                case MORNING_ADHAN_SETTING:
                    managePrayTime(AdvanceSettingPrayTime_Frg.MORNING_ADHAN_SETTING);
                    break;
                case SUNRISE_ADHAN_SETTING:
                    managePrayTime(AdvanceSettingPrayTime_Frg.SUNRISE_ADHAN_SETTING);
                    break;
                case NOON_ADHAN_SETTING:
                    managePrayTime(AdvanceSettingPrayTime_Frg.NOON_ADHAN_SETTING);
                    break;
                case EVENING_ADHAN_SETTING:
                    managePrayTime(AdvanceSettingPrayTime_Frg.EVENING_ADHAN_SETTING);
                    break;
                case SUNSET_ADHAN_SETTING:
                    managePrayTime(AdvanceSettingPrayTime_Frg.SUNSET_ADHAN_SETTING);
                    break;
                case MAGHREB_ADHAN_SETTING:
                    managePrayTime(AdvanceSettingPrayTime_Frg.MAGHREB_ADHAN_SETTING);
                    break;
                case ISHA_ADHAN_SETTING:
                    managePrayTime(AdvanceSettingPrayTime_Frg.ISHA_ADHAN_SETTING);
                    break;
                case ISLAMIC_MIDNIGHT_ADHAN_SETTING:
                    managePrayTime(AdvanceSettingPrayTime_Frg.ISLAMIC_MIDNIGHT_ADHAN_SETTING);
                    break;
            }
        }
    }

    /**
     * The index is the only extra the activity receives; the intent is built with getContext() but
     * started through mContext.
     */
    private void managePrayTime(int screenIndex) {
        Intent intent = new Intent(getContext(), SettingPrayTimeActivity.class);
        intent.putExtra("azanItem", screenIndex);
        mContext.startActivity(intent);
    }

    /**
     * The toggle is always shown checked on this screen; clicking it does not store anything but
     * goes to manageChangeToggle, which swaps in the simple settings screen.
     */
    private void initToggle() {
        ToggleButton toggleBtn = currView.findViewById(R.id.toggleBtn);
        toggleBtn.setChecked(true);
        toggleBtn.setOnClickListener(this);
        f8.d_2 themeUtils = f8.d_2.e();
        toggleBtn.setBackgroundDrawable(themeUtils.b(R.drawable.no_theme_toggle));
    }

    @Override
    public void onClick(View v) {
        // Prayer rows map to the screen indices by view id, calculation rows open a choice dialog,
        // and checkbox rows flip their box; an unlisted id does nothing.
        switch (v.getId()) {
            case R.id.morning_time_tv:
                managePrayTime(AdvanceSettingPrayTime_Frg.MORNING_ADHAN_SETTING);
                break;
            case R.id.sunrise_time_tv:
                managePrayTime(AdvanceSettingPrayTime_Frg.SUNRISE_ADHAN_SETTING);
                break;
            case R.id.afternoon_time_tv:
                managePrayTime(AdvanceSettingPrayTime_Frg.NOON_ADHAN_SETTING);
                break;
            case R.id.evening_time_tv:
                managePrayTime(AdvanceSettingPrayTime_Frg.EVENING_ADHAN_SETTING);
                break;
            case R.id.sunset_time_tv:
                managePrayTime(AdvanceSettingPrayTime_Frg.SUNSET_ADHAN_SETTING);
                break;
            case R.id.maghreb_time_tv:
                managePrayTime(AdvanceSettingPrayTime_Frg.MAGHREB_ADHAN_SETTING);
                break;
            case R.id.midNight_time_tv:
                managePrayTime(AdvanceSettingPrayTime_Frg.ISHA_ADHAN_SETTING);
                break;
            case R.id.preNoon_time_lyt:
                managePrayTime(AdvanceSettingPrayTime_Frg.ISLAMIC_MIDNIGHT_ADHAN_SETTING);
                break;
            case R.id.shadMethod_lyt:
                manageCalculationMethodAzan();
                break;
            case R.id.AzanCalmethod_lyt:
                manageCalculationMethodAsr();
                break;
            case R.id.nimeShabLyt:
                manageNimeShab();
                break;
            case R.id.higherLatiLyt:
                manageHigherLatitudes();
                break;
            case R.id.silenceFnLyt:
                managePlayInSilent();
                break;
            case R.id.increasedVolumeLyt:
                manageIncreasedVolume();
                break;
            case R.id.autoCloseScreenLyt:
                manageAutoCloseScreen();
                break;
            case R.id.brightLyt:
                manageBrightScreen();
                break;
            case R.id.toggleBtn:
                manageChangeToggle();
                break;
            case R.id.fullScreenLyt:
                manageFullScreen();
                break;
        }
    }

    private void manageChangeToggle() {
        Fragment fragment = SimpleSettingPrayTime_Frg.newInstance();
        // If mContext does not implement i_2, the tap is ignored.
        if (mContext instanceof i_2) {
            i_2 mainActivityListener = (i_2) this.mContext;
            mainActivityListener.onSwitch(fragment, false, "advanced", false);
        }
    }

    /**
     * Each dialog opener reads the stored index first so the dialog opens with the current choice
     * preselected, and passes its own id for selectStatus.
     */
    private void manageCalculationMethodAsr() {
        int chosePos = this.getPreference.r();
        //show dialog
        String[] showItems = this.getResources().getStringArray(R.array.shadowRule_list);
        String title = this.getString(R.string.caption_shad_rule);
        manageShowSelectOption(showItems, CalculationMethodAsr, chosePos, title);
    }

    private void manageCalculationMethodAzan() {
        int chosePos = this.getPreference.t();
        //show dialog
        String[] showItems = this.getResources().getStringArray(R.array.azan_method_in_iran_list_show);
        String title = this.getString(R.string.caption_azan_method_in_iran);
        manageShowSelectOption(showItems, calculationMethodAzan, chosePos, title);
    }

    private void manageNimeShab() {
        int chosePos = this.getPreference.a0();
        //show dialog
        String[] showItems = this.getResources().getStringArray(R.array.NimeShab_list);
        String title = this.getString(R.string.caption_nimeShab);
        manageShowSelectOption(showItems, CalculationMethodNimeShab, chosePos, title);
    }

    private void manageHigherLatitudes() {
        int chosePos = this.getPreference.M();
        //show dialog
        String[] showItems = this.getResources().getStringArray(R.array.higher_latitude_method_list);
        String title = this.getString(R.string.caption_higher_latitudes);
        manageShowSelectOption(showItems, CalculationHigherLatitudes, chosePos, title);
    }

    /**
     * Flip then save: the box is toggled first and its new state written, so the stored value
     * matches what is shown, e.g. a checked box becomes unchecked and false is written under
     * "ply_silent_av".
     */
    private void managePlayInSilent() {
        CheckBox cb = currView.findViewById(R.id.doing_sound_type);
        cb.setChecked(!cb.isChecked());
        androidx.constraintlayout.core.motion.a_2.g(this.getPreference.a, "ply_silent_av", cb.isChecked());
    }

    private void manageIncreasedVolume() {
        CheckBox cb = currView.findViewById(R.id.increaseVolume_cb);
        cb.setChecked(!cb.isChecked());
        androidx.constraintlayout.core.motion.a_2.g(this.getPreference.a, "increased_volume_type", cb.isChecked());
    }

    private void manageAutoCloseScreen() {
        CheckBox cb = currView.findViewById(R.id.autoCloseScreen_cb);
        cb.setChecked(!cb.isChecked());
        androidx.constraintlayout.core.motion.a_2.g(this.getPreference.a, "autoClose_azan_type", cb.isChecked());
    }

    private void manageBrightScreen() {
        CheckBox cb = currView.findViewById(R.id.bright_type);
        cb.setChecked(!cb.isChecked());
        androidx.constraintlayout.core.motion.a_2.g(this.getPreference.a, "bright_azan_type", cb.isChecked());
    }

    /**
     * Same flip-then-save pattern, written under "popup_azan" through
     * android.support.v4.media.c_2.g; this row is hidden from API 29 on, so it only runs on older
     * releases.
     */
    private void manageFullScreen() {
        fullScreen_cb.setChecked(!fullScreen_cb.isChecked());
        android.support.v4.media.c_2.g(this.getPreference.a, "popup_azan", fullScreen_cb.isChecked());
    }

    /**
     * selectStatus must be set before the dialog opens because the confirm callback carries only
     * the position. This fragment is passed as the cg.b_2.a_2 listener, both n and o receive the
     * stored position, and chosePos is not range-checked here.
     */
    private void manageShowSelectOption(String[] showItems, int id, int chosePos, String title) {
        this.selectStatus = id;
        cg.b_2 selectOptionDialog = new cg.b_2(requireActivity());
        selectOptionDialog.g(this, showItems, 1);
        selectOptionDialog.n = chosePos;
        selectOptionDialog.o = chosePos;
        selectOptionDialog.k = title;
        selectOptionDialog.d();
    }

    /**
     * Confirmation step for azan-method changes: nothing is stored unless the user presses OK, and
     * then X0 saves selectedIndex and the update is broadcast.
     */
    private void manageAlert(String text) {
        this.mStatus = 1;
        dg.b_2.a_2 b = this.warningDialog.x;
        b.a = this.getString(R.string.star);
        b.b = text;
        b.e = this.getString(R.string.ok);
        // The lambda reads the selectedIndex field when it runs, not when it is created, so it
        // sees the value assigned just after manageAlert returns.
        b.l = () -> {
            getPreference.X0(selectedIndex);
            sendBroadCastOfUpdateCalendar();
        };
        b.a();
    }

    private void manageResultSelecOption(int in) {

        // Worked case: confirming position 2 in the Asr dialog arrives with selectStatus 2, stores
        // 2 through V0 and broadcasts at once, while a pick in the azan dialog (selectStatus 1)
        // only shows the alert. Any other selectStatus, including the initial 0, does nothing.
        switch (selectStatus) {
            case calculationMethodAzan:
                manageAlert(getString(R.string.azanAlertContent));
                selectedIndex = in;
                break;

            case CalculationMethodAsr:
                getPreference.V0(in);
                sendBroadCastOfUpdateCalendar();
                break;

            case CalculationMethodNimeShab:
                getPreference.i1(in);
                sendBroadCastOfUpdateCalendar();
                break;

            case CalculationHigherLatitudes:
                getPreference.b1(in);
                sendBroadCastOfUpdateCalendar();
                break;

        }
    }

    /**
     * Announces a calculation change in two ways: a qp.a_2 built with 2 is given this context and
     * ACTIVE_DEACTIVE_AZAN, and an "oghatCard"/"update" pair is posted with oh.a_2.d().
     */
    private void sendBroadCastOfUpdateCalendar() {
        qp.a_2 oghatSettingCommunicate = new qp.a_2(2);
        oghatSettingCommunicate.j(getContext(), pk.b_2.ACTIVE_DEACTIVE_AZAN);
        androidx.fragment.app.g_2.f("oghatCard", "update", oh.a_2.d());
    }

    /**
     * Sets the prayer-time title and registers this fragment as the d9.d_2.a_2 listener, so the
     * header's back control ends in onBackClick.
     */
    private void setHeaderTitleAndBackIcon() {

        d9.d_2 builder = new d9.d_2();
        builder.c(currView);
        builder.a = getString(R.string.item_pray_time);
        builder.d = this;
        builder.a();

    }

    public void onBackParentPressed() {

    }

    @Override
    public void selectOptionBackPressed() {

    }

    /**
     * Receives the position confirmed in the cg.b_2 dialog and routes it by the current
     * selectStatus.
     */
    @Override
    public void selectOptionConfirmPressed(int i) {
        manageResultSelecOption(i);
    }

    @Override
    public void onBackClick() {
        // getActivity() returns null once the fragment is detached, and in that case the back
        // request is dropped.
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    private void manageShowFullScreenView() {

        View fullLyt = currView.findViewById(R.id.fullScreenLyt);
        // From API 29 on the full-screen row is removed from the layout with GONE, so it can't be
        // tapped there.
        if (Build.VERSION.SDK_INT >= 29) {
            fullLyt.setVisibility(View.GONE);
        } else {
            fullLyt.setVisibility(View.VISIBLE);
        }
    }
}
