package app.activitylog

import app.date.MinuteUnit

import activitylog.ActivityLogRepository
import app.date.Epoch
import app.log2.LogEntity
import unnamed.MainApplication2
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class SessionLogChecker(private val repository: ActivityLogRepository, private val kind3: Int) :
    SuspendUseCase<Any?, Any?>(Dispatchers.IO) {
    // True when the latest log of this session is at least 30 minutes (30 units of MinuteUnit(1)) old
    suspend operator fun invoke(): Boolean {
        val sessionId = MainApplication2.sessionId
        val lastLog = repository.logDao.getLastLog(sessionId)
        // A session with no logs never counts as old.
        if (lastLog == null) return false

        val todayMillis = Epoch(Calendar.getInstance().timeInMillis)
        // Elapsed milliseconds are kept as a Long, so long gaps do not wrap.
        val expiredSeason = todayMillis.minus(Epoch(lastLog.createdAt)).millis

        val validTime = MinuteUnit(1).toMillis()
        // Integer division, so 29.9 units counts as 29.
        val daysPassed = expiredSeason / validTime
        return daysPassed >= 30
    }
    suspend operator fun invoke(data: LogEntity) {
        repository.insertLog(data)
    }
    /**
     * kind3 0 inserts the given log. Any other value runs the age check and ignores o1.
     */
    override suspend fun dispatchSuspended(o1: Any?) = when(kind3) {
        0 -> this(o1 as LogEntity)
        else -> this()
    }
}
