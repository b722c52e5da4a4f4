package app.media.player

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import app.handler.RequestHandler
import com.prilavel.search.ui.search.SearchDispatcher
import app.notification3.a1_2
import app.notification3.d1
import app.notification3.f0_2
import app.notification3.f1
import app.notification3.r_2
import app.notification3.t0_2
import app.notification3.v0_2
import app.notification3.w0_2
import app.notification3.x0_2
import app.notification3.y0_2
import app.notification3.z0_2
import j4.g0_2
import k2.e_2
import app.restore.o
import app.migration.m0_2
import media.ui.m
import n5.n0_2
import n5.r1_2
import n5.w1_2
import o2.i_2
import java.util.Collections

public class PlayerController(context: Context) {

    var job: ((Any?) -> Unit)? = null
    var released: Boolean = false
    val context: Context = context
    /**
     * Resolved on first access only, then the same AudioManager is reused.
     */
    val lazyTask: Lazy<AudioManager> = lazy { this.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
    val vibrator: Vibrator
    val player: f0_2?

    init {
        // "vibrator" is the same name as Context.VIBRATOR_SERVICE; the cast throws if the service
        // is missing.
        val vibratorObj = context.getSystemService("vibrator")
        this.vibrator = vibratorObj as Vibrator
        val newPlayer = r_2(context).a()
        this.player = newPlayer
        // Applies the audio attributes to the player and updates its audio focus
        val defaultVolume = e_2(2, 0, 1, 1, 0)
        newPlayer.y0()
        val volHandler = newPlayer.m
        if (!newPlayer.v0) {
            if (!g0_2.a(newPlayer.Y, defaultVolume)) {
                newPlayer.Y = defaultVolume
                newPlayer.k0(1, 3, defaultVolume)
                volHandler.c(20, SearchDispatcher(defaultVolume, 19))
            }
            val audioManager = newPlayer.A
            audioManager.b(defaultVolume)
            newPlayer.i.b(defaultVolume)
            val playWhenReady = newPlayer.Y()
            val reasonForPlayback = audioManager.d(newPlayer.Z(), playWhenReady)
            newPlayer.v0(reasonForPlayback, if (playWhenReady && reasonForPlayback != 1) 2 else 1, playWhenReady)
            volHandler.b()
        }
        // The listener is registered whether or not the attribute block above ran.
        volHandler.a(PlayerEventListener(this))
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
        val factory = RequestHandler(this.context, 7)
        val extractorsFactory = i_2()
        val extractorFactory = o(extractorsFactory, 6)
        val drmLock = Any()
        val loadErrorPolicy = rs.a_2()
        val emptyItem = d1.g
        val clippingBuilder = t0_2()
        val drmBuilder = w0_2()
        drmBuilder.c = w1_2.g
        val emptyHeaders = n0_2.b
        val subtitles = r1_2.e
        drmBuilder.g = subtitles
        val streamKeys = Collections.emptyList<Nothing>()
        val requestMetadata = a1_2.c
        j4.a_2.n(drmBuilder.b == null || drmBuilder.a != null)
        val localConfiguration = z0_2(
            uri, null, if (drmBuilder.a != null) x0_2(drmBuilder) else null, null, streamKeys, null, subtitles, null
        )
        val clippingConfiguration = v0_2(clippingBuilder)
        val liveConfiguration = y0_2(
            -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F
        )
        val metadata = f1.I
        val mediaItem = d1("", clippingConfiguration, localConfiguration, liveConfiguration, metadata, requestMetadata)
        // Throws here if b is null, before c is read from it.
        mediaItem.b!!
        val drmConfiguration = mediaItem.b.c
        // Without a DRM configuration the shared m.n0 manager is used and no lock is taken.
        val drmSessionManager: m = if (drmConfiguration != null && g0_2.a >= 18) {
            synchronized(drmLock) {
                val manager = if (!g0_2.a(drmConfiguration, null)) m3.c_2.h(drmConfiguration) else null
                manager!!
            }
        } else {
            m.n0
        }
        val mediaSource = m0_2(mediaItem, factory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576)
        val player = this.player
        if (player != null) {
            player.y0()
            val mediaSources = Collections.singletonList(mediaSource)
            player.y0()
            player.l0(mediaSources, true)
        }
        // g0 runs only after the source list is set, so preparation always sees the new media.
        if (player != null) {
            player.g0()
        }
    }

    public fun release() {
        this.player?.n0(false)
    }
}
