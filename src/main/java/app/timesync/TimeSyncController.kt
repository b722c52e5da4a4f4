/*
 * Fetches the server's date and time, compares them with the device clock and reports the outcome
 * through dialogs and the view model. requestTime checks connectivity and either opens the
 * no-internet dialog or sends the request with this controller as its callback. onSuccess and
 * onError both end in handleServerResponse, which parses the payload, chooses an outcome and shows
 * it through showMessageDialog. resultCode, serverDate, serverTime and notifyOnResult persist
 * between calls, so a response is judged with the notifyOnResult of the latest requestTime call.
 */
package app.timesync

import com.prilavel.badesaba.R

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import app.config.urls.UrlKey
import app.date.StructDay
import app.date.TimeOfDay
import app.dialog.LoadingDialog
import app.location3.AppSettings
import app.storage.DirectoryKey
import app.task.TaskType
import calendar.bridge.CalendarDateConverter
import com.prilavel.general.network.retrofit.APIInterface
import com.prilavel.base.ui.managedialog.view.noInternet.InternetDialogListener
import com.prilavel.base.ui.managedialog.view.noInternet.SelectInternetDialog
import com.prilavel.wizard.ui.datetime.WizardTimeViewModel
import dialog.DialogBuilder
import dialog.ErrorDialog
import dialog.InfoDialog
import dialog.PermissionResultListener
import dialog.WarningDialog
import network.NetworkUtils
import payment.callback.ApiCallback
import payment.callback.RequestCallback
import java.util.Calendar
import java.util.TimeZone

class TimeSyncController(
    val activity: FragmentActivity
) : ApiCallback, InternetDialogListener {

    /**
     * Receives each check's result through receiveDateTime: 1 when offline, 2 on a failed or
     * rejected response, 3 once a payload has been parsed.
     */
    var viewModel: WizardTimeViewModel? = null
    /**
     * Told whether the device was online each time requestTime runs.
     */
    var internetViewModel: WizardTimeViewModel? = null
    var dateViewModel: WizardTimeViewModel? = null

    var progressDialog: LoadingDialog? = null
    /**
     * Outcome code set along the way: 200 or 503 by the callbacks, 7 as soon as a payload parses,
     * then 8, 9 or 10 where those dialogs are chosen.
     */
    var resultCode = 0

    var internetDialog: SelectInternetDialog? = null
    val settings: AppSettings = AppSettings.getInstance(activity)
    /**
     * Set on every requestTime call; when true a loading dialog is shown and outcomes with nothing
     * to change (9 and 10) still get a dialog.
     */
    var notifyOnResult = false
    /**
     * Last parsed server values; a failed response leaves them as they were, so the view model can
     * receive values from an earlier success, or null.
     */
    var serverDate: StructDay? = null
    var serverTime: TimeOfDay? = null
    /**
     * When false, a failed response shows no error dialog and skips onServerError here, though the
     * view model still gets result 2.
     */
    var showErrors = true

    /**
     * result starts at 2 (failure) and becomes 3 only when the payload passes the format check and
     * is parsed; either way receiveDateTime is called at the end.
     */
    fun handleServerResponse(code: Int, data: String?) {
        val context: Context = activity
        var result = 2

        // Expected response: "@year-month-day@hour:minute:second"
        if (code == 200 && data != null && data.length > 2 && data.startsWith("@")
        ) {
            // isCheckTime is committed as soon as the payload passes the prefix check, before its
            // fields are parsed.
            val editor: SharedPreferences.Editor = settings.prefs.edit()
            editor.putBoolean("isCheckTime", true)
            editor.commit()

            // The leading @ yields an empty first element, so parts[1] is the date section and
            // parts[2] the time; a missing section or a non-numeric field throws from the indexing
            // or toInt instead of reaching the error branch.
            val parts: Array<String> = data.split("@").dropLastWhile { it.isEmpty() }.toTypedArray()
            val datePart = parts[1]
            val timePart: Array<String> = parts[2].split(":").dropLastWhile { it.isEmpty() }.toTypedArray()

            val hour: Int = timePart[0].trim { it <= ' ' }.toInt()
            val minute: Int = timePart[1].trim { it <= ' ' }.toInt()
            val second: Int = timePart[2].trim { it <= ' ' }.toInt()

            serverTime = TimeOfDay(hour, minute, second)

            val dateParts: Array<String> = datePart.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
            val year: Int = dateParts[0].trim { it <= ' ' }.toInt()
            val month: Int = dateParts[1].trim { it <= ' ' }.toInt()
            val day: Int = dateParts[2].trim { it <= ' ' }.toInt()

            serverDate = StructDay()
            serverDate!!.year = year
            serverDate!!.month = month
            serverDate!!.day = day

            resultCode = 7
            // The value from getWeekRange(0) is compared with the parsed server date by equals;
            // any inequality counts as a date change.
            val currentWeek = CalendarDateConverter(context).getWeekRange(0)
            val formattedTime = "${serverTime!!.hour}:${serverTime!!.minute}"
            val formattedDate = "${serverDate!!.year}/${serverDate!!.month}/${serverDate!!.day}"

            val message: String = context.getString(R.string.msgNewDateTime, formattedDate, formattedTime)

            val serverSeconds: Long = serverTime!!.totalMinutes()
            val zone: TimeZone = TimeZone.getDefault()
            val calendar: Calendar = Calendar.getInstance(zone)
            val deviceSeconds: Long = TimeOfDay(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND),
                zone
            ).totalMinutes()

            val timeDiff: Long = serverSeconds - deviceSeconds
            val weekChanged: Boolean = !currentWeek!!.equals(serverDate)
            // A difference of at most one minute counts as unchanged; a larger one is treated as
            // significant.
            val timeChangedSignificant: Boolean = (Math.abs(timeDiff) > 1L)
            // Date and time both off gives dialog 7 with the combined message; only the date gives
            // 7, or 9 if a second getWeekRange reading matches; only the time gives 8 or 10;
            // neither gives 9. Dialogs 9 and 10 appear only when notifyOnResult is set.
            if (weekChanged && timeChangedSignificant) {
                showMessageDialog(
                    7,
                    message,
                    context.getString(R.string.changeDateTime)
                )
            } else if (weekChanged) {
                resultCode = 7
                // The week value is read again, so a device whose calendar agrees on this second
                // reading gets the no-change message instead of the date warning.
                val newWeek = CalendarDateConverter(context).getWeekRange(0)

                if (!newWeek!!.equals(serverDate)) {
                    val newDateMsg: String =
                        context.getString(R.string.msgDateChage, "${serverDate!!.year}/${serverDate!!.month}/${serverDate!!.day}")
                    resultCode = 7
                    showMessageDialog(
                        7,
                        newDateMsg,
                        context.getString(R.string.changeDate)
                    )
                } else if (notifyOnResult) {
                    resultCode = 9
                    val noChange: String = context.getString(R.string.msgNoChage)
                    showErrorDialog(9, noChange)
                }
            } else if (timeChangedSignificant) {
                resultCode = 8
                // The device clock is read again here; if it is now within a minute of the server
                // value, the outcome becomes 10 instead of 8.
                val serverMinutes: Long = serverTime!!.totalMinutes()
                val deviceZone: TimeZone = TimeZone.getDefault()
                val deviceCalendar: Calendar = Calendar.getInstance(deviceZone)
                val deviceMinutes: Long = TimeOfDay(
                    deviceCalendar.get(Calendar.HOUR_OF_DAY),
                    deviceCalendar.get(Calendar.MINUTE),
                    deviceCalendar.get(Calendar.SECOND),
                    deviceZone
                ).totalMinutes()

                if (Math.abs(serverMinutes - deviceMinutes) > 1L) {
                    resultCode = 8
                    val timeMsg: String =
                        context.getString(R.string.msgTimeChage, "${serverTime!!.hour}:${serverTime!!.minute}")
                    showMessageDialog(
                        8,
                        timeMsg,
                        context.getString(R.string.timechange)
                    )
                } else if (notifyOnResult) {
                    resultCode = 10
                    val sameTime: String = context.getString(R.string.msgsamehour)
                    showErrorDialog(10, sameTime)
                }
            } else if (notifyOnResult) {
                resultCode = 9
                val noDiff: String = context.getString(R.string.noDiffTime)
                showErrorDialog(9, noDiff)
            }
            result = 3
        } else {
            result = 2
        }

        if (result == 2 && showErrors) {
            viewModel?.onServerError()
            val errorMsg: String = context.getString(R.string.errorServerAnswer)
            showErrorDialog(5, errorMsg)
        }

        viewModel?.receiveDateTime(result, serverDate, serverTime)
    }

    /**
     * Prefers the view model's own settings navigation and opens the system date settings through
     * the activity only when there is no view model.
     */
    fun openDateSettings() {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.gotoSettingDateTime()
        } else {
            val intent = Intent()
            intent.setAction("android.settings.DATE_SETTINGS")
            activity.startActivity(intent)
        }
    }

    fun showErrorDialog(level: Int, message: String?) {
        // Level 5, the server error, gets the msgOile confirm label; every other level gets the
        // plain ok label.
        val confirmText: String? =
            if (level == 5) activity.getString(R.string.msgOile) else activity.getString(
                R.string.ok
            )
        showMessageDialog(level, message, confirmText)
    }

    fun showMessageDialog(type: Int, message: String?, positiveLabel: String?) {
        // Any loading dialog is dismissed first so it does not stay open behind the result dialog.
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }

        val ctx: Context = activity
        // type picks the dialog style: 5 error, 7 and 8 warning with promptCheckFirstTime as
        // negative text, 9 and 10 plain info, and any other value info with clockCheckPrompt as
        // negative text.
        val builder: DialogBuilder = when (type) {
            5 -> {
                val dlg: DialogBuilder = DialogBuilder()
                val dialog: ErrorDialog = ErrorDialog(ctx, dlg)
                dlg.negativeText = ""
                dlg.title = ctx.getString(R.string.error)
                dlg.positiveListener = null
                dlg
            }

            7, 8 -> {
                val dlg: DialogBuilder = DialogBuilder()
                val dialog: WarningDialog = WarningDialog(ctx, dlg)
                dlg.negativeText = ctx.getString(R.string.promptCheckFirstTime)
                dlg.title = ctx.getString(R.string.warning)
                // Only types 7 and 8 attach a listener: it opens the date settings.
                dlg.positiveListener = PermissionResultListener { openDateSettings() }
                dlg
            }

            9, 10 -> {
                val dlg: DialogBuilder = DialogBuilder()
                val dialog: InfoDialog = InfoDialog(ctx, dlg)
                dlg.negativeText = ""
                dlg.title = ctx.getString(R.string.error)
                dlg.positiveListener = null
                dlg
            }

            else -> {
                val dlg: DialogBuilder = DialogBuilder()
                val dialog: InfoDialog = InfoDialog(ctx, dlg)
                dlg.negativeText = ctx.getString(R.string.clockCheckPrompt)
                dlg.title = ctx.getString(R.string.error)
                dlg.positiveListener = null
                dlg
            }
        }

        builder.positiveText = positiveLabel
        builder.message = message
        builder.show()
    }

    /**
     * Returns true once the request is sent, not when it succeeds; false means the device was
     * offline and the view model has already been given result 1.
     */
    fun requestTime(notifyOnResult: Boolean): Boolean {
        val ctx: FragmentActivity = activity
        this.notifyOnResult = notifyOnResult

        // An existing loading dialog is replaced rather than stacked, and the new one cannot be
        // cancelled by the user; showMessageDialog is what dismisses it.
        if (notifyOnResult) {
            if (progressDialog != null) {
                progressDialog!!.dismiss()
                progressDialog = null
            }

            progressDialog = LoadingDialog(ctx)
            progressDialog!!.cancelable = false
            progressDialog!!.show()
        }

        if (!NetworkUtils.isOnline(ctx)) {
            if (internetViewModel != null) {
                internetViewModel!!.onInternetConnect(false)
            }
            if (progressDialog != null) {
                progressDialog!!.dismiss()
                progressDialog = null
            }

            // The no-internet dialog is prepared for TaskType.SEND_INFO and calls back into this
            // controller, whose retry handler repeats requestTime.
            val task: TaskType = TaskType.SEND_INFO
            internetDialog = SelectInternetDialog.newInstance()
            internetDialog!!.setListener(this)
            internetDialog!!.prepare(task)
            internetDialog!!.show(ctx.supportFragmentManager, "dialog")

            viewModel?.receiveDateTime(1, serverDate, serverTime)
            return false
        } else {
            if (internetViewModel != null) {
                internetViewModel!!.onInternetConnect(true)
            }

            val city: String? = settings.getCity()
            val latitude: String = settings.latitude.toString()
            val longitude: String = settings.longitude.toString()

            // The service is built from the ETC_URL_KEY base; the call runs on the io scheduler
            // and its result is observed on the main thread, where the dialogs are shown.
            val api: APIInterface = DirectoryKey.forName(UrlKey.ETC_URL_KEY.key)
                .createService(APIInterface::class.java)

            api.callGetTime(city, latitude, longitude)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(RequestCallback(this, "check_date_time"))

            return true
        }
    }

    /**
     * The body is read as the raw payload string and always passed with code 200, so only the
     * payload check decides success.
     */
    override fun onSuccess(responseBody: Any?, taskId: Int, requestId: String?) {
        val data: String? = responseBody as String?
        this.resultCode = 200
        handleServerResponse(200, data)
    }

    /**
     * Error details are ignored: code 503 sends handleServerResponse into its failure branch with
     * no data, and onServerError runs here whatever showErrors holds.
     */
    override fun onError(errors: MutableList<Any?>?, code: Int, message: String?) {
        resultCode = 503
        viewModel?.onServerError()
        handleServerResponse(resultCode, null)
    }

    /**
     * This dialog is dismissed, then the request is sent again with the same notifyOnResult.
     */
    override fun onRetryClickInDialogSelectInternet() {
        internetDialog?.dismiss()
        requestTime(notifyOnResult)
    }

    /**
     * Closing needs no handling here; the view model was already given result 1 when the dialog
     * opened.
     */
    override fun onCloseDialog() {
    }
}
