package fcm.handler

import account.work.AccountRepository2
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import app.calendar2.DeviceUtils
import app.category.FcmCategoryTable
import app.event.db.EventTable
import app.fcm3.FcmLocationModel
import app.location3.AppSettings
import app.profile.ProfileStore
import app.typed.CardDatabase
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.firbase.fcm.data.datasources.model.FireBaseNotificationModel
import condition.Condition
import conditions.CompositeCondition
import conditions.ContextCondition
import conditions.FcmCondition
import conditions.FilterCondition
import conditions.ListMatchCondition
import conditions.PaymentCategoryCondition
import notes.db.NoteDatabase
import org.json.JSONException
import org.json.JSONObject

/**
 * The condition check of an FCM data message (FcmMessageHandler asks it whether the payload's
 * conditions let the message show): Hilt_MyFireBaseMessagingService builds it with the app context.
 */
class FcmConditionChecker(private val context: Context) {

    private val gson = Gson()

    /**
     * Returns true when there is nothing to check or when any of the notifications matches.
     */
    suspend fun shouldNotify(list: ArrayList<JSONObject>?): Boolean {
        // A null or empty list never blocks a notification.
        if (list == null || list.isEmpty()) {
            return true
        }
        val size = list.size
        for (i in 0 until size) {
            var det: FireBaseNotificationModel? = null
            // An entry that fails with JSONException or JsonSyntaxException stays null and counts as a non-match. Other
            // exceptions are not caught here.
            try {
                det = gson.fromJson(list[i].toString(), FireBaseNotificationModel::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (matchesConditions(det)) {
                return true
            }
        }
        return false
    }

    /**
     * A notification matches only when every condition holds. All conditions are built first,
     * including the database query, even though all stops at the first false.
     */
    @SuppressLint("Range")
    suspend fun matchesConditions(model: FireBaseNotificationModel?): Boolean {
        if (model == null) {
            return false
        }
        val listOfSubTasks = ArrayList<Condition>()

        listOfSubTasks.add(
            CompositeCondition(
                context,
                FcmLocationModel(
                    model.cities,
                    model.stats,
                    model.countries
                )
            )
        )

        listOfSubTasks.add(
            FilterCondition(
                AppSettings.getInstance(context).azanOn,
                model.azanIsSet,
                0
            )
        )

        listOfSubTasks.add(
            FilterCondition(
                model.androidVersion,
                Build.VERSION.SDK_INT,
                1
            )
        )

        listOfSubTasks.add(
            FilterCondition(
                model.appVersionCode,
                DeviceUtils.getPackageVersionCode(context, context.packageName),
                1
            )
        )

        CardDatabase.getInstance(context)
        val profileStore = ProfileStore()
        val sql =
            "SELECT cardName FROM card where cardType = 'online' and clickCount > 0 AND profileId = ?"
        val cursor = CardDatabase.getDatabase().rawQuery(sql, arrayOf(profileStore.getProfileId2()))
        // The loop runs cursor.count times after moveToFirst, reading one cardName per row.
        cursor.moveToFirst()
        val scenariosPay = ArrayList<String>()
        val count = cursor.count
        for (i in 0 until count) {
            scenariosPay.add(cursor.getString(cursor.getColumnIndex("cardName")))
            cursor.moveToNext()
        }
        cursor.close()
        listOfSubTasks.add(
            FcmCondition(
                3,
                scenariosPay,
                model.cards
            )
        )

        listOfSubTasks.add(
            CompositeCondition(
                FcmCategoryTable(),
                NoteDatabase(),
                EventTable(),
                model.practicalToolsIds
            )
        )

        val profile: ProfileModel? =
            profileStore.database.findByProfileId(profileStore.preferences.getProfileId())
        // When no profile is found, "default" is compared instead.
        val uniiId = profile?.profileKey ?: "default"
        listOfSubTasks.add(
            FcmCondition(
                4,
                uniiId,
                model.profileFcmConditionModel
            )
        )

        listOfSubTasks.add(
            ListMatchCondition(
                model.deviceBrands,
                1
            )
        )

        listOfSubTasks.add(
            ListMatchCondition(
                model.marketTypes,
                0
            )
        )

        listOfSubTasks.add(
            ContextCondition(
                context,
                model.newsCategory,
                1
            )
        )

        listOfSubTasks.add(
            PaymentCategoryCondition(
                context,
                model.payment
            )
        )

        listOfSubTasks.add(
            FcmCondition(
                1,
                FcmCategoryTable(),
                model.islamicToolsIds
            )
        )

        listOfSubTasks.add(
            FcmCondition(
                1,
                FcmCategoryTable(),
                model.welsaTixIds
            )
        )

        listOfSubTasks.add(
            ContextCondition(
                context,
                model.gmt,
                0
            )
        )

        listOfSubTasks.add(
            FcmCondition(
                2,
                AccountRepository2(),
                model.gender
            )
        )

        listOfSubTasks.add(
            FcmCondition(
                0,
                AccountRepository2(),
                model.birthdate
            )
        )

        return listOfSubTasks.all {
            it.matches()
        }
    }
}
