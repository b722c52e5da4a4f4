package unnamed

import android.content.Context
import android.util.Log
import app.location3.AppSettings
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The manual backup's encryption step (R8 merged it into app.calendar2.CryptoUtils as kind 21,
 * whose payload starts as the failed outcome): [result] is the outcome of the last encryption,
 * which the backup sets and reads, and [createCipher] the archive's AES/CBC cipher keyed by PBKDF2
 * from the backup password (CryptoUtils.createEncryptCipher, moved; null when it can't be made).
 */
class CipherHolder {

    @JvmField
    var result: Outcome = Outcome.FAILURE

    fun createCipher(context: Context): Cipher? {
        return try {
            val ivSpec = IvParameterSpec(ByteArray(16))
            Log.d("FileEncryption", "getEncryptDecipher: ivSpec created")
            val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            Log.d("FileEncryption", "getEncryptDecipher: factory created")
            val password = AppSettings(context).getString(AppSettings.KEY_ONLINE_CARD)
            val spec: PBEKeySpec = PBEKeySpec(
                password.toCharArray(),
                "c2FiYWJhZA==".toByteArray(charset("UTF-8")),
                65536,
                256
            )
            Log.d("FileEncryption", "getEncryptDecipher: keySpec created")
            val secret = factory.generateSecret(spec)
            Log.d("FileEncryption", "getEncryptDecipher: secret created")
            val secretKey = SecretKeySpec(secret.encoded, "AES")
            Log.d("FileEncryption", "getEncryptDecipher: secret key created")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            Log.d("FileEncryption", "getEncryptDecipher: cipher created")
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
            Log.d("FileEncryption", "getEncryptDecipher: cipher initialized")
            cipher
        } catch (e: Exception) {
            e.printStackTrace()
            println("Error while encrypting: $e")
            null
        }
    }

    /**
     * The online restore's cipher for the downloaded archive: the same key as [createCipher], in
     * decrypt mode (CryptoUtils.createDecryptCipher, moved); null when it can't be made.
     */
    fun createDecryptCipher(context: Context): Cipher? {
        return try {
            val ivSpec = IvParameterSpec(ByteArray(16))
            val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val password = AppSettings(context).getString(AppSettings.KEY_ONLINE_CARD)
            val spec: PBEKeySpec = PBEKeySpec(
                password.toCharArray(),
                "c2FiYWJhZA==".toByteArray(charset("UTF-8")),
                65536,
                256
            )
            val secret = factory.generateSecret(spec)
            val secretKey = SecretKeySpec(secret.encoded, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            cipher
        } catch (e: Exception) {
            e.printStackTrace()
            println("Error while decrypting: $e")
            null
        }
    }
}
