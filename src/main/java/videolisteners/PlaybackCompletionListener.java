package videolisteners;

import android.media.MediaPlayer;
import android.view.View;

import com.prilavel.media.video.util.videoplayer.CustomSurfaceView;

/**
 * At the end of a video the player's play button comes back, so a tap plays it again from the
 * start.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final CustomSurfaceView player;

    public PlaybackCompletionListener(CustomSurfaceView player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.playButton.setVisibility(View.VISIBLE);
    }
}
