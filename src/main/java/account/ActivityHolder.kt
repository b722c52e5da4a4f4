package account

import android.app.Activity
import android.content.Context
import app.profile2.ProfileProvider

class ActivityHolder(context: Activity, val settings: ProfileProvider) {
    /**
     * The activity is exposed only as a Context and held for this object's lifetime.
     */
    val context: Context = context
}
