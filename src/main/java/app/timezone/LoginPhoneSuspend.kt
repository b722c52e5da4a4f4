package app.timezone

import com.prilavel.time.data.DayLightApi
import java.util.Locale

class LoginPhoneSuspend(private val phoneHolder: TimeZoneSync) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = phoneHolder.serviceFactory.value
            .createService(DayLightApi::class.java) as DayLightApi
        // Locale.ROOT keeps the lowercased values independent of the device language; holder.city
        // and holder.country must be non-null Strings or the casts throw.
        val nameHeader =
            phoneHolder.queryValue((phoneHolder.city as String).lowercase(Locale.ROOT))
        val phoneHeader =
            phoneHolder.queryValue((phoneHolder.country as String).lowercase(Locale.ROOT))
        return service.callLoginSendPhone(nameHeader, phoneHeader)
    }
}
