package ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

class ViewModelOwnerProvider(val provider: () -> Any?, val id: Int) : Lambda<Any?>(0), () -> Any? {
    // Ids 0..16 yield a store owner; any other id yields a list, empty when the peer is unverified.
    override fun invoke(): Any? = when (id) {
        in 0..16 -> provider() as ViewModelStoreOwner
        else -> try {
            // Only SSLPeerUnverifiedException falls back to an empty list. A non-list result still
            // throws ClassCastException.
            provider() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            emptyList<Any>()
        }
    }
}
