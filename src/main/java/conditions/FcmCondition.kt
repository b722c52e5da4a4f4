/*
 * Evaluates one targeting rule chosen by conditionKey, casting context and fcmConditionParent to
 * what that key expects. Keys 0 and 2 take an AccountRepository, key 3 a list of present tags, and
 * any other key a profile id string. A null rule value passes under every key, so only a supplied
 * rule can reject.
 */
package conditions

import account.work.AccountRepository
import app.category.FcmCategoryTable
import app.date.Epoch
import com.prilavel.firbase.fcm.data.datasources.model.BirthdateCompareModel
import com.prilavel.firbase.fcm.data.datasources.model.ProfileFcmConditionModel
import unnamed.StringUtils2
import condition.Condition
import java.util.TimeZone

class FcmCondition(private val conditionKey: Int, private val context: Any, private val fcmConditionParent: Any?) :
        Condition {
    override fun matches(): Boolean {
        when (conditionKey) {
            // Birthdate of the stored account compared with the model; no birthdate never matches
            0 -> return (fcmConditionParent as BirthdateCompareModel?)?.let {
                (context as AccountRepository).loadAccount().birthDate?.let { date ->
                    val structMonthDate = Epoch(date).toStructMonth(TimeZone.getDefault())
                    // This return leaves matches() directly with matchesDate's result, computed on
                    // the birthdate's month struct in the device's default time zone.
                    return it.matchesDate(structMonthDate)
                } ?: false
            } ?: true

            // Every listed category must exist
            1 -> {
                // Each id is looked up through FcmCategoryTable, and one id it cannot find fails
                // the whole list.
                return (fcmConditionParent as ArrayList<Int>?)?.let { categoryList ->
                    return categoryList.isNullOrEmpty() || categoryList.all { FcmCategoryTable.getCategory(it) != null }
                } ?: true
            }

            // First character of the user key must equal the expected value
            2 -> return (fcmConditionParent as String?)?.takeIf { it.isNotEmpty() }?.let { userKeyEncrypted ->
                return try {
                    // first() throws on an empty gender, and the catch turns that into false.
                    val name = (context as AccountRepository).loadAccount().gender.first()
                    name.toString() == userKeyEncrypted
                } catch (e: Exception) {
                    false
                }
            } ?: true

            // Every expected tag must be present
            3 -> return (fcmConditionParent as ArrayList<String>?)?.let { tags ->
                return (context as ArrayList<String>).run {
                    // Each expected tag needs some present tag that textEquals accepts with its
                    // flag set to true. An empty expected list passes.
                    return tags.all { item ->
                        any { StringUtils2.textEquals(it, item, true) }
                    }
                }
            } ?: true

            // Included profile ids win; otherwise the profile must not be excluded
            else -> return (fcmConditionParent as ProfileFcmConditionModel?)?.let { profileCondition ->
                val currentProfileId = context as String
                val includeProfileIds = profileCondition.getIncludeProfileIds()
                // A non-empty include list decides on its own, and the exclude list is then
                // ignored.
                if (!includeProfileIds.isNullOrEmpty()) {
                    return includeProfileIds.any { StringUtils2.textEquals(it, currentProfileId, true) }
                }
                val excludeProfileIds = profileCondition.excludeProfileIds
                excludeProfileIds.isNullOrEmpty() || excludeProfileIds.none { StringUtils2.textEquals(it, currentProfileId, true) }
            } ?: true
        }
    }
}
