/*
 * Debug screen that asks its view model to assemble stored feature and event reports and writes
 * each emitted report to the log. setupView calls sendLog before it starts observing; this still
 * works because LiveData hands its latest value to a new observer once that observer's lifecycle
 * is active. The other helpers read fcmLogsConfig from AppSettings to report whether player or
 * widget info may be collected or sent, and they fall back to false when a section is missing.
 * getExactDate turns a millisecond timestamp into a date and time string in the device's default
 * time zone.
 */
package com.prilavel.test.ui.log

import android.util.Log
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.date.Epoch
import app.date.TimeOfDay
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentLogInfoTestBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment
import com.prilavel.report.data.model.request.ReportRequestModel
import dagger.hilt.android.AndroidEntryPoint
import app.location3.AppSettings
import java.util.Calendar
import java.util.TimeZone

@AndroidEntryPoint
class LogInfoTestFragment : BaseMVVMFragment() {

    val viewModel: LogInfoTestViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.fragment_log_info_test
    /**
     * Stays null until getBindView runs and after that always points to the most recently inflated
     * binding.
     */
    var mBinding: FragmentLogInfoTestBinding? = null

    /**
     * Every call inflates a new binding and replaces mBinding.
     */
    override fun getBindView(): ViewBinding {
        mBinding = FragmentLogInfoTestBinding.inflate(layoutInflater)
        return mBinding!!
    }

    companion object {
        @JvmStatic
        fun newInstance(): LogInfoTestFragment {
            return LogInfoTestFragment()
        }
    }

    override fun setupView() {
        viewModel.sendLog()
        observeAppInfoDetails()
    }


    private fun observeAppInfoDetails() {
        val observer: (ReportRequestModel) -> Unit = {
            Log.i("tag11", "observeAppInfoDetails: ${it}")
        }
        // The fragment itself is the lifecycle owner here, so the observer stays registered until
        // the fragment is destroyed.
        viewModel.logInfoUiState.observe(this, observer)
    }

    /**
     * Returns false when either the config or its widget section is null, and otherwise returns
     * widget.collect.
     */
    fun canCollectWidgetInfo(): Boolean {

        var logsConfig = AppSettings.getInstance(mContext).fcmLogsConfig
        var result = false
        if (logsConfig != null) {
            logsConfig.widget.let {
                if (it != null) {
                    result = it.collect
                }
            }
        }
        return result
    }

    /**
     * Only the config is null-checked here; when the config is present, the result is
     * player.collect.
     */
    fun canCollectPlayerInfo(): Boolean {

        var logsConfig = AppSettings.getInstance(mContext).fcmLogsConfig
        var result: Boolean = false
        logsConfig?.let {
            result = it.player.collect
        }
        return result
    }

    /**
     * Despite its name, this returns the player's send flag, or false when no config is stored.
     */
    fun getFeaturesShouldSendToServer(): Boolean {
        val logsConfig = AppSettings.getInstance(mContext).fcmLogsConfig
        var result = false
        logsConfig?.let {
            result = it.player.send
        }
        return result
    }

    /**
     * Returns widget.send, or false when either the config or its widget section is missing.
     */
    fun getFeaturesShouldSendToServerWidget(): Boolean {
        val logsConfig = AppSettings.getInstance(mContext).fcmLogsConfig

        var result = false

        if (logsConfig != null) {
            logsConfig.widget.let {
                if (it != null) {
                    result = it.send
                }
            }
        }
        return result
    }


    fun getExactDate(date: Long): String {
        val epoch = Epoch(date)
        val tz = TimeZone.getDefault()
        val calendar = Calendar.getInstance(tz)
        calendar.timeInMillis = date
        // This local shadows the Long parameter, so from here on `date` means the year, month and
        // day struct.
        val date = epoch.toStructMonth(tz)

        // Seconds are passed in but never printed; the result has the shape "year / month/ day --
        // hour:minute".
        val timeOfDayvalue = TimeOfDay(
            calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE],
            calendar[Calendar.SECOND],
            tz
        )
        return "${date.year} / ${date.month}/ ${date.day} -- ${timeOfDayvalue.hour}:${timeOfDayvalue.minute}"
    }
}
