/*
 * Checks one list against AppSettings: type 0 passes when the current gmtType equals any listed
 * string, and other types when every listed int is in groupKeys. A null or empty list always
 * passes.
 */
package conditions

import android.content.Context
import app.location3.AppSettings
import condition.Condition

class ContextCondition(private val context: Context, private val contextConditionParent: ArrayList<*>?, private val type: Int) : Condition {

    override fun matches(): Boolean {
        return contextConditionParent.isNullOrEmpty() || when (type) {
            0 -> AppSettings.getInstance(context).gmtType.let { currentGMT -> contextConditionParent.any { currentGMT == it as String } }
            // Values 7 and 1 always pass
            else -> AppSettings.getInstance(context).let { settings ->
                contextConditionParent.all { it as Int in settings.groupKeys || it == 7 || it == 1 }
            }
        }
    }
}
