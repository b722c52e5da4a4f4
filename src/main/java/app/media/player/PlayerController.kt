package app.media.player

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import java.util.Collections

public class PlayerController(context: Context) {

    /** Called at ready with the sound's length as mm:ss ("" while unknown). */
    var job: ((Any?) -> Unit)? = null
    /** Called when the sound has played to its end. */
    var onPlayFinished: (() -> Unit)? = null
    var released: Boolean = false
    val context: Context = context
    /**
     * Resolved on first access only, then the same AudioManager is reused.
     */
    val lazyTask: Lazy<AudioManager> = lazy { this.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val vibrator: Vibrator
    val player: ExoPlayer?

    init {
        // "vibrator" is the same name as Context.VIBRATOR_SERVICE; the cast throws if the service
        // is missing.
        val vibratorObj = context.getSystemService("vibrator")
        this.vibrator = vibratorObj as Vibrator
        val newPlayer = ExoPlayer.Builder(context).build()
        this.player = newPlayer
        // Music content for media usage; the player handles audio focus for it.
        val defaultVolume = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build()
        newPlayer.setAudioAttributes(defaultVolume, true)
        newPlayer.addListener(PlayerListener(this, 0))
    }

    public fun vibrate() {
        if (this.vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val pattern = longArrayOf(0L, 500L, 500L)
                // Repeat index 0 loops the whole pattern: 0 ms delay, 500 ms on, 500 ms off, until
                // the vibration is cancelled.
                val vibrationEffect = VibrationEffect.createWaveform(pattern, 0)
                this.vibrator.vibrate(vibrationEffect)
            } else {
                // Same pattern and repeat index through the pre-O API, so both paths vibrate
                // alike.
                val pattern = longArrayOf(0L, 500L, 500L)
                @Suppress("DEPRECATION")
                this.vibrator.vibrate(pattern, 0)
            }
        }
    }

    public fun playRawResource(resourceId: Int) {
        val uri = Uri.parse("android.resource://" + this.context.getPackageName() + "/" + resourceId)
        this.playUri(uri)
    }

    public fun play(filePath: String) {
        val uri = Uri.parse(filePath)
        this.playUri(uri)
    }

    // Builds a progressive media source for the uri, sets it on the player and prepares it
    public fun playUri(uri: Uri) {
        val factory = DefaultDataSource.Factory(this.context)
        val mediaSource = ProgressiveMediaSource.Factory(factory, DefaultExtractorsFactory())
            .setContinueLoadingCheckIntervalBytes(1048576)
            .createMediaSource(MediaItem.fromUri(uri))
        val player = this.player
        if (player != null) {
            player.setMediaSources(Collections.singletonList<MediaSource>(mediaSource), true)
            // prepare runs only after the source list is set, so preparation always sees the new media.
            player.prepare()
        }
    }

    public fun release() {
        this.player?.playWhenReady = false
    }
}
