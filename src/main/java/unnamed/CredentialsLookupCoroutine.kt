/*
 * Calls CredentialsApi.lookup through the Retrofit instance in retrofit.value. It passes lookupKey
 * and lookupValue lowercased with Locale.ROOT, so the result is the same whatever the device
 * locale.
 */
package unnamed

import retrofit2.Retrofit
import java.nio.charset.StandardCharsets
import java.util.Locale

suspend fun CredentialsDataSource.credentialsLookupCoroutine() =
    (retrofit.value as Retrofit).create(CredentialsApi::class.java).lookup(
        lookupKey.lowercase(Locale.ROOT).also { TextEncoder.getInstance() }
            .toByteArray(Charsets.UTF_8).let { String(it, StandardCharsets.UTF_8) },
        lookupValue.lowercase(Locale.ROOT).also { TextEncoder.getInstance() }
            .toByteArray(Charsets.UTF_8).let { String(it, StandardCharsets.UTF_8) })
