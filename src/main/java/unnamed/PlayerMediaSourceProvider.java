/*
 * Holds an ExoPlayer and a late-assigned MediaSourceFactory. The factory must be set through the
 * public field before the getter is called.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;


public final class PlayerMediaSourceProvider {
    public final ExoPlayer appContainer;
    public MediaSourceFactory playerMediaSourceMaker;

    public PlayerMediaSourceProvider(ExoPlayer exoPlayer) {
        this.appContainer = exoPlayer;
    }

    public final MediaSourceFactory getPlayerMediaSourceMaker() {

        MediaSourceFactory mediaSourceFactory = this.playerMediaSourceMaker;
        if (mediaSourceFactory != null) {
            return mediaSourceFactory;
        }
        // Kotlin's helper throws UninitializedPropertyAccessException here, so the following throw
        // is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("playerMediaSourceMaker");
        throw null;
    }
}
