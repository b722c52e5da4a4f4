/*
 * Pauses an AzanPlayer's playback on request; resume does nothing.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PlaybackPauser implements PlaybackController {

    public final AzanPlayer azanPlayer;

    public PlaybackPauser(AzanPlayer azanPlayer) {
        this.azanPlayer = azanPlayer;
    }

    @Override
    public final void pause() {
        AzanPlayer azanPlayer = this.azanPlayer;
        // Acts only when the player is not stopped and its MediaPlayer exists and is either
        // playing or has playback pending. It then reports sound off to the listener, which must
        // be a PrayTimeViewModel or the cast throws. After that it cancels the timer and pauses.
        if (!azanPlayer.stopped) {
            MediaPlayer mediaPlayer = azanPlayer.mediaPlayer;
            if (mediaPlayer != null && (mediaPlayer.isPlaying() || azanPlayer.playPending)) {
                AzanPlaybackListener soundStateListener = azanPlayer.listener;
                if (soundStateListener != null) {
                    ((PrayTimeViewModel) soundStateListener).setSoundState(false);
                }
                azanPlayer.timer.cancel();
                // The media player field is read again with its own null check before pause is
                // called.
                MediaPlayer mediaPlayer2 = azanPlayer.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.pause();
                }
            }
        }
    }

    @Override
    public final void resume() {
    }
}
