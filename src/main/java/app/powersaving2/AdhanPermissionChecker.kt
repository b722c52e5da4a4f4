package app.powersaving2

import app.adhan.AdhanScheduler
import app.calendar2.CalendarUtils
import app.date.Epoch
import app.adhan.PowerSavingWarningLogListener
import app.usecase.SuspendUseCase
import repository.AdhanPowerSavingRepository
import app.reminder.SetState
import com.prilavel.powersaving.data.model.remote.PermissionsLogModel
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers

/**
 * Checks the stored permission logs and recomputes the adhan day count, running on the IO
 * dispatcher.
 */
class AdhanPermissionChecker(
    val permissionRepository: AdhanPowerSavingRepository,
    private val dateHelper: CalendarUtils,
    private val adhanSettingsStore: AdhanScheduler,
) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    private var hasRemindedToday: Boolean = false

    /**
     * Each log is looked up once, on first access, and the result is kept for this instance's
     * lifetime.
     */
    private val ignoreBatteryLog: Lazy<PermissionsLogModel> = lazy(PermissionActionProvider(this, 0))
    private val overlayLog: Lazy<PermissionsLogModel> = lazy(PermissionActionProvider(this, 1))
    private val exactAlarmLog: Lazy<PermissionsLogModel> = lazy(PermissionActionProvider(this, 2))
    private val fullScreenLog: Lazy<PermissionsLogModel> = lazy(PermissionActionProvider(this, 3))

    /**
     * Returns false unless all four permissions are SET. Otherwise it returns true if any log date
     * lies strictly between delay and now.
     */
    fun isPermissionsDue(): Boolean {
        val now = Calendar.getInstance().timeInMillis
        val today = Epoch(now)
        val days = 7
        // delay is now with seven days added through dateHelper.
        val delay = CalendarUtils.addDays(days, now)

        // Dates are only checked once all four permissions are in the SET state
        val isAllSet = overlayLog.value.getState() == SetState.SET.status
                && ignoreBatteryLog.value.getState() == SetState.SET.status
                && exactAlarmLog.value.getState() == SetState.SET.status
                && fullScreenLog.value.getState() == SetState.SET.status

        if (!isAllSet)
            return false

        val isIgnoreBatteryDelayed = delay < ignoreBatteryLog.value.getDate()
                && ignoreBatteryLog.value.getDate() < now

        val isOverlayDelayed = delay < overlayLog.value.getDate()
                && overlayLog.value.getDate() < now

        val isExactDelayed = delay < exactAlarmLog.value.getDate()
                && exactAlarmLog.value.getDate() < now

        val isFullScreenDelayed = delay < fullScreenLog.value.getDate()
                && fullScreenLog.value.getDate() < now

        return isIgnoreBatteryDelayed || isOverlayDelayed || isExactDelayed || isFullScreenDelayed
    }

    /**
     * Resumes only through the report listener set below. If the report never loads, this call
     * stays suspended.
     */
    override suspend fun dispatchSuspended(value: Any?) = suspendCoroutine { continuation ->

        value as Unit

        val sIterator = permissionRepository.alarmManager.logRepository.queryCyvaTor("SELECT * FROM AdhanSettingLog")

        if (sIterator.size == 0) {
            permissionRepository.alarmManager.refreshCyvaTor()
        }

        // The refresh runs on its own thread and stamps what it writes now: an empty log counts from today.
        val lastUpdateDate: Long = if (sIterator.isEmpty()) System.currentTimeMillis() else sIterator[0].getDate()
        val currentDate = Calendar.getInstance().timeInMillis
        val adhanDate = Epoch(currentDate)

        var firstDateOfCurrentMonth = dateHelper.getMonth(currentDate)
        var result = 0

        // Steps one day at a time until the last update's day is reached, at most 7 steps
        while (true) {
            val iterator = Epoch(firstDateOfCurrentMonth)
            val startOfDay = iterator.startOfDay(dateHelper.timeZone)
            if (Epoch(lastUpdateDate).startOfDay(dateHelper.timeZone) == startOfDay)
                break

            firstDateOfCurrentMonth = CalendarUtils.addDays(1, firstDateOfCurrentMonth)
            result += 1

            if (result == 7)
                break
        }

        // A zero count becomes 1, so refresh always receives a value from 1 to 7.
        if (result == 0)
            result = 1

        adhanSettingsStore.refresh(result)

        // The loaded report completes this call: its rows, with the time from which all four
        // permissions stand (the report adapter fades the days up to it; 0 fades none).
        adhanSettingsStore.eventState = PowerSavingWarningLogListener { warnings, _ ->
            continuation.resume(Pair(warnings, permissionsTimeStamp()))
        }
    }

    /**
     * The latest of the four permission logs' dates when all of them are set and one was set in
     * the last seven days (isPermissionsDue), else 0.
     */
    private fun permissionsTimeStamp(): Long =
        if (isPermissionsDue())
            maxOf(ignoreBatteryLog.value.getDate(), overlayLog.value.getDate(),
                exactAlarmLog.value.getDate(), fullScreenLog.value.getDate())
        else 0L
}
