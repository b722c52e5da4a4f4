package contextutil

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtil {

    /** The activity a context belongs to, unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
