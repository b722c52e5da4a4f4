package firebaseinfo

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.prilavel.splash.data.model.RemoteConfigFirebaseInfo

/**
 * Reads the Firebase settings that remote config hands over as JSON (the decrypted payload, or
 * the stored default that AppSettings.firebaseInfoJson decodes). Null when the text is blank or
 * is no such object, so callers keep the packaged values.
 */
fun String?.toFirebaseInfo(): RemoteConfigFirebaseInfo? {
    if (isNullOrBlank()) return null
    return try {
        Gson().fromJson(this, RemoteConfigFirebaseInfo::class.java)
    } catch (e: JsonParseException) {
        null
    }
}
