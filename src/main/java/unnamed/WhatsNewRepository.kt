/*
 * Supplies what's-new and update messages from the update service, created lazily on first use.
 * fetchWhatsNew prefers the server's updateMessages and otherwise builds messages from
 * string-array resources for each version newer than the caller's last seen one.
 * fetchUpdateMessage returns the server's UpdateInfo or null.
 */
package unnamed

import app.calendar2.DeviceUtils
import app.network3.SuccessResult
import app.network3.safeApiCall
import com.prilavel.update.data.webservice.UpdateMessageApi
import app.location3.AppSettings
import app.ui.coroutines.isTabletDevice

import android.content.Context
import com.prilavel.badesaba.R
import com.prilavel.update.data.model.UpdateMessageData
import com.prilavel.update.data.model.WhatsNewResponse
import java.io.Serializable
import java.util.Objects

class WhatsNewRepository(
    val context: Context,
    val prefsStore: SettingsRepository
) {

    val apiService: Lazy<Any> = lazy(Providers(22))

    /**
     * Falls back to bundled resources when the call fails, throws, or returns no body or no
     * updateMessages, so the result is never null.
     */
    suspend fun fetchWhatsNew(lastVersionCode: Int): Serializable {
        try {
            val outcome = safeApiCall {
                (apiService.value as UpdateMessageApi).callWhatsNew(lastVersionCode)
            }
            if (outcome is SuccessResult) {
                val response = outcome.data as WhatsNewResponse?
                if (response != null) {
                    val messages = response.updateMessages
                    if (messages != null) {
                        return messages
                    }
                }
            }
            // no server data: build the messages from the bundled resources
            return buildMessagesFromResources(lastVersionCode)
        } catch (e: Exception) {
            e.printStackTrace()
            return buildMessagesFromResources(lastVersionCode)
        }
    }

    /**
     * Returns the payload of a successful call, which may itself be null. A non-success result or
     * an exception also gives null.
     */
    suspend fun fetchUpdateMessage(): UpdateInfo? {
        try {
            val outcome = safeApiCall {
                (apiService.value as UpdateService).getUpdateInfo()
            }
            if (outcome is SuccessResult) {
                return outcome.data as UpdateInfo?
            }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    /**
     * The what's-new messages for the version stored before this update ("versionCode", 4 when
     * unset): tablets ask the server (falling back to the bundled resources), other devices read
     * the bundled resources only.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getUpdateMessages(): List<UpdateMessageData> {
        val versionCode = AppSettings.getInstance(context).prefs.getInt("versionCode", 4)
        return if (context.isTabletDevice()) fetchWhatsNew(versionCode) as List<UpdateMessageData>
        else buildMessagesFromResources(versionCode)
    }

    fun buildMessagesFromResources(lastVersionCode: Int): ArrayList<UpdateMessageData> {
        val messages = ArrayList<UpdateMessageData>()

        // Walks from the installed version down to the one after lastVersionCode;
        // each version may have an `update_messages_v<N>` array whose first entry is the title.
        val currentVersion = DeviceUtils.getPackageVersionCode(context, context.packageName)
        // Newest first. For example, installed 105 and lastVersionCode 102 checks v105, v104 and
        // v103. If lastVersionCode is not below the installed version, the range is empty and so
        // is the list.
        for (versionCode in currentVersion downTo lastVersionCode + 1) {
            val arrayResName = "update_messages_v$versionCode"
            val resId = context.resources.getIdentifier(arrayResName, "array", context.packageName)
            // getIdentifier returns 0 when no such array exists, so versions without notes are
            // skipped.
            if (resId > 0) {
                val messages2 = context.resources.getStringArray(resId)
                if (messages2.isNotEmpty()) {
                    val title = messages2[0]
                    // The remaining entries become the description lines; a one-entry array gives
                    // an empty description.
                    val description = messages2.drop(1)
                    messages.add(
                        UpdateMessageData(
                            Objects.requireNonNull(title),
                            ArrayList(description),
                            context.getString(R.string.bs_circle_check)
                        )
                    )
                }
            }
        }

        return messages
    }
}
