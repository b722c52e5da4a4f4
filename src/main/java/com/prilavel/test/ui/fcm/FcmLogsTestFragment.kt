/*
 * Shows stored notification logs as plain text. observeUiState follows the view model's uiState
 * and hands its logs to initFcmLogsObserver, or an empty list when the state is null.
 * initFcmLogsObserver builds one text block per log and replaces tvTableInfo's text with the
 * result. Receive and action times are formatted by getDateTimeString in the device's default time
 * zone.
 */
package com.prilavel.test.ui.fcm

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import dagger.hilt.android.AndroidEntryPoint
import app.date.StructDay
import app.date.TimeOfDay
import app.fcm.log.FcmLogModel
import java.util.Calendar
import java.util.TimeZone
import unnamed.FcmLogsTestBinding

@AndroidEntryPoint
class FcmLogsTestFragment : Hilt_FcmLogsTestFragment() {

    val viewModel: FcmLogsTestViewModel by viewModels()
    private val layoutId = R.layout.fragment_fcm_logs_test
    private var _binding: FcmLogsTestBinding? = null
    /**
     * Throws if read before getBindView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun getBindView(): ViewBinding
    {
        _binding = FcmLogsTestBinding.inflate(layoutInflater)
        return binding
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun setupView()
    {
        setupObservers()
    }

    /**
     * Converts epoch milliseconds to the form year/month/day - hh:mm:ss. Calendar months start at
     * zero, so index 2 becomes month 3. Date parts are not padded, while each time part is padded
     * to two digits, so hour 9 prints as "09".
     */
    private fun getDateTimeString(milliseconds : Long): String {

        val timeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = milliseconds

        val structDay = StructDay(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH) + 1,
            day = calendar.get(Calendar.DAY_OF_MONTH),
            timeZone = timeZone,
            cachedMillis = milliseconds
        )

        // This second Calendar uses the same default zone and the same millis, so its fields match
        // the first one.
        val timeZoneTime = TimeZone.getDefault()
        val calendarTime = Calendar.getInstance(timeZoneTime)
        calendarTime.timeInMillis = milliseconds

        val timeOfDay = TimeOfDay(
            hour = calendarTime.get(Calendar.HOUR_OF_DAY),
            minute =  calendarTime.get(Calendar.MINUTE),
            second =  calendarTime.get(Calendar.SECOND),
            timeZone = timeZoneTime
        )

        return "${structDay.year}/${structDay.month}/${structDay.day} - ${String.format("%02d", timeOfDay.hour)}:${String.format("%02d", timeOfDay.minute)}:${String.format("%02d", timeOfDay.second)}"
    }

    /**
     * Rebuilds the whole text on every call. An empty list sets the view to an empty string. Each
     * block lists six fields and ends with a row of asterisks followed by blank lines.
     */
    fun initFcmLogsObserver(fcmLogsList: List<FcmLogModel>) {

        var message = ""
        fcmLogsList.forEach { fcmLog ->

            message += "serverId = ${fcmLog.serverId} " + "\n" +
                    "receiveTime = ${getDateTimeString(fcmLog.receiveTime)}" + " " + "\n" +
                    "isDataNotification = ${fcmLog.isDataNotification} " + "\n" +
                    "displayState = ${fcmLog.displayState} " + "\n" +
                    "actionName = ${fcmLog.actionName} " + "\n" +
                    "actionTime = ${getDateTimeString(fcmLog.actionTime)} "  + "\n" +
                    "\n ***********************************" +
                        "\n\n "
        }
        binding.tvTableInfo.text = message
    }

    private fun setupObservers() {

        observeUiState()
    }

    //////////////////////////// ui state ///////////////////////////////////////
    private fun observeUiState() {

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner) {
            initFcmLogsObserver(it?.logs ?: emptyList())
        }
    }

    companion object
    {
        fun newInstance(): FcmLogsTestFragment
        {
            return FcmLogsTestFragment()
        }
    }
}
