/*
 * Declares 27 player callbacks covering playback state, loading, media and track changes, errors,
 * video and surface sizes, audio settings and metadata. None has a default body, so every
 * implementation must define them all.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public interface PlayerEventListener {
    public void onPlaybackStateChanged(int p0);

    public void onRenderedFirstFrame();

    public void onIsLoadingChanged(boolean p0);

    public void onCues(List p0);

    public void onDeviceVolumeChanged(int p0, boolean p1);

    public void onPlayerError(fr6 p0);

    public void onMediaItemTransition(ir6 p0);

    public void onTimelineChanged(wm5 p0, int p1);

    public void onSurfaceSizeChanged(int p0, int p1);

    public void onIsPlayingChanged(boolean p0);

    public void onRepeatModeChanged(int p0);

    public void onMediaMetadataChanged(jr6 p0);

    public void onAudioAttributesChanged(av p0);

    public void onVideoSizeChanged(f4a p0);

    public void onTracksChanged(ol9 p0);

    public void onShuffleModeEnabledChanged(boolean p0);

    public void onPlayWhenReadyChanged(int p0, boolean p1);

    public void onPlaybackSuppressionReasonChanged(int p0);

    public void onSkipSilenceEnabledChanged(boolean p0);

    /**
     * The only callback whose parameter is ExoPlayer's own Metadata class.
     */
    public void onMetadata(Metadata p0);

    public void onDeviceInfoChanged(bg1 p0);

    public void onPlayerErrorChanged(dr6 p0);

    public void onTrackSelectionChanged(ul9 p0);

    /**
     * Takes the same dr6 type as onPlayerErrorChanged, so the two cannot be told apart by argument
     * type alone.
     */
    public void onTracksInfoChanged(dr6 p0);

    public void onPositionDiscontinuity(int p0, lr6 p1, lr6 p2);

    public void onAudioSessionIdChanged(int p0);

    public void onAvailableCommandsChanged(an5 p0);
}
