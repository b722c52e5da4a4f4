/*
 * Holds an activity as a plain Context, plus two optional dialog references assigned later.
 */
package app.settings.backup

import android.app.Activity
import android.content.Context
import dialog.ErrorDialog
import dialog.InfoDialog2

class ActivityContextHolder(context: Activity) {

    val context: Context = context
    var secondaryHelper: ErrorDialog? = null
    var primaryHelper: InfoDialog2? = null
}
