package controllernext;

import android.view.View;

import com.prilavel.media.video.util.videoplayer.CustomSurfaceView;

/**
 * The control bar's next button: plays the following video of the player's list; on the last one
 * it does nothing. kind is the number the player hands it (3 for next).
 */
public final class ControllerNextListener implements View.OnClickListener {
    public final CustomSurfaceView player;
    public final int kind;

    public ControllerNextListener(CustomSurfaceView player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (CustomSurfaceView.currPosition >= player.dataList.size() - 1)
            return;
        CustomSurfaceView.currPosition++;
        player.resetPlayer();
        player.showProgressDialog();
        player.loadVideoAt(CustomSurfaceView.currPosition);
    }
}
