/*
 * Shows one wizard page that compares the device's clock and calendar date with a date and time
 * obtained through CheckDateTimeManager. A check starts automatically the first time the page
 * becomes visible, and again whenever the check button is pressed. While it runs, a blocking
 * loading dialog is shown. The manager's callback is routed to the UI thread, where it stores the
 * server values in static fields and redraws. setTimeDate is the single redraw entry: it computes
 * the minute offset, then setServerDate and setServerTime fill the date and time rows and enable
 * the buttons that open the system date settings, and returning from those settings redraws again.
 */
package com.prilavel.usersetting.ui.time;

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

import unnamed.FontProvider;

import dialog.BehaviorDialog;
import app.dialog.LoadingDialog;

import com.prilavel.activity.UserSettingActivity;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import java.util.Calendar;
import java.util.TimeZone;

import checkdate.CheckDateTimeManager;

import datemodel.ServerDate;
import datemodel.ServerTime;

import lunar.LunarDateChecker;

import calendar.DateProvider;

import dateconvert.DateBuilder;

public class UserSettingTime extends BaseFragment implements View.OnClickListener, CheckDateTimeManager.DateTimeListener, BehaviorDialog.BehaviorDialogListener {

    /**
     * Wizard step index read from the arguments; it selects the icon tag for the title and stays 0
     * when no arguments are set.
     */
    private int level;
    private CheckDateTimeManager manageCheckDateTime;
    /**
     * Signed offset in minutes, server estimate minus device clock, written by setTimeDate and
     * read by setServerTime; static, like the server values below, so it is shared by every
     * instance and outlives the fragment within the process.
     */
    private static int diffTime;
    private LoadingDialog progressMyDialog;
    private static ServerTime serverTime;
    /**
     * elapsedRealtime reading taken when serverTime arrived; because it ignores wall-clock
     * changes, the time passed since then can be added to serverTime even after the user edits the
     * device clock.
     */
    private static long serverTimeElapsed;
    private static ServerDate serverDate;
    /**
     * Guards the automatic check so it runs only on the first visible showing.
     */
    private static boolean isFirstShow = true;
    private static final int CHECK_DATE_TIME = 1;

    //newInstance constructor for creating fragment with arguments
    public static UserSettingTime newInstance(int level) {
        UserSettingTime setTimeFragment = new UserSettingTime();
        // The level travels in the arguments bundle under levelKey so it survives fragment
        // recreation and is read back in onCreate.
        Bundle args = new Bundle();
        args.putInt("levelKey", level);
        setTimeFragment.setArguments(args);
        return setTimeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            level = getArguments().getInt("levelKey", 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // setWizardTime reads its views from currView, so the layout is set before it runs.
        setLayoutView(R.layout.wizard_time, inflater, container);
        setWizardTime();
        return currView;
    }

    private void setWizardTime() {

        TextView explainTV = currView.findViewById(R.id.time_explain_tv);
        Button checkTimeBtn = currView.findViewById(R.id.check_time_btn);
        checkTimeBtn.setOnClickListener(this);
        checkTimeBtn.setTypeface(FontProvider.getTypeface());

        String[] stepStrings = getResources().getStringArray(R.array.UserSettingStep);

        String[] stepIconTags = getResources().getStringArray(R.array.UserSettingStepTag);

        TextView tvTitle = currView.findViewById(R.id.tvTitle);

        // level must be a valid index into UserSettingStepTag or this throws
        // ArrayIndexOutOfBoundsException; the step text always comes from entry 1.
        String title = String.format("", stepIconTags[level], stepStrings[1]);
        tvTitle.setText(title);
        tvTitle.setTypeface(FontProvider.getIconTypeface());

        // Fills the rows at once from whatever the static fields hold, so results of an earlier
        // check reappear before any new check finishes.
        setTimeDate();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible showing starts a check; later returns to this page reuse the
        // stored results until setFirstShow re-arms the flag.
        if (isFirstShow && isVisibleToUser) {
            isFirstShow = false;
            checkDateAndTime();
        }
    }

    private void showMyDialog() {
        // Closing any previous dialog first keeps at most one loading dialog open.
        dismissMyDialog();
        progressMyDialog = new LoadingDialog(getContext(), R.drawable.anim_loading_progress);
        progressMyDialog.setMessage(getString(R.string.WaitForCheckTime));
        // Non-cancelable and modal so the user waits; it is closed only in handleDateTimeResult or
        // by a later showMyDialog.
        progressMyDialog.isCancelable = false;
        progressMyDialog.isModal = true;
        progressMyDialog.show();
    }

    private void dismissMyDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both set buttons lead to the same system date settings screen.
        if (id == R.id.btnSetDate || id == R.id.btnSetTime)
            gotoSettingDateTime();
        else if (id == R.id.check_time_btn)
            checkDateAndTime();
    }

    private void checkDateAndTime() {

        // The manager is created once and reused across checks.
        if (manageCheckDateTime == null)
            manageCheckDateTime = new CheckDateTimeManager(getContext());

        // The listener and manual flag are set again on every check, before checkDateTime runs.
        manageCheckDateTime.listener = this;
        manageCheckDateTime.isManualCheck = true;

        // The lunar check and the loading dialog run only when checkDateTime returns true; on
        // false neither happens.
        if (manageCheckDateTime.checkDateTime(false)) {
            checkLunarDate();
            showMyDialog();
        }
    }

    private void checkLunarDate() {
        LunarDateChecker lunarDateChecker = new LunarDateChecker(mContext,null);
        lunarDateChecker.check();
    }

    private void gotoSettingDateTime() {
        Intent dialogIntent = new Intent();
        dialogIntent.setAction(android.provider.Settings.ACTION_DATE_SETTINGS);
        // Request code CHECK_DATE_TIME lets onActivityResult recognise the return from the
        // settings screen.
        startActivityForResult(dialogIntent, CHECK_DATE_TIME);
    }

    @Override
    public void receiveDateTime(int mode, ServerDate date, ServerTime time) {
        // Results are dropped when the activity is gone or finishing, or when this page is no
        // longer position 1; otherwise handling is posted to the UI thread because it touches
        // views.
        if (getActivity() != null && !getActivity().isFinishing() && isPageVisible())
            getActivity().runOnUiThread(() -> handleDateTimeResult(mode, date, time));
    }

    private void handleDateTimeResult(final int mode, ServerDate date, ServerTime time) {
        dismissMyDialog();
        // The dialog closes for any mode, but only mode 3 stores the server values and redraws.
        if (mode == 3)
            manageDateTimeServer(date, time);
    }

    private void manageDateTimeServer(ServerDate date, ServerTime time) {
        serverTime = time;
        // The timestamp is taken together with the time so setTimeDate can advance the time by
        // what has elapsed since.
        serverTimeElapsed = SystemClock.elapsedRealtime();
        serverDate = date;
        setTimeDate();
    }

    @Override
    public void behaviorDialogConfirmPressed(int identifier) {

    }

    @Override
    public void behaviorDialogCancelPressed(boolean isRevert) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return with this request code redraws while the page
        // is current.
        if (isPageVisible() && requestCode == CHECK_DATE_TIME)
            setTimeDate();
    }

    private void setTimeDate() {

        int[] ids = new int[]{
                R.id.tvCurrentTimeTitle,
                R.id.tvServerTimeTitle,
                R.id.tvServerDateTitle,
                R.id.tvCurrentDateTitle,
                R.id.tvDiffDateTitle,
                R.id.tvDiffTimeTitle
        };

        // Each id must exist in wizard_time, otherwise findViewById returns null and setTypeface
        // throws.
        for (int id : ids) {
            TextView tv = currView.findViewById(id);
            tv.setTypeface(FontProvider.getTypeface());
        }

        TimeZone tz = TimeZone.getDefault();
        DateProvider cdeQurvan = new DateProvider(mContext, 3);
        ServerDate curDate = cdeQurvan.getDate(1);
        String inFarsi = curDate.year + " / " + curDate.month + " / " + curDate.day;

        if (serverTime != null) {
            ServerTime curTime = new ServerTime(0, 0, 0);
            Calendar calendar = Calendar.getInstance(tz);
            curTime.hour = calendar.get(Calendar.HOUR_OF_DAY);
            curTime.minute = calendar.get(Calendar.MINUTE);
            curTime.second = calendar.get(Calendar.SECOND);
            // Server seconds of day, advanced by the whole seconds passed since receipt, taken
            // modulo one day.
            int dayTimePre = (serverTime.hour * 60 * 60) + (serverTime.minute * 60) + serverTime.second
                    + (int) (((SystemClock.elapsedRealtime() - serverTimeElapsed) / 1000) % 86400);
            int dayTimeCur = (curTime.hour * 60 * 60) + (curTime.minute * 60) + curTime.second;
            // Wraps the difference into -43200..43199 seconds, the shortest signed distance across
            // midnight; the +86400 is needed because Java's % keeps the sign of a negative
            // dividend. Example: server 23:59:00 (86340) and device 00:01:00 (60) give 86280, then
            // (86280+86400+43200)%86400-43200 = -120, so the device is 2 minutes ahead.
            diffTime = (((dayTimePre - dayTimeCur) % 86400) + 86400 + 43200) % 86400 - 43200;
            // Integer division truncates toward zero, so offsets under a minute, such as 45 or -59
            // seconds, become 0 and count as no difference.
            diffTime /= 60;
        }

        TextView tvCurrentDate = currView.findViewById(R.id.tvCurrentDate);
        tvCurrentDate.setTypeface(FontProvider.getTypeface());
        tvCurrentDate.setText(inFarsi);
        // Must run after the diffTime update above, since setServerTime reads it.
        setServerDate();
        setServerTime();

    }

    private void setServerDate() {
        String inFarsi;

        TextView tvDiffDate = currView.findViewById(R.id.tvDiffDate);
        Button btnSetDate = currView.findViewById(R.id.btnSetDate);
        TextView tvServerDate = currView.findViewById(R.id.tvServerDate);
        tvServerDate.setTypeface(FontProvider.getTypeface());

        btnSetDate.setOnClickListener(this);
        tvDiffDate.setTypeface(FontProvider.getTypeface());
        btnSetDate.setTypeface(FontProvider.getTypeface());

        TimeZone tz = TimeZone.getDefault();
        DateProvider cdeQurvan = new DateProvider(mContext, 3);
        ServerDate curDate = cdeQurvan.getDate(0);

        boolean isCurDate = true;
        if (serverDate != null) {
            // The converted date is used only for display; the equality test below compares the
            // raw serverDate fields with curDate.
            DateBuilder dateBuilder = DateBuilder.getInstance();
            dateBuilder.setDate(serverDate);
            ServerDate outDate = dateBuilder.getConvertedDate();
            inFarsi = outDate.year + " / " + outDate.month + " / " + outDate.day;

            //date, serverdate En
            if (curDate.year != serverDate.year
                    || curDate.month != serverDate.month
                    || curDate.day != serverDate.day)
                isCurDate = false;

        } else inFarsi = "";

        if (serverDate != null) {

            // Any mismatch in year, month or day shows the red difference text and enables the
            // set-date button; a match disables the button and shows the no-difference text in
            // black.
            if (!isCurDate) {
                btnSetDate.setEnabled(true);
                btnSetDate.setVisibility(View.VISIBLE);

                String appName = getString(R.string.diffHasStr);
                tvDiffDate.setTextColor(getResources().getColor(R.color.red));
                tvDiffDate.setText(appName);
            } else {
                btnSetDate.setEnabled(false);
                String appName = getString(R.string.diffNotHasStr);
                tvDiffDate.setTextColor(getResources().getColor(R.color.black));
                tvDiffDate.setText(appName);
            }

        } else {
            // With no server date yet, the button stays disabled and the difference row is blank.
            btnSetDate.setEnabled(false);
            tvDiffDate.setText("");
        }

        tvServerDate.setText(inFarsi);
    }

    private void setServerTime() {
        String diffTimeStr;

        TextView tvCurTime = currView.findViewById(R.id.tvCurrentTime);
        TextView tvServerTime = currView.findViewById(R.id.tvServerTime);
        TextView tvDiffTime = currView.findViewById(R.id.tvDiffTime);
        Button btnSetTime = currView.findViewById(R.id.btnSetTime);

        btnSetTime.setOnClickListener(this);
        tvServerTime.setTypeface(FontProvider.getTypeface());
        btnSetTime.setTypeface(FontProvider.getTypeface());
        tvCurTime.setTypeface(FontProvider.getTypeface());
        tvDiffTime.setTypeface(FontProvider.getTypeface());

        TimeZone tz = TimeZone.getDefault();
        ServerTime curTime = new ServerTime(0, 0, 0);
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        curTime.hour = calendar.get(Calendar.HOUR_OF_DAY);
        curTime.minute = calendar.get(Calendar.MINUTE);
        curTime.second = calendar.get(Calendar.SECOND);

        // Device time is shown as hour and minute only; seconds are dropped.
        String curTmFa = curTime.hour + ":" + (curTime.minute > 9 ? "" + curTime.minute : new StringBuilder().append(curTime.minute).toString());
        String tmServerFa;
        // Server time is displayed as received, without the elapsed-time advance used for the
        // offset.
        if (serverTime != null)
            tmServerFa = serverTime.hour + ":" + (serverTime.minute > 9 ? "" + serverTime.minute : new StringBuilder().append(serverTime.minute).toString());
        else
            tmServerFa = "";

        tvCurTime.setText(curTmFa);
        tvServerTime.setText(tmServerFa);

        if (serverTime != null) {
            // Any nonzero minute offset enables the set-time button and appends its size with a
            // direction string: negative (device ahead) uses mess_warrning_time_Next_p2 with the
            // absolute value, positive uses mess_warrning_time_Prev_p2. For example, -2 yields the
            // difference text, 2, then the Next string.
            if (diffTime != 0) {
                btnSetTime.setEnabled(true);
                btnSetTime.setVisibility(View.VISIBLE);

                diffTimeStr = getString(R.string.diffHasStr);
                tvDiffTime.setTextColor(getResources().getColor(R.color.red));
                diffTimeStr += (diffTime < 0) ? (" . "
                        + (diffTime * -1) + " " + getString(R.string.mess_warrning_time_Next_p2) + " ")
                        : (" " + diffTime + " " + getString(R.string.mess_warrning_time_Prev_p2) + " ");

            } else {
                btnSetTime.setEnabled(false);
                diffTimeStr = getString(R.string.diffNotHasStr);
                tvDiffTime.setTextColor(getResources().getColor(R.color.black));
            }

            tvDiffTime.setText(diffTimeStr);

        } else {
            // Without a server time, the row is blank and the button disabled.
            btnSetTime.setEnabled(false);
            tvDiffTime.setText("");
        }
    }

    /* Whether the time page is the one currently shown in the wizard */
    private boolean isPageVisible() {
        // The cast requires the host to be a UserSettingActivity; position 1 is this page.
        return getActivity() != null && ((UserSettingActivity) getActivity()).getCurrentPos() == 1;
    }

    /**
     * Lets other code re-arm the automatic check for the next visible showing.
     */
    public static void setFirstShow(boolean firstShow) {
        isFirstShow = firstShow;
    }
}
