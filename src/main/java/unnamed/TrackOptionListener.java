/*
 * Handles the player's settings menu. When the controls are shown, it sets their hide timeout to
 * 5000 ms. When an option is picked, it opens the quality or subtitle popup with a matching click
 * listener.
 */
package unnamed;

import ui.filterpopup.FilterPopupListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TrackOptionListener implements FilterPopupListener {
    public final ArrayList options;
    public final PlayerSettingsMenu menu;

    public TrackOptionListener(PlayerSettingsMenu menu, ArrayList<MenuItem2> items) {
        this.menu = menu;
        this.options = items;
    }

    @Override
    public final void onCloseFilterPopup() {
        // The cast requires menu.playerHost to be a PlayerHostCallback.
        FragmentPlayerBinding binding = ((PlayerHostCallback) this.menu.playerHost).fragment.binding;
        binding.playerView.setControllerShowTimeoutMs(5000);
    }

    @Override
    public final void onItemFilterPopupClick(int position) {
        // position must index into options. Keys other than "quality" and "subtitle" open nothing.
        String key = ((MenuItem2) this.options.get(position)).key;
        int flags = PlayerSettingsMenu.DEFAULT_FLAGS;
        PlayerSettingsMenu menu = this.menu;
        if (Intrinsics.areEqual(key, "quality")) {
            menu.showPopup(menu.qualityOptions, true, new QualityOptionClickListener(menu));
            return;
        }
        if (Intrinsics.areEqual(key, "subtitle")) {
            menu.showPopup(menu.subtitleOptions, true, new SubtitleOptionClickListener(menu));
        }
    }
}
