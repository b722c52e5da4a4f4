/*
 * Holds a player and a source factory; reading either before it is assigned throws.
 */
package app.model7

import com.google.android.exoplayer2.ExoPlayer
import unnamed.MediaSourceFactory

class PlayerMediaSourceHolder {
    lateinit var player: ExoPlayer
    lateinit var playerMediaSourceMaker: MediaSourceFactory
}
