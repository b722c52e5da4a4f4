/*
 * Runs one of five IO-dispatched jobs, picked by the kind number that each constructor fixes;
 * dispatchSuspended branches on that number. The three untyped slots hold that job's collaborators
 * and are cast back to their types when the job runs. The jobs are: store the current profile's
 * themes from a theme list, upload the backup zip, build a flow of a day's calendar events, delete
 * expired FCM logs, and send FCM logs and then clear them. The input must match the kind: a
 * List<Theme> for 0, a StructDate for 2 and a list of FcmLogRequestModel for 4, while kinds 1 and
 * 3 ignore it; a wrong type throws ClassCastException at dispatch.
 */
package app.theme.sync

import unnamed.ThemeNames
import android.content.Context
import androidx.core.content.edit
import app.backup.BackupManager
import app.backup2.BackupWriter
import app.calendar.events.SubjectEventLoader
import app.calendar2.CalendarUtils
import fcm.log.FcmLogRepository
import helpers.DateCardHelper
import app.calendar.model2.CalendarEvent
import app.config2.ThemeConfigProvider
import app.date.StructDate
import app.fcm.sync.sendFcmLogs
import app.net.api.ServiceFactory
import app.network3.safeApiCall
import com.prilavel.firbase.fcm.data.datasources.remote.model.FcmLogRequestModel
import data.store.LogTask
import app.filebody.FileRequestBody
import app.support.BackupPathUtils
import app.network.LocalThemeModel
import network.NetworkUtils
import app.network3.ApiResult
import app.network3.SuccessResult
import app.profile.ProfileStore
import app.theme2.ThemeRepository
import app.usecase.SuspendUseCase
import com.prilavel.theme.data.model.Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import java.io.File
import okhttp3.MultipartBody

// kind3 selects which task this instance performs
class ThemeSyncWorker private constructor(
    private val kind3: Int,
    private val context: Any?,
    private val helperClass: Any?,
    private val atyPermManager: Any?,
) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    /**
     * The Lazy wrappers put off building ProfileStore and ThemeRepository until branch 0 reads
     * them through value.
     */
    constructor(context: Context) : this(0, context, lazy { ProfileStore() }, lazy { ThemeRepository(context) })

    /**
     * Kind 1 keeps the manager that uploads and the writer used when the upload fails.
     */
    constructor(applicationContext: Context, backupManager: BackupManager, backupHelper: BackupWriter) : this(1, applicationContext, backupManager, backupHelper)

    /**
     * Branch 2 reads only the DateCardHelper in the last slot.
     */
    constructor(context: Context, homeEventLoader: DateCardHelper) : this(2, context, lazy { ThemeConfigProvider() }, homeEventLoader)

    /**
     * Kind 3 puts the FCM log repository in the context slot, where deleteExpiredItems reads it
     * back.
     */
    constructor(logRepository: FcmLogRepository, tableConfigDao: ThemeConfigProvider, timeHelper: CalendarUtils) : this(3, logRepository, tableConfigDao, timeHelper)

    /**
     * Kind 4 and any other kind3 value run the else branch: the FCM-log send (over the network
     * base) and the clearing use case (data.store.LogTask kind 0, which is internal).
     */
    internal constructor(context2: Context, apiRequestManager: ServiceFactory, clearLogsUseCase: LogTask) : this(4, context2, apiRequestManager, clearLogsUseCase)

    private suspend fun syncThemeVersions(list: List<*>) {
        // An empty list or no network returns at once without a call, so nothing is sent and
        // nothing is cleared.
        if (list.isEmpty() || !NetworkUtils.isNetworkAvailable(context as Context)) return
        @Suppress("UNCHECKED_CAST")
        val result = safeApiCall { (helperClass as ServiceFactory).sendFcmLogs(list as List<FcmLogRequestModel>) }
        // The logs are cleared only after a SuccessResult; any other result leaves them stored.
        if (result is SuccessResult) {
            (atyPermManager as LogTask)(Unit)
        }
    }

    private suspend fun runBackup(): ApiResult {
        val file = File(BackupPathUtils.getBackupZipPath(context as Context))
        val builder = MultipartBody.Builder()
        val formType = MultipartBody.FORM
        builder.setType(formType)
        // The zip is sent as the single form part "file", under its own file name.
        builder.addFormDataPart("file", file.name, FileRequestBody(formType, file))
        val backupManager = helperClass as BackupManager
        val result = backupManager.upload(builder.build())
        // Only a successful upload records its time, in milliseconds, under "backup_date".
        if (result is SuccessResult) {
            val now = System.currentTimeMillis()
            backupManager.preference.prefs.edit {
                putLong("backup_date", now) // save to shared preference
            }
        } else {
            (atyPermManager as BackupWriter).execute(Unit)
        }
        return result
    }

    // Removes the stored FCM logs older than the configured period (the profile config's
    // fcmCollectDays, counted back from the start of today)
    private suspend fun deleteExpiredItems() {
        val config = (helperClass as ThemeConfigProvider).currentTheme
        // For example, an fcmCollectDays of 7 gives a threshold seven days back.
        val threshold = (atyPermManager as CalendarUtils).daysFromNow(config.fcmCollectDays)
        (context as FcmLogRepository).deleteOlderThan(threshold)
    }

    /**
     * Generic casts are erased at runtime, so a list with wrong element types fails only when an
     * element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun dispatchSuspended(tMini: Any?): Any? = when (kind3) {
        0 -> {
            val allVersionedThemes = tMini as List<Theme>
            val profileStore = helperClass as Lazy<ProfileStore>
            // Each theme becomes one LocalThemeModel; three themes give three models, each
            // carrying the ID that getProfileId2 returns at that call.
            val mappedList = allVersionedThemes.map { theme ->
                val packageNameWithoutVersion: String = ThemeNames.stripVersion(theme.packageName)
                val selectedProfileId: String = profileStore.value.getProfileId2()
                LocalThemeModel(packageNameWithoutVersion, selectedProfileId)
            }
            (atyPermManager as Lazy<ThemeRepository>).value.updateProfileThemes(profileStore.value.getProfileId2(), mappedList)
        }
        // The branch result is the upload's ApiResult.
        1 -> runBackup()
        2 -> {
            // The branch returns the Flow itself, not a list of events.
            val date = tMini as StructDate
            // The flow is cold, so the day's events are read on each collection, not at dispatch
            // (DateCardHelper's own flow).
            flow<List<CalendarEvent>> { SubjectEventLoader(atyPermManager as DateCardHelper, date)(this) }
        }
        // Kinds 3 and 4 give Unit as their result.
        3 -> deleteExpiredItems()
        else -> syncThemeVersions(tMini as List<*>)
    }
}
