package app.player.listeners

import app.task.TransferTask
import com.prilavel.media.player.ui.player.PlayerFragment
import ui.filterpopup.FilterPopupListener

class FilterPopupCallbackImpl(
    @JvmField val `this$0`: FilterPopupController,
    @JvmField val `$tasks`: ArrayList<TransferTask>,
) : FilterPopupListener {
    override fun onItemFilterPopupClick(position: Int) {
        // position indexes the same list the top-level menu was built from. Each entry shows its
        // label (key) and carries its action id, "quality" or "subtitle", as its second value.
        val actionId: String? = `$tasks`.get(position).url
        if (actionId == "quality") {
            // Both sub-popups pass true; the listener is tagged 0 for quality and 1 for subtitles.
            `this$0`.showFilterPopup(`this$0`.getQualityItems(), true, 
                PlayerPopupListener(`this$0`, 0))
        } else if (actionId == "subtitle") {
            `this$0`.showFilterPopup(`this$0`.getSubtitleItems(), true, 
                PlayerPopupListener(`this$0`, 1))
        }
    }

    override fun onCloseFilterPopup() {
        // Restores a 5000 ms controller auto-hide, undoing the zero timeout set while a popup is
        // open.
        val view = `this$0`.playerHost
        view.binding.exoPlayerView.setControllerShowTimeoutMs(5000)
    }
}
