/*
 * The update repository: what's-new and update-prompt messages from the update-message service
 * (created lazily on first use), and the stored update-prompt state. fetchWhatsNew prefers the
 * server's updateMessages and otherwise builds messages from string-array resources for each
 * version newer than the caller's last seen one. fetchUpdateMessage returns the server's prompt or
 * null. The DI builds it over the update counters' store (CounterStore), under the merged
 * DataMigrator's (context, store) constructor.
 */
package unnamed

import app.calendar2.DeviceUtils
import app.config.urls.UrlKey
import app.counter.CounterStore
import app.location3.AppSettings
import app.network3.SuccessResult
import app.network3.safeApiCall
import android.content.Context
import com.prilavel.badesaba.R
import com.prilavel.update.data.model.UpdateMessageData
import com.prilavel.update.data.model.UpdatePromptResponse
import com.prilavel.update.data.model.WhatsNewResponse
import com.prilavel.update.data.webservice.UpdateMessageApi
import header.HeaderKeyCache
import network.NetworkUtils
import java.util.Objects

class WhatsNewRepository(
    val context: Context,
    val prefsStore: CounterStore
) {

    /** The update-message service's client (FetchWhatsNewAction and FetchUpdatePromptAction read it). */
    val serviceFactory: Lazy<HeaderKeyCache> = lazy { HeaderKeyCache.getInstance(UrlKey.UPDATE_MESSAGE_KEY.key) }

    /**
     * The messages the splash shows after an update: those since the version code the app last
     * stored (4 when none), from the server when the device is online, else from the resources.
     */
    suspend fun getUpdateMessages(): ArrayList<UpdateMessageData> {
        val versionCode = AppSettings.getInstance(context).prefs.getInt("versionCode", 4)
        return if (NetworkUtils.isConnected(context)) fetchWhatsNew(versionCode)
        else buildMessagesFromResources(versionCode)
    }

    /** Counts the update prompt's check once more in the stored state (the store's count). */
    suspend fun updatePreferences() {
        prefsStore.updateCount()
    }

    /** Clears the stored update-prompt state, so that its conditions are checked afresh. */
    suspend fun resetPreferences() {
        prefsStore.resetUpdateState()
    }

    /**
     * Falls back to bundled resources when the call fails, throws, or returns no body or no
     * updateMessages, so the result is never null.
     */
    suspend fun fetchWhatsNew(lastVersionCode: Int): ArrayList<UpdateMessageData> {
        try {
            val outcome = safeApiCall {
                serviceFactory.value.createService(UpdateMessageApi::class.java).callWhatsNew(lastVersionCode)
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
    suspend fun fetchUpdateMessage(): UpdatePromptResponse? {
        try {
            val outcome = safeApiCall {
                serviceFactory.value.createService(UpdateMessageApi::class.java).callUpdatePrompt()
            }
            if (outcome is SuccessResult) {
                return outcome.data as UpdatePromptResponse?
            }
        } catch (e: Exception) {
            return null
        }
        return null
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
