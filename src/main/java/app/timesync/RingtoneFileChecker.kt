package app.timesync

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

/**
 * The picked-sound check of the azan/reminder sound change (CityChangeHelper.setAzanRingtone; the
 * old sound screen reads its answer as "isCorrectFile"): the picked ringtone URI must open as a
 * media source that holds audio, or the sound screens show their invalid-ringtone dialog. R8
 * merged this role into Lottie's c_2 (kind 1).
 */
class RingtoneFileChecker(private val context: Context) {

    fun isCorrectFile(ringTonePath: String): Boolean {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, Uri.parse(ringTonePath))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes"
        } catch (e: Exception) {
            // An unreadable or missing source is no sound.
            false
        } finally {
            retriever.release()
        }
    }
}
