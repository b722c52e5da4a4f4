package app.timezone

import app.net.api.ServiceFactory
import com.google.firebase.messaging.p_2
import com.prilavel.time.data.DayLightApi
import java.util.Locale

class LoginPhoneSuspend(private val phoneHolder: p_2) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = ((phoneHolder.g as Lazy<*>).value as ServiceFactory)
            .createService(DayLightApi::class.java) as DayLightApi
        // Locale.ROOT keeps the lowercased values independent of the device language; holder.e and
        // holder.d must be non-null Strings or the casts throw.
        val nameHeader =
            p_2.a(phoneHolder, (phoneHolder.e as String).lowercase(Locale.ROOT))
        val phoneHeader =
            p_2.a(phoneHolder, (phoneHolder.d as String).lowercase(Locale.ROOT))
        return service.callLoginSendPhone(nameHeader, phoneHeader)
    }
}
