package fcm.handler

import android.content.Context
import android.util.Base64
import app.location3.AppSettings
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

/**
 * The key that FCM data messages are signed with (SHA256withECDSA): RemoteConfigFetcher stores it under
 * "fmpKey" from the remote config's publicKey, as Base64 of the X.509 key. A missing or malformed key
 * throws, which FcmMessageHandler counts as an invalid signature.
 */
object FcmPublicKeyLoader {
    fun load(context: Context): PublicKey {
        val encoded = AppSettings.getInstance(context).prefs.getString("fmpKey", "")
        require(!encoded.isNullOrEmpty()) { "no FCM public key" }
        return KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.decode(encoded, Base64.DEFAULT)))
    }
}
