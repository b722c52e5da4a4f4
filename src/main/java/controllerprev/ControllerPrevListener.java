package controllerprev;

import android.view.View;

import com.prilavel.media.video.util.videoplayer.CustomSurfaceView;

/**
 * The control bar's previous button: plays the video before the current one of the player's list;
 * on the first one it does nothing. kind is the number the player hands it (2 for previous).
 */
public final class ControllerPrevListener implements View.OnClickListener {
    public final CustomSurfaceView player;
    public final int kind;

    public ControllerPrevListener(CustomSurfaceView player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (CustomSurfaceView.currPosition <= 0)
            return;
        CustomSurfaceView.currPosition--;
        player.resetPlayer();
        player.showProgressDialog();
        player.loadVideoAt(CustomSurfaceView.currPosition);
    }
}
