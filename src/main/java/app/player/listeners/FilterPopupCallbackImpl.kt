package app.player.listeners

import app.task.TransferTask
import com.prilavel.media.player.ui.player.PlayerFragment
import ui.filterpopup.FilterPopupListener

class FilterPopupCallbackImpl(
    @JvmField val controller: FilterPopupController,
    @JvmField val tasks: ArrayList<TransferTask>,
) : FilterPopupListener {
    override fun onItemFilterPopupClick(position: Int) {
        // position indexes the same list the top-level menu was built from. Each entry shows its
        // label (key) and carries its action id, "quality" or "subtitle", as its second value.
        val actionId: String? = tasks.get(position).actionId
        if (actionId == "quality") {
            // Both sub-popups pass true; a pick clears every item's selected flag before it
            // reaches the view model.
            controller.showFilterPopup(controller.getQualityItems(), true, subPopupListener(controller.getQualityItems()) {
                controller.listener.viewModel.onQualityClick(it)
            })
        } else if (actionId == "subtitle") {
            controller.showFilterPopup(controller.getSubtitleItems(), true, subPopupListener(controller.getSubtitleItems()) {
                controller.listener.viewModel.onSubtitleClick(it)
            })
        }
    }

    /**
     * The quality or subtitle popup's listener: closing it restores the controller's 5000 ms
     * auto-hide, a pick resets the items' selected flags and goes to [onPick].
     */
    private fun subPopupListener(items: ArrayList<TransferTask>, onPick: (Int) -> Unit) =
        object : FilterPopupListener {
            override fun onCloseFilterPopup() {
                controller.playerHost.binding.exoPlayerView.setControllerShowTimeoutMs(5000)
            }

            override fun onItemFilterPopupClick(position: Int) {
                for (item in items) {
                    item.selected = false
                }
                onPick(position)
            }
        }

    override fun onCloseFilterPopup() {
        // Restores a 5000 ms controller auto-hide, undoing the zero timeout set while a popup is
        // open.
        val view = controller.playerHost
        view.binding.exoPlayerView.setControllerShowTimeoutMs(5000)
    }
}
