package videolisteners;

import android.view.View;

import com.prilavel.media.video.util.videoplayer.CustomSurfaceView;

/**
 * The close icon of the player's no-connection popup: dismisses the popup.
 */
public final class PopupCloseListener implements View.OnClickListener {
    public final CustomSurfaceView player;

    public PopupCloseListener(CustomSurfaceView player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        if (player.popupWindow != null && player.popupWindow.isShowing())
            player.popupWindow.dismiss();
    }
}
