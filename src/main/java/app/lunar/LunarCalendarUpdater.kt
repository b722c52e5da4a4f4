package app.lunar

import android.content.Context
import app.config.urls.UrlKey
import app.location3.AppSettings
import app.storage.DirectoryKey
import com.prilavel.base.data.remote.retrofit.APIInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The lunar table's update on request (the settings' city-and-time page, the wizard's time page):
 * asks getMonths.php for the update after the stored ID_UPDATE_CAL and applies the reply with
 * LunarTableUpdater.applyUpdate, as the news reply's lunar command is applied. The reply is read
 * as that command's fields (a reading): "##", then the update id and the 16-value records,
 * separated by "~~". The listener hears the outcome on the main thread.
 */
class LunarCalendarUpdater(private val context: Context, private val listener: Listener?) {

    fun interface Listener {
        /** [isNetConnected] is false when the server could not be reached. */
        fun onResultLunarDate(isUpdated: Boolean, isNetConnected: Boolean)
    }

    fun updateLunarCalendar() {
        val appPrefs = AppSettings.getInstance(context)
        val calUpdateId = appPrefs.prefs.getInt("ID_UPDATE_CAL", 1)
        (DirectoryKey.forName(UrlKey.NEWS_URL_KEY.key)
            .createService(APIInterface::class.java) as APIInterface)
            .callUpdateLunarCalendar(calUpdateId.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val updated = response.isSuccessful && applyReply(response.body(), appPrefs)
                listener?.onResultLunarDate(updated, true)
            }, {
                listener?.onResultLunarDate(false, false)
            })
    }

    private fun applyReply(body: String?, appPrefs: AppSettings): Boolean {
        val text = body?.trim() ?: return false
        if (text.length <= 2 || !text.startsWith("##")) return false
        val items = text.substring(2).split("~~").dropLastWhile { it.isEmpty() }.toTypedArray()
        return try {
            LunarTableUpdater(LunarPrefs.getInstance(context)).applyUpdate(items, appPrefs)
        } catch (e: NumberFormatException) {
            false
        } catch (e: ArrayIndexOutOfBoundsException) {
            false
        }
    }
}
