/*
 * Wizard step that compares device date and time with a server value and offers to open the system
 * date settings when they differ. onCreateView starts a card update, and setWizardTime calls
 * setTimeDate. That method shows the device date, works out diffTime in minutes, and then calls
 * setServerDate and setServerTime to fill the panels. A check starts from the button or the first
 * time the page becomes visible. DateTimeChecker reports back through receiveDateTime, which
 * stores the server values in static fields and refreshes the views. A server value received
 * earlier therefore stays on show when the fragment is made again.
 */
package com.prilavel.usersetting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavel.activity.UserSettingActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.calendar.ui.view.ManageCalendarInfoBase;

import app.core.calendar.data.info.CalendarInfoManager;
import app.core.calendar.data.provider.DateProvider;
import app.core.calendar.lunar.LunarDateUpdater;
import app.core.calendar.model.ServerDate;
import app.core.calendar.model.ServerTime;
import app.core.card.storage.db.CardDatabaseManager;
import app.core.card.update.CardUpdateManager;
import app.core.conversion.date.util.DateConverter;
import app.core.preference.datetime.DateTimeChecker;
import app.core.ui.font.AppFontProvider;
import app.core.widget.dialog.BehaviorDialog;
import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class UserSettingTime extends BaseFragment implements View.OnClickListener, DateTimeChecker.DateTimeListener, BehaviorDialog.BehaviorDialogListener, CardUpdateManager.CardUpdateListener {

    /**
     * Used for returning from the system date settings; gotoSettingDateTime passes the literal 1,
     * which has the same value.
     */
    private static final int CHECK_DATE_TIME = 1;
    /**
     * Static, so the last server date and time are shared by all instances and kept while the
     * class stays loaded.
     */
    private static ServerDate serverDate;
    private static ServerTime serverTime;
    /**
     * Elapsed-realtime stamp of when serverTime arrived; it lets later refreshes move the server
     * time forward without asking again.
     */
    private static long serverTimeElapsed;
    /**
     * Server minus device time in whole minutes, folded into a range of less than half a day each
     * way; setServerTime reads it.
     */
    private static int diffTime;

    private DateTimeChecker manageCheckDateTime;
    private LoadingDialog progressMyDialog;
    /**
     * Static, so the automatic check in setUserVisibleHint runs once until setFirstShow(true) is
     * called.
     */
    private static boolean isFirstShow = true;
    private int level;

    private void setServerDate() {
        TextView tvDiff = currView.findViewById(R.id.tvDiffDate);
        Button btnSetDate = currView.findViewById(R.id.btnSetDate);
        TextView tvServerDate = currView.findViewById(R.id.tvServerDate);
        tvServerDate.setTypeface(AppFontProvider.getRegularFont());
        btnSetDate.setOnClickListener(this);
        tvDiff.setTypeface(AppFontProvider.getRegularFont());
        btnSetDate.setTypeface(AppFontProvider.getRegularFont());

        TimeZone.getDefault();

        ServerDate currentDate;
        // Chooses where the device's date comes from; the result is compared field by field with
        // serverDate below.
        if (ManageCalendarInfoBase.moodCalender == 0) {
            DateProvider dateProvider = DateProvider.getInstance(mContext);
            currentDate = dateProvider.getDate(0);
        } else {
            CalendarInfoManager calendarInfoManager = CalendarInfoManager.getInstance(mContext);
            currentDate = new ServerDate();
            ServerDate gregorianDate = calendarInfoManager.calendarInfo.gregorianDate;
            currentDate.year = gregorianDate.year;
            currentDate.month = gregorianDate.month;
            currentDate.day = gregorianDate.day;
        }
        boolean isCorrectDate = true;
        String serverDateText = "";

        // The text shown is the server date after DateConverter, while the comparison uses the
        // unconverted serverDate fields.
        if (serverDate != null) {
            DateConverter dateConverter = DateConverter.getInstance();
            dateConverter.setDate(serverDate);
            ServerDate shamsi = dateConverter.getDate();
            serverDateText = shamsi.year + " / " + shamsi.month + " / "
                    + shamsi.day;

            if (!(currentDate.year == serverDate.year &&
                    currentDate.month == serverDate.month &&
                    currentDate.day == serverDate.day)) {
                isCorrectDate = false;
            }
        }

        // A mismatch enables the date button and shows the red warning; a match or no server date
        // leaves it disabled.
        if (serverDate != null) {
            if (!isCorrectDate) {
                btnSetDate.setEnabled(true);
                btnSetDate.setVisibility(View.VISIBLE);
                String message = getString(R.string.diffHasStr);
                String title;
                tvDiff.setTextColor(getResources().getColor(R.color.red));
                title = message;

                tvDiff.setText(title);

            } else {
                btnSetDate.setEnabled(false);
                String message = getString(R.string.diffNotHasStr);
                tvDiff.setTextColor(getResources().getColor(R.color.black));
                tvDiff.setText(message);
            }

        } else {
            btnSetDate.setEnabled(false);
            tvDiff.setText("");
        }
        tvServerDate.setText(serverDateText);
    }

    private void setServerTime() {
        TextView tvDeviceTime = currView.findViewById(R.id.tvCurrentTime);
        TextView tvServerTime = currView.findViewById(R.id.tvServerTime);
        TextView tvDiff = currView.findViewById(R.id.tvDiffTime);
        Button btnSetTime = currView.findViewById(R.id.btnSetTime);
        btnSetTime.setOnClickListener(this);
        tvServerTime.setTypeface(AppFontProvider.getRegularFont());
        btnSetTime.setTypeface(AppFontProvider.getRegularFont());
        tvDeviceTime.setTypeface(AppFontProvider.getRegularFont());
        tvDiff.setTypeface(AppFontProvider.getRegularFont());

        TimeZone.getDefault();

        String deviceTime;
        String serverT = "";

        // Reads the device clock now, so each refresh shows the current time rather than a stored
        // one.
        ServerTime _time = new ServerTime(0, 0, 0);
        Calendar _calendar = Calendar.getInstance(TimeZone.getDefault());
        _time.hour = _calendar.get(Calendar.HOUR_OF_DAY);
        _time.minute = _calendar.get(Calendar.MINUTE);
        _time.second = _calendar.get(Calendar.SECOND);
        // Minutes get a leading zero and hours do not: 9:05 shows as "9:05" and 14:30 as "14:30".
        deviceTime = _time.hour + ":"
                + (_time.minute > 9 ? _time.minute : ("0" + _time.minute));
        if (serverTime != null) {
            serverT = serverTime.hour + ":"
                    + (serverTime.minute > 9 ? serverTime.minute : ("0" + serverTime.minute));
        }

        tvDeviceTime.setText(deviceTime);
        tvServerTime.setText(serverT);

        if (serverTime != null) {
            // Any non-zero minute difference enables the time button; the sign picks which warning
            // string follows the absolute minute count.
            if (diffTime != 0) {
                btnSetTime.setEnabled(true);
                btnSetTime.setVisibility(View.VISIBLE);
                String message = getString(R.string.diffHasStr);
                String mess;

                tvDiff.setTextColor(getResources().getColor(R.color.red));
                if (diffTime < 0) {

                    mess = message + " . " + (diffTime * -1) + " "
                            + getString(R.string.mess_warrning_time_Next_p2) + " ";
                } else {

                    mess = message + " " + diffTime + " "
                            + getString(R.string.mess_warrning_time_Prev_p2) + " ";
                }

                tvDiff.setText(mess);
            } else {
                btnSetTime.setEnabled(false);
                String message = getString(R.string.diffNotHasStr);
                tvDiff.setTextColor(getResources().getColor(R.color.black));
                tvDiff.setText(message);

            }
        } else {
            btnSetTime.setEnabled(false);
            tvDiff.setText("");
        }
    }

    /**
     * Refreshes the whole page: device date, time difference, then the server date and time
     * panels.
     */
    private void setTimeDate() {

        int[] idTV = {R.id.tvCurrentTimeTitle, R.id.tvServerTimeTitle, R.id.tvServerDateTitle, R.id.tvCurrentDateTitle, R.id.tvDiffDateTitle, R.id.tvDiffTimeTitle};
        for (int i : idTV) {
            TextView textView = currView.findViewById(i);
            textView.setTypeface(AppFontProvider.getRegularFont());
        }
        TimeZone.getDefault();
        ServerDate nowDate;
        // Same choice as in setServerDate, but here getDate(1) or shamsiDate supplies the date
        // shown for the device.
        if (ManageCalendarInfoBase.moodCalender == 0) {
            DateProvider dateProvider = DateProvider.getInstance(mContext);
            nowDate = dateProvider.getDate(1);
        } else {
            CalendarInfoManager calendarInfoManager = CalendarInfoManager.getInstance(mContext);
            nowDate = new ServerDate();
            ServerDate shamsiDate = calendarInfoManager.calendarInfo.shamsiDate;
            nowDate.year = shamsiDate.year;
            nowDate.month = shamsiDate.month;
            nowDate.day = shamsiDate.day;
        }
        String date = nowDate.year + " / " + nowDate.month + " / "
                + nowDate.day;

        // Without a server time, diffTime keeps its last value, which setServerTime does not show
        // in that case.
        if (serverTime != null) {
            ServerTime _time = new ServerTime(0, 0, 0);
            Calendar _calendar = Calendar.getInstance(TimeZone.getDefault());
            _time.hour = _calendar.get(Calendar.HOUR_OF_DAY);
            _time.minute = _calendar.get(Calendar.MINUTE);
            _time.second = _calendar.get(Calendar.SECOND);

            // Seconds since local midnight on the device.
            int pcTime = (_time.hour * 3600) + (_time.minute * 60)
                    + _time.second;
            // Server seconds plus the seconds since it was received, modulo one day, so the server
            // clock advances from the stored stamp.
            int serverT = (serverTime.hour * 3600)
                    + (serverTime.minute * 60) + serverTime.second
                    + (int) (((SystemClock.elapsedRealtime() - serverTimeElapsed) / 1000) % 86400);
            diffTime = serverT - pcTime;
            // Folds the difference into [-43200, 43200) so that crossing midnight gives a small
            // value. Example: server 23:59:00 is 86340 and device 00:01:00 is 60, so the
            // difference is 86280. That becomes (86280 + 129600) % 86400 - 43200 = -120 seconds,
            // or -2 after the division by 60 below.
            diffTime = ((diffTime % 86400) + 86400 + 43200) % 86400 - 43200;
            // Integer division truncates toward zero, so differences under a minute become 0 and
            // count as a match.
            diffTime /= 60;
        }

        TextView tvDateCurrent = currView.findViewById(R.id.tvCurrentDate);
        tvDateCurrent.setTypeface(AppFontProvider.getRegularFont());
        tvDateCurrent.setText(date);

        // Must run after diffTime is computed, since setServerTime reads it.
        setServerDate();
        setServerTime();

    }

    /**
     * Sets the step title from tags[level] and step 1, wires the check button, then fills the date
     * and time panels.
     */
    private void setWizardTime() {
        TextView tvTimeExplain = currView.findViewById(R.id.time_explain_tv);
        tvTimeExplain.setTypeface(AppFontProvider.getRegularFont());
        Button checkTimeBtn = currView.findViewById(R.id.check_time_btn);
        checkTimeBtn.setOnClickListener(this);
        checkTimeBtn.setTypeface(AppFontProvider.getRegularFont());

        String[] steps = getResources().getStringArray(R.array.UserSettingStep);
        String[] tags = getResources().getStringArray(R.array.UserSettingStepTag);
        TextView tvTitle = currView.findViewById(R.id.tvTitle);
        tvTitle.setText(String.format("%s %s", tags[level], steps[1]));
        tvTitle.setTypeface(AppFontProvider.getTitleFont());


        setTimeDate();
    }

    /**
     * The host activity is cast to UserSettingActivity, and this page counts as visible only at
     * position 1.
     */
    private boolean isPageVisible() {

        return getActivity() != null && ((UserSettingActivity) getActivity()).getCurrentPos() == 1;
    }

    public static void setFirstShow(boolean show) {
        isFirstShow = show;
    }

    public static UserSettingTime newInstance(int level) {
        UserSettingTime fragment = new UserSettingTime();
        Bundle args = new Bundle();
        args.putInt("levelKey", level);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the system date settings; on return onActivityResult refreshes the page if it is still
     * current.
     */
    private void gotoSettingDateTime() {
        Intent intent = new Intent();
        intent.setAction("android.settings.DATE_SETTINGS");
        startActivityForResult(intent, 1);
    }


    /************* Check Date and Time ****************/

    private void checkDateAndTime() {
        // The checker is created once per fragment and reused; the listener and forceCheck are set
        // again on each call.
        if (manageCheckDateTime == null)
            manageCheckDateTime = new DateTimeChecker(getContext());

        manageCheckDateTime.listener = this;
        manageCheckDateTime.forceCheck = true;
        // The loading dialog is shown only when checkDateTime returns true, and a lunar date
        // update starts at the same time.
        if (manageCheckDateTime.checkDateTime(false)) {
            checkLunarDate();
            showMyDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results that arrive while another wizard page is current are ignored.
        if (isPageVisible()) {
            switch (requestCode) {

                case CHECK_DATE_TIME:
                    setTimeDate();
                    break;

            }
        }
    }

    @Override
    public void receiveDateTime(int type, ServerDate date, ServerTime time) {
        // The callback may come off the main thread, so view work is posted to the UI thread, and
        // only while this page is showing.
        if (getActivity() != null && !getActivity().isFinishing() && isPageVisible()) {
            getActivity().runOnUiThread(() -> {
                dismissMyDialog();
                // Only a type 3 result updates the server values; any other type just closes the
                // dialog.
                if (type == 3)
                    manageDateTimeServer(date, time);
            });
        }
    }

    /**
     * Stores the server values with an elapsed-time stamp before refreshing, so setTimeDate can
     * move the server time forward.
     */
    private void manageDateTimeServer(ServerDate serverDate, ServerTime serverTime) {
        UserSettingTime.serverTime = serverTime;
        UserSettingTime.serverTimeElapsed = SystemClock.elapsedRealtime();
        UserSettingTime.serverDate = serverDate;

        setTimeDate();
    }

    private void checkLunarDate() {
        LunarDateUpdater lunarDateUpdater = new LunarDateUpdater(mContext, null);
        lunarDateUpdater.update();
    }

    @Override
    public void behaviorDialogConfirmPressed(int actionId) {

    }

    /**
     * Closes any earlier dialog first so that progressMyDialog refers to at most one open dialog.
     */
    private void showMyDialog() {
        dismissMyDialog();
        progressMyDialog = new LoadingDialog(getContext(), R.drawable.anim_loading_progress);
        progressMyDialog.setMessage(getString(R.string.WaitForCheckTime));
        progressMyDialog.cancelable = false;
        progressMyDialog.canceledOnTouchOutside = true;
        progressMyDialog.show();
    }

    /**
     * Clearing the field lets later calls skip the dismiss when no dialog is open.
     */
    private void dismissMyDialog() {

        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    @Override
    public void behaviorDialogCancelPressed(boolean b) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.btnSetDate:
            case R.id.btnSetTime:
                gotoSettingDateTime();
                break;

            case R.id.check_time_btn:
                checkDateAndTime();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            level = getArguments().getInt("levelKey", 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.setLayoutView(R.layout.wizard_time, inflater, container);
        // Starts the card update before the views are filled; its callbacks arrive through this
        // fragment's listener methods.
        updateCard();
        setWizardTime();
        return currView;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs the date and time check automatically the first time the page becomes visible, and
        // clears the static flag first.
        if (isFirstShow && isVisibleToUser) {
            setFirstShow(false);
            checkDateAndTime();
        }
    }

    /**
     * The update is tagged "wizard", and this fragment receives its result.
     */
    private void updateCard() {
        CardUpdateManager cardUpdateManager = new CardUpdateManager(mContext);
        cardUpdateManager.listener = this;
        cardUpdateManager.updateCards("wizard");
    }

    /**
     * Success and error both end in disableCardTutorial.
     */
    @Override
    public void onErrorUpdateCards() {
        disableCardTutorial();
    }

    @Override
    public void onFinishUpdateCards(String nameActivity) {
        disableCardTutorial();
    }

    /**
     * Sets isInTour to -1 on every row of the card table.
     */
    private void disableCardTutorial(){
        new ArrayList<>();
        CardDatabaseManager.getInstance(mContext).getDatabase().execSQL("Update card SET isInTour = -1");
    }

}
