/*
 * Reads every category score from the database, pairs it with the action type and a snapshot of
 * the holder's current banner, and serializes the result to JSON. The JSON is stored in
 * preferences and also encrypted. The encrypted result is handed to a coroutine together with the
 * holder's lazily built helper.
 */
package unnamed

import app.location3.AppSettings

import android.database.Cursor
import com.google.gson.Gson
import kotlinx.coroutines.coroutineScope

class SmartBannerActionLogger(
    private val owner: BannerAdHolder,
    private val config: BannerActionConfig
) {
    suspend fun run() {
        val ad = owner
        val context = ad.context
        val uiLog = ad.helperLazy.value
        val dbHelper = ad.scoreLazy.value
        val factor = AppSettings.getInstance(context).smartBannerConfig.penaltyFactor
        // Category score: clicks and closes, minus displays without a click weighted by the factor
        val query = "SELECT CategoryId, ((ClickCount + CloseCount)-((DisplayCount - ClickCount) * $factor)) as score FROM categoryScore"
        // Example with factor 0.5: 2 clicks, 1 close and 6 displays give (2+1)-((6-2)*0.5) = 1.
        val cursor: Cursor = DatabaseHelper.getReadableDb().rawQuery(query, null)
        val scores = DatabaseHelper.readScores(cursor)
        val filter = ActionEntry(config.actionType, BannerSnapshot(
            ad.getItem().getBannerId(),
            ad.getItem().getTitle(),
            ad.getItem().getImage(),
            ad.getItem().getDescription(),
            ad.getItem().getLinkType(),
            ad.getItem().getLink(),
            ad.getItem().getCategory(),
            ad.getItem().getPriority(),
            ad.getItem().getStartTime(),
            ad.getItem().getEndTime(),
            ad.getItem().getCampaign()
        ))
        val sorted = ScoreReport(scores, filter)
        val json = Gson().toJson(ReportEnvelope(sorted))
        val editor = AppSettings.getInstance(context).prefs.edit()
        // Each run overwrites the previous log under this key, and apply() writes it
        // asynchronously.
        editor.putString("smart_banner_action_log", json)
        editor.apply()
        val fb: EncryptedResult = EncryptionUtil.encodeParam(json, context, EncryptionUtil.KeySource.OTHER)
        coroutineScope(ReportSubmitCoroutine(uiLog, fb))
    }
}
