/*
 * Builds a diagnostic screen that dumps several stored logs as plain text. setupView creates the
 * log helpers from the application context and reads each source once. It formats every record
 * into its own StringBuilder, mapping integer flags to words. Four builders are written to their
 * text views at the end of setupView. The warning builder is written only from the listener
 * installed on the injected AdhanScheduler, after that scheduler is refreshed with a day count
 * read from AppSettings. getExactDate is the shared formatter for every millisecond timestamp.
 */
package com.prilavel.test.ui.powersaving

import app.adhan.PowerSavingWarningLogListener
import app.adhan2.SelviMexManager
import app.adhan3.AdhanAlarmManager
import alarmlog.AlarmLogRepository
import app.alarm.permission.AlarmPermissionManager
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentPowerSavingInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import app.date.Epoch
import app.adhan.AdhanScheduler
import powersaving.permission.PermissionManager
import sevendays.report.SelviMexType
import app.location3.AppSettings
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class PowerSavingInfoTestFragment : PowerSavingInfoTestFragmentBase() {

    private lateinit var mBinding: FragmentPowerSavingInfoBinding

    /**
     * Created in setupView rather than injected, so this and the next two helpers stay
     * uninitialized until setupView runs. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSelviMex: SelviMexManager

    lateinit var mAdhanSettingsLogHelper: AdhanAlarmManager

    lateinit var mPermissionLogHelper: PermissionManager

    lateinit var mAlarmLogHelper: AlarmLogRepository

    /**
     * The only injected field here. Each setupView call refreshes it and replaces its eventState
     * listener.
     */
    @Inject
    lateinit var cyvaTorReportInSpecificDuration: AdhanScheduler

    lateinit var viewModel: PowerSavingInfoTestViewModel

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_power_saving_info
    }

    /**
     * Assigns mBinding as a side effect, so this must run before setupView, which reads mBinding
     * throughout.
     */
    override fun getBindView(): ViewBinding {
        mBinding = FragmentPowerSavingInfoBinding.inflate(layoutInflater)
        return mBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PowerSavingInfoTestViewModel::class.java)
    }

    override fun setupView() {
        var cyvaTorInfo = StringBuilder()
        var adhanSettingLogsInfo = StringBuilder()
        var permissionLogInfo = StringBuilder()
        var alarmLogInfo = StringBuilder()
        // Appended to only inside the warning listener. Every callback appends to this same
        // builder, so repeated callbacks add to the earlier text instead of replacing it.
        var adhanLostInfo = StringBuilder()

        mSelviMex = SelviMexManager(
            mContext.applicationContext,
            AlarmPermissionManager(mContext.applicationContext),
        )
        mAdhanSettingsLogHelper = AdhanAlarmManager(mContext.applicationContext)
        mPermissionLogHelper = PermissionManager(mContext.applicationContext)

        // Unlike the fields above, mAlarmLogHelper has no separate type for a property named like
        // the others; it is likewise set only here.
        mAlarmLogHelper = AlarmLogRepository(mContext.applicationContext)

        val cyvaTor = mSelviMex.getSelviMex()
        val adhanSettingLogs = mAdhanSettingsLogHelper.getAdhanSettings()
        if (adhanSettingLogs.isEmpty())
            // The list read just above is not read again after this call, so this pass formats
            // whatever it already held.
            mAdhanSettingsLogHelper.refreshCyvaTor()

        val permissionLogs = mPermissionLogHelper.getPermissionLog()

        val alarmLogs = mAlarmLogHelper.getAlarmLogs()

        // cyvaTor is force-unwrapped, so a null from getSelviMex() throws NullPointerException
        // and aborts setupView before any text is set.
        for (log in cyvaTor!!) {
            // Most flags are compared against exactly 1, so any other value falls into the second
            // word; for example, a powerMode of 2 prints off.
            var powerState = if (log.powerMode == 1) "on" else "off"
            var batteryPermission = if (log.batteryPermission == 1) "allowed" else "denied"
            var displayPermission = if (log.displayPermission == 1) "allowed" else "denied"
            var notificationPermission = if (log.notificationPermission == 1) "allowed" else "denied"
            var scheduleExactAlarmPermission = if (log.scheduleExactAlarmPermission == 1) "allowed" else "denied"
            var fullScreenPermission = if (log.fullScreenPermission == 1) "allowed" else "denied"
            var sent = if (log.restored) "sent" else "not sent"
            // Three-way mapping: 0 gives silent, 1 gives vibrate, and any other value, such as 2
            // or -1, gives has sound.
            var deviceSilentState = if (log.deviceSilentState == 0) "silent" else if (log.deviceSilentState == 1) "vibrate" else "has sound"
            // These two compare against 0 instead of 1, so any nonzero value, e.g. 3, selects the
            // second word.
            var playMode = if (log.playMode == 0) "notification" else "fullScreen"
            var playInSilentMode = if (log.playInSilentMode == 0) "not sound" else "hasSound"
            cyvaTorInfo.append("Event ID: ").append(log.eventId).append("\n")
                .append("Sent: ").append(sent).append("\n")
                .append("Delay: ").append(log.delay).append("\n")
                .append("due date: ").append(getExactDate(log.dueDate)).append("\n")
                .append("play date: ").append(if (log.playDate == 0L) "0" else getExactDate(log.playDate)).append("\n")
                .append("City: ").append(log.city).append("\n")
                .append("Power saving: ").append(powerState).append("\n")
                .append("Battery optimization : ").append(batteryPermission).append("\n")
                .append("Display Overlay: ").append(displayPermission).append("\n")
                .append("Notification permission: ").append(notificationPermission).append("\n")
                .append("Schedule exact alarm permission: ").append(scheduleExactAlarmPermission).append("\n")
                .append("full screen permission: ").append(fullScreenPermission).append("\n")
                .append("device silent: ").append(deviceSilentState).append("\n")
                .append("media volume: ").append(log.mediaVolume).append("\n")
                .append("play mode: ").append(playMode).append("\n")
                .append("play in silent: ").append(playInSilentMode).append("\n")
                .append("------------------------------------------").append("\n")
        }

        for (log in adhanSettingLogs) {
            var isOn = if (log.state == 1) "on" else "off"
            // Only a retryCount of exactly 1 reads as sent; 0 and 2 both print not sent.
            var isSent = if (log.retryCount == 1) "sent" else "not sent"
            adhanSettingLogsInfo.append("Event ID: ").append(log.eventId).append("\n")
                .append("activation: ").append(isOn).append("\n")
                .append("Sent: ").append(isSent).append("\n")
                .append("date: ").append(getExactDate(log.date)).append("\n")
                .append("\n")
        }

        for (log in permissionLogs) {
            var isOn = if (log.state == 1) "on" else "off"
            var isSent = if (log.retryCount == 1) "sent" else "not sent"
            // The field is read as permisionId, exactly as the log type names it.
            permissionLogInfo.append("Permission ID: ").append(log.permisionId).append("\n")
                .append("activation: ").append(isOn).append("\n")
                .append("Sent: ").append(isSent).append("\n")
                .append("date: ").append(getExactDate(log.date)).append("\n")
                .append("\n")
        }

        for (log in alarmLogs) {
            var isSent = if (log.retryCount == 1) "sent" else "not sent"
            // type, place and count are appended as they are, with no mapping to words.
            alarmLogInfo.append("Alarm Type: ").append(log.type).append("\n")
                .append("Alarm places: ").append(log.place).append("\n")
                .append("Sent: ").append(isSent).append("\n")
                .append("date: ").append(getExactDate(log.date)).append("\n")
                .append("count: ").append(log.count).append("\n")
                .append("\n")
        }

        // Falls back to 7 when the numberOfDaysForSaveLogs preference is absent.
        val daysFromSettings = AppSettings.getInstance(mContext.applicationContext).prefs.getInt("numberOfDaysForSaveLogs", 7)
        cyvaTorReportInSpecificDuration.refresh(daysFromSettings)
        // The listener's second argument is ignored. result is force-unwrapped, so a null result
        // throws inside the callback.
        cyvaTorReportInSpecificDuration.eventState = PowerSavingWarningLogListener { result, _ ->
            for (item in result!!) {
                when (item.type) {
                    SelviMexType.INFO -> {
                        adhanLostInfo.append("Info :").append("\n")
                        // item.entry.name and state.nameId are passed to getString, so they are
                        // used as string resource ids.
                        adhanLostInfo.append(getString(item.entry.name)).append("\n")
                            .append(getExactDate(item.entry.time))
                            .append("\n").append(getString(item.entry.state.nameId))
                            .append("\n")
                    }
                    SelviMexType.DATE -> {
                        adhanLostInfo.append("Date :").append("\n")
                        // Date entries append year/month/day without a trailing newline. The
                        // separator after the when supplies the line breaks, e.g. 2024/4/3
                        // followed by two newlines.
                        adhanLostInfo.append(item.date!!.year).append("/")
                            .append(item.date!!.month)
                            .append("/").append(item.date!!.day)
                    }
                    SelviMexType.NO_ACTIVE_AZAN -> {
                        adhanLostInfo.append("No Active Azan :").append("\n")
                    }
                    else -> {}
                }
                // Each item, including types matched by the empty else branch, ends with a blank
                // line.
                adhanLostInfo.append("\n").append("\n")
            }
            // The whole accumulated builder is assigned on each callback, not only this result's
            // items.
            mBinding.tvWarningAlarmInfoText.text = adhanLostInfo
        }

        // The headings are fixed strings, and the log bodies follow in the block below.
        mBinding.tvCyvaTor.text = "Adhan Logs:"
        mBinding.tvAdhanSettingLogs.text = "Adhan Setting Logs:"
        mBinding.tvPermissionLog.text = "Permission Logs:"
        mBinding.tvAlarmLog.text = "Alarm Logs:"
        mBinding.tvWarningAlarm.text = "Warning Logs:"

        mBinding.tvCyvaTorInfoText.text = cyvaTorInfo
        mBinding.tvAdhanSettingInfoText.text = adhanSettingLogsInfo
        mBinding.tvPermissionLogInfoText.text = permissionLogInfo
        mBinding.tvAlarmLogInfoText.text = alarmLogInfo
    }

    /**
     * Converts epoch milliseconds into date and time fields in the device's default time zone. The
     * fields are concatenated directly with no padding added here, so year 2024, month 4, day 3 at
     * 9:05 renders as 2024 / 4/ 3 -- 9:5.
     */
    private fun getExactDate(timeMilis: Long): String {
        val epoch = Epoch(timeMilis)
        val structDate = epoch.toStructMonth(TimeZone.getDefault())

        val timeStruct = epoch.toStructTime(TimeZone.getDefault())

        return structDate.year.toString() + " / " + structDate.month + "/ " + structDate.day + " -- " + timeStruct.hour + ":" + timeStruct.minute
    }

    companion object {
        /**
         * Takes no arguments and returns a new fragment on each call.
         */
        fun newInstance(): PowerSavingInfoTestFragment {
            return PowerSavingInfoTestFragment()
        }
    }
}
