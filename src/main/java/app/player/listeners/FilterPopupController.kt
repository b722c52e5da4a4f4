/*
 * Builds the player's filter menus and shows them as popups placed beside the more-menu button.
 * buildFilterItems turns trackInfo into a top-level menu plus the quality and subtitle lists,
 * filling each list once so later calls reuse it with its selected flags. FilterPopupCallbackImpl
 * then opens those lists through showFilterPopup, which sets the player controller's show timeout
 * to 0; the close handlers set it back to 5000. Every popup shown is kept in popups.
 */
package app.player.listeners

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.prilavel.badesaba.R
import app.player.PlayerTracksModel
import app.task.TransferTask
import app.text.StringUtils
import com.prilavel.media.player.ui.player.PlayerFragment
import ui.filterpopup.FilterPopup
import ui.filterpopup.FilterPopupListener

/**
 * Builds and displays the quality / subtitle filter popups for the media player
 * and keeps every popup it has shown.
 */
class FilterPopupController(
    private val activity: FragmentActivity,
    private val anchorView: View,
    private val trackInfo: PlayerTracksModel,
    val listener: PlayerFragment,
    val playerHost: PlayerFragment,
) {
    private val popups = ArrayList<FilterPopup>()
    private val qualityItems = ArrayList<TransferTask>()
    private val subtitleItems = ArrayList<TransferTask>()

    fun getPopups(): ArrayList<FilterPopup> = popups
    fun getQualityItems(): ArrayList<TransferTask> = qualityItems
    fun getSubtitleItems(): ArrayList<TransferTask> = subtitleItems

    /** Builds the top-level filter menu (quality / subtitles) and shows it. */
    fun buildFilterItems() {
        // Returns early only when both track lists are empty; a list holding one track still adds
        // no menu entry below.
        if (trackInfo.qualityTracks.isEmpty() && trackInfo.subtitleTracks.isEmpty()) return

        val items = ArrayList<TransferTask>()
        // More than one track is needed because index 0 of each list becomes the entry with action
        // id auto or none rather than a real track.
        if (trackInfo.qualityTracks.size > 1) {
            items.add(TransferTask(activity.getString(2131953772), "quality"))
        }
        if (trackInfo.subtitleTracks.size > 1) {
            items.add(TransferTask(activity.getString(2131954097), "subtitle"))
        }

        if (qualityItems.isEmpty()) {
            for (i in 0 until trackInfo.qualityTracks.size) {
                if (i == 0) {
                    qualityItems.add(TransferTask(activity.getString(2131951994), "auto"))
                    qualityItems[0].selected = true
                } else {
                    // Index 0 went to the auto entry, so real heights start at index 1: heights
                    // 1080, 720 and 480 get the suffixes p (FHD), p (HD) and p.
                    val height = trackInfo.qualityTracks[i].second.toInt()
                    val quality = when {
                        height >= 1080 -> StringUtils.concat(height, "p (FHD)")
                        height in 720..1079 -> StringUtils.concat(height, "p (HD)")
                        else -> StringUtils.concat(height, "p")
                    }
                    qualityItems.add(TransferTask(quality))
                }
            }
        }

        if (subtitleItems.isEmpty()) {
            for (i in 0 until trackInfo.subtitleTracks.size) {
                if (i == 0) {
                    subtitleItems.add(TransferTask(activity.getString(2131952649), "none"))
                } else {
                    // Each later subtitle is labelled by the first value of its pair.
                    subtitleItems.add(TransferTask(trackInfo.subtitleTracks[i].first))
                }
            }
            // The default index is used only when it falls inside the list: with three entries and
            // index 5, entry 0 is selected instead.
            if (subtitleItems.count() > trackInfo.defaultSelectedSubtitleIndex) {
                subtitleItems[trackInfo.defaultSelectedSubtitleIndex].selected = true
            } else if (subtitleItems.isNotEmpty()) {
                subtitleItems[0].selected = true
            }
        }

        // The top-level menu passes false for multiSelect, and its callback gets this same items
        // list so click positions match entries.
        showFilterPopup(items, false, FilterPopupCallbackImpl(this, items))
    }

    /** Shows a single [FilterPopup] anchored to [anchorView]. */
    fun showFilterPopup(
        items: ArrayList<TransferTask>,
        forImageQuality: Boolean,
        listener: FilterPopupListener,
    ) {
        val callback = playerHost
        callback.binding.exoPlayerView.setControllerShowTimeoutMs(0)
        val filterPopup = FilterPopup(activity, listener)
        val menuBtnMore = activity.findViewById<AppCompatImageView>(R.id.menuBtnMore)
        val menuPopupWidth = activity.resources.getDimensionPixelSize(R.dimen.player_popup_menu_width)
        val location = IntArray(2)
        val displayMetrics = activity.resources.displayMetrics
        filterPopup.apply {
            this.anchorView = this@FilterPopupController.anchorView
            this.width = menuPopupWidth
            this.multiSelect = forImageQuality
            this.focusable = false
            // Only x is set, to screen width minus two button widths: 1080 px and a 48 px button
            // give 984, while y stays 0.
            location[0] = displayMetrics.widthPixels - (menuBtnMore.width * 2)
            this.darkTheme = true
            this.popupWindowStyle = R.style.MenuPopupAnimation
            this.gravity = Gravity.BOTTOM
        }
        filterPopup.showSafely(items, location, menuBtnMore.height, false, 1)
        popups.add(filterPopup)
    }
}
