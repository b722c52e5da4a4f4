package account

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import app.profile2.ProfileProvider
import com.bumptech.glide.Glide

class ActivityHolder(context: Activity, val settings: ProfileProvider) {
    /**
     * The activity is exposed only as a Context and held for this object's lifetime.
     */
    val context: Context = context

    /**
     * Shows the current profile's badge from its URL; without a profile or with a blank URL the
     * image is cleared and hidden.
     */
    fun initializeBadgeImage(badgeImage: ImageView) {
        val badgeUrl = settings.getProfile()?.badgeUrl
        if (!badgeUrl.isNullOrBlank()) {
            badgeImage.visibility = View.VISIBLE
            Glide.with(context).load(badgeUrl).into(badgeImage)
            return
        }
        badgeImage.setImageDrawable(null)
        badgeImage.visibility = View.GONE
    }
}
