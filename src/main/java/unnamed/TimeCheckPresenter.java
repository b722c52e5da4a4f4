/*
 * Checks the device's date and time against a server and tells both the user and a view model what
 * it found. fetchServerTime optionally shows a loading dialog, then either sends a request with
 * the stored city, latitude and longitude or, with no network, opens SelectInternetDialog. The
 * reply reaches onSuccess or onError, and both funnel into handleServerResponse. That method
 * parses the reply, compares it with the device clock, shows a warning or confirmation through
 * showDialog and posts a result code through notifyResult. serverDate, serverTime, resultCode and
 * showResult carry state between these steps.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import dialog.DialogBuilder;
import dialog.WarningDialog;

import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog;
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener;
import app.task.TaskType;
import app.location3.AppSettings;

import app.date.TimeOfDay;

import androidx.fragment.app.FragmentActivity;
import android.content.SharedPreferences;

import com.prilavel.badesaba.R;

import java.util.List;

public class TimeCheckPresenter implements BillResultListener, InternetDialogListener {

    public final AppSettings preferences;
    public final FragmentActivity activity;
    /**
     * Loading dialog from fetchServerTime; showDialog and the offline path close it and set it
     * back to null.
     */
    public LoadingDialog progressDialog;
    public AbstractDate.GregorianDate serverDate;
    public TimeOfDay serverTime;
    public TimeWizardViewModel viewModel;
    public TimeWizardViewModel loadingState;
    public TimeWizardViewModel dateTimeViewModel;
    /**
     * Dialog type last chosen: 7 date (and time) wrong, 8 time wrong, 9 or 10 confirmation; it
     * also briefly holds 200 or 503 from onSuccess and onError.
     */
    public int resultCode;
    public SelectInternetDialog infoDialog;
    public boolean showResult = false;

    public TimeCheckPresenter(FragmentActivity hostActivity) {
        activity = hostActivity;
        preferences = AppSettings.getInstance(hostActivity);
        CalendarManager.getInstance();
        serverDate = null;
        serverTime = null;
    }

    // Expected response: "@year-month-day@hour:minute:second"; reports 3 when handled, 2 on error
    public final void handleServerResponse(int code, String data) {
        boolean isError = false;
        int result;
        // split("@") on a reply starting with "@" yields an empty first element, the date at [1]
        // and the time at [2]; a time part "14:07:30" gives 14, 7 and 30. Missing parts or
        // non-numbers throw ArrayIndexOutOfBoundsException or NumberFormatException, which this
        // method does not catch.
        if (code == 200 && data != null && data.length() > 2 && data.startsWith("@")) {
            // isCheckTime is committed synchronously before parsing, so it is set even if parsing
            // then throws.
            SharedPreferences.Editor editor = preferences.prefs.edit();
            editor.putBoolean("isCheckTime", true);
            editor.commit();
            String[] commandParts = data.split("@");
            String[] dateParts = commandParts[1].split("-");
            String[] timeParts = commandParts[2].split(":");

            int h = Integer.parseInt(timeParts[0].trim());
            int m = Integer.parseInt(timeParts[1].trim());
            int s = Integer.parseInt(timeParts[2].trim());
            serverTime = new TimeOfDay(h, m, s);

            int year = Integer.parseInt(dateParts[0].trim());
            int month = Integer.parseInt(dateParts[1].trim());
            int day = Integer.parseInt(dateParts[2].trim());
            serverDate = new AbstractDate.GregorianDate();
            serverDate.year = year;
            serverDate.month = month;
            serverDate.day = day;
        } else
            isError = true;

        if (isError)
            result = 2;
        else {
            resultCode = 7;
            AbstractDate currentTime = new CalendarDateProvider(activity).getDate(0);

            // A difference of more than one minute between server time and current time counts as
            // a wrong time.
            long diffTime = serverTime.totalMinutes() - TimeOfDay.now().totalMinutes();

            // Compares CalendarDateProvider's date for offset 0 with the parsed server date
            // through AbstractDate.equals.
            boolean mustSetDate = !currentTime.equals(this.serverDate);
            boolean mustSetTime = Math.abs(diffTime) > 1;

            String message = activity.getString(R.string.date_time_not_correct_warning_content,
                    serverDate.year + "/" + serverDate.month + "/" + serverDate.day,
                    serverTime.hour + ":" + serverTime.minute);
            // Both wrong: one dialog names the server date and time together.
            if (mustSetDate && mustSetTime) {
                resultCode = 7;
                String title = activity.getString(R.string.date_time_not_correct_warning_title);

                showDialog(resultCode, message, title);
            } else if (mustSetDate) {
                resultCode = 7;
                // The device date is read again; the warning appears only if it still differs,
                // otherwise a date-is-correct message shows when showResult is set.
                AbstractDate nowTime = new CalendarDateProvider(activity).getDate(0);

                mustSetDate = !nowTime.equals(this.serverDate);
                if (mustSetDate) {
                    resultCode = 7;
                    String title = activity.getString(R.string.date_not_correct_warning_title);
                    String content = activity.getString(R.string.date_not_correct_warning_content,
                            serverDate.year + "/" + serverDate.month + "/" + serverDate.day);

                    showDialog(resultCode, content, title);
                } else if (showResult) {
                    resultCode = 9;
                    String message1 = activity.getString(R.string.date_is_correct);
                    showMessage(resultCode, message1);
                }
            } else if (mustSetTime) {
                resultCode = 8;
                // The time difference is likewise recomputed; a difference within a minute now shows
                // time-is-correct when showResult is set.
                long diffTimeToCheck = serverTime.totalMinutes() - TimeOfDay.now().totalMinutes();

                if (Math.abs(diffTimeToCheck) > 1) {
                    resultCode = 8;
                    String title = activity.getString(R.string.time_not_correct_warning_title);
                    String content = activity.getString(R.string.time_not_correct_warning_content,
                            serverTime.hour + ":" + serverTime.minute);

                    showDialog(resultCode, content, title);
                } else if (showResult) {
                    resultCode = 10;
                    String message1 = activity.getString(R.string.time_is_correct);
                    showMessage(resultCode, message1);
                }
            } else if (showResult) {
                resultCode = 9;
                String message1 = activity.getString(R.string.date_and_time_are_correct);
                showMessage(resultCode, message1);
            }
            // Result 3 is posted whether or not any dialog appeared.
            result = 3;
        }

        // Error path: flags errorData and shows the unavailable-service text as type 5, which
        // showMessage titles as a warning.
        if (result == 2) {
            if (viewModel != null) {
                viewModel.errorData.j(true);
            }
            String message = activity.getString(R.string.error_Unavilable_http);
            showMessage(5, message);
        }

        notifyResult(result);
    }

    /**
     * Closes any loading dialog first, then picks the dialog by type: 5 uses ErrorStateView with a
     * confirm button, 7 and 8 use WarningDialog with yes and no wired to DialogActionListener(this,
     * 11), 9 and 10 use ConfirmDialog with confirm. Title and message are applied last, just
     * before show.
     */
    public final void showDialog(int dialogType, String message, String title) {
        if (progressDialog != null) {
            progressDialog.close();
            progressDialog = null;
        }

        DialogBuilder builder;
        switch (dialogType) {
            case 5:
                builder = new ErrorStateView(activity, new DialogBuilder()).builder;
                builder.negativeText = "";
                builder.positiveText = activity.getString(R.string.confirm);
                builder.positiveListener = null;
                break;
            case 7:
            case 8:
                WarningDialog dialogHost = new WarningDialog(activity, new DialogBuilder());
                String negative = activity.getString(R.string.no_fa);
                builder = dialogHost.builder;
                builder.negativeText = negative;
                builder.positiveText = activity.getString(R.string.yes_fa);
                builder.positiveListener = new DialogActionListener(this, 11);
                break;
            case 9:
            case 10:
                builder = new ConfirmDialog(activity, new DialogBuilder()).builder;
                builder.negativeText = "";
                builder.positiveText = activity.getString(R.string.confirm);
                builder.positiveListener = null;
                break;
            default:
                ConfirmDialog confirmDialog = new ConfirmDialog(activity, new DialogBuilder());
                String cancel = activity.getString(R.string.enseraf_fa);
                builder = confirmDialog.builder;
                builder.negativeText = cancel;
                builder.positiveText = activity.getString(R.string.confirm);
                builder.positiveListener = null;
                break;
        }
        builder.title = title;
        builder.message = message;
        builder.show();
    }


    /**
     * Type 5 gets the warning title, every other type the information title.
     */
    public final void showMessage(int msgType, String msg) {
        String title;
        if (msgType == 5)
            title = activity.getString(R.string.warrning_str);
        else
            title = activity.getString(R.string.information_str);

        showDialog(msgType, msg, title);
    }


    public final boolean fetchServerTime(boolean showProgress) {
        // handleServerResponse reads this flag to decide whether a correct clock gets a
        // confirmation message.
        showResult = showProgress;
        if (showProgress) {
            if (progressDialog != null) {
                if (progressDialog != null) {
                    progressDialog.close();
                    progressDialog = null;
                }
            }
            // Not cancelable, so it stays open until showDialog or the offline branch closes it.
            progressDialog = new LoadingDialog(activity, R.drawable.anim_loading_progress);
            progressDialog.cancelable = false;
            progressDialog.open();
        }
        if (IntentHelper.isNetworkAvailable(activity)) {

            if (dateTimeViewModel != null) {
                dateTimeViewModel.loadingData.i(true);
            }

            // Coordinates go as Double.toString decimals along with the stored city; the reply
            // comes back later through TimeCheckCallback to onSuccess or onError.
            String latitude = Double.toString(preferences.getLatitude());
            String longitude = Double.toString(preferences.getLongitude());
            String city = preferences.getCity();
            TimeCheckCallback callBack = new TimeCheckCallback(this);
            ApiService apiService = RetrofitFactory.getRetrofit(UrlRegistry.UrlKey.ETC_URL_KEY.key).create(ApiService.class);
            apiService.fetchTime(city, latitude, longitude)
                    .i(Schedulers.io())
                    .b(AndroidSchedulers.mainThread())
                    .g(new BaseRequest(callBack.callback, null, "check_date_time"));

            // true means only that a request was started, not that the clock was checked.
            return true;
        } else {
            if (dateTimeViewModel != null) {
                dateTimeViewModel.loadingData.i(false);
            }

            if (progressDialog != null) {
                progressDialog.close();
                progressDialog = null;
            }

            // Offline: a fresh SelectInternetDialog with this presenter as listener replaces
            // infoDialog, and result 1 is posted.
            infoDialog = SelectInternetDialog.newInstance();
            infoDialog.setListener(this);
            infoDialog.prepare(TaskType.SEND_INFO);
            SelectInternetDialog messageDialog = infoDialog;
            messageDialog.show(this.activity.B(), "dialog");
            this.notifyResult(1);
            return false;
        }
    }


    @Override
    public final void onCloseDialog() {
    }


    @Override
    public final void onRetryClickInDialogSelectInternet() {
        // Retries the whole check with the showResult flag from the previous call.
        SelectInternetDialog dialog1 = this.infoDialog;
        if (dialog1 != null) {
            dialog1.dismiss();
        }
        fetchServerTime(showResult);

    }

    /**
     * Does nothing without a viewModel. Otherwise it copies serverDate and serverTime, which are
     * null until a reply parses and keep older values after a later error. It then posts them with
     * the code in a TimeCheckResult and clears progressData.
     */
    public final void notifyResult(int dialogType) {
        if (viewModel != null) {
            viewModel.serverDate = this.serverDate;
            viewModel.serverTime = this.serverTime;
            TimeCheckResult result = new TimeCheckResult(dialogType, this.serverDate, this.serverTime);
            viewModel.resultData.i(result);
            viewModel.progressData.i(false);
        }
    }

    @Override
    public final void onError(int errorCode, String errorMessage, List extraData) {
        // Null data with code 503 sends handleServerResponse down its error path.
        resultCode = 503;
        if (viewModel != null) {
            viewModel.errorData.j(true);
        }
        handleServerResponse(resultCode, null);
    }

    @Override
    public final void onSuccess(String contentType, int responseCode, Object responseBody) {
        // The body is cast to String; any other type throws ClassCastException here.
        String data = (String) responseBody;
        resultCode = 200;
        handleServerResponse(200, data);
    }
}
