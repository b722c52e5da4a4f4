/*
 * Decides whether any rule in a list of JSON rules matches the current device, app and user state.
 * evaluateRules parses each object into a ContentFilter with Gson and returns true at the first
 * rule that passes. evaluateRule builds one condition per filter field and requires every one of
 * them to hold. The conditions read preferences, the SDK level, the app version code, the card
 * database and the current profile.
 */
package unnamed

import app.location3.AppSettings

import app.calendar2.DeviceUtils

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject

class RuleEvaluator(val context: Context) : ConditionChecker
{
    val gson = Gson()

    suspend fun evaluateRules(list: ArrayList<JSONObject>?): Boolean {
        // A null or empty list counts as a match, so having no rules places no restriction.
        if (list == null || list.isEmpty()) return true
        for (json in list) {
            var wx: ContentFilter? = null
            try {
                wx = gson.fromJson(json.toString(), ContentFilter::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // A null filter is rejected by evaluateRule, so the loop simply moves on to the next
            // rule.
            if (evaluateRule(wx)) return true
        }
        return false
    }

    suspend fun evaluateRule(wx: ContentFilter?): Boolean
    {
        if (wx == null) return false

        val sr = FilterContext(context, wx)
        val filter = sr.filter
        val gs = FcmLocationModel(filter.titles(), filter.ids(), filter.subtitles())

        val a = sr.context
        val conditions = arrayListOf<Condition>(
            AppLocaleCondition(a, gs),
            ZoneCondition(AppSettings.getInstance(a).azanOn, filter.codes),
            VersionCondition(filter.flags, DeviceUtils().let { Build.VERSION.SDK_INT }),
            VersionCondition(filter.ranks, DeviceUtils().let { DeviceUtils.getPackageVersionCode(a, a.packageName) }),
            ContainsAllPredicate(run {
                // Gathers the names of online cards with at least one click for the current
                // profile, to be checked against filter.names.
                val cursor = CardDatabase.getInstance(a).run {
                    CardDatabase.database().rawQuery(
                        "SELECT cardName FROM card where cardType = 'online' and clickCount > 0 AND profileId = ?",
                        arrayOf(ProfileIdProvider().getProfileId())
                    )
                }
                // The fold runs once per row, reading cardName and then advancing the cursor, so
                // zero rows give an empty list; the cursor is closed after the list is built.
                cursor.moveToFirst()
                (0 until cursor.count).fold(arrayListOf<String>()) { el, _ ->
                    val s = cursor.getString(cursor.getColumnIndex("cardName"))
                    el.add(s)
                    cursor.moveToNext()
                    el
                }.apply {
                    cursor.close()
                }
            }, filter.names),
            EventCondition(FlowFilter(), NoteDao(), EventTable(), filter.levels),
            ProfileCondition(
                run {
                    val d2 = ProfileStore()
                    val s2 = d2.currentProfileId()
                    val model = d2.profileRepository().findProfile(s2)
                    // Falls back to "default" when no profile matches the current id.
                    model?.profileKey ?: "default"
                },
                filter.paging
            ),
            TimeCondition(filter.tags),
            LabelCondition(filter.labels),
            LocaleCondition(a, filter.keyword),
            ClauseFilter(a, filter.policy),
            CountCondition(FlowFilter(), filter.counts),
            CountCondition(FlowFilter(), filter.index),
            CountryCondition(a, filter.countNames),
            FirstCharMatchPredicate(FilterHolder(), filter.filterRule),
            ExpiryCondition(FilterHolder(), filter.expiry)
        )
        // all stops at the first unsatisfied condition, but the list is built eagerly, so the card
        // query and profile lookup run even when an earlier condition fails.
        return conditions.all { it.isSatisfied() }
    }
}
