package videolisteners;

import com.prilavel.badesaba.R;
import com.prilavel.media.video.util.videoplayer.CustomSurfaceView;

/** Hands the link that VideoFetcher found to the player, or shows the player's error layout when it found none. */
public final class VideoResultListener {

    private final CustomSurfaceView player;

    public VideoResultListener(CustomSurfaceView player) {
        this.player = player;
    }

    public void onResult(String videoUrl) {
        if (videoUrl != null) {
            player.setVideoSource(videoUrl);
        } else {
            player.showError(player.getResources().getString(R.string.no_inter_net_connection));
        }
    }
}
