package ui.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Shared by several call sites; every id reads the same store.
class ViewModelStoreProvider(
    val ownerProvider: Lazy<*>,
    val id: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Reading value forces the lazy owner. A non-owner value throws ClassCastException.
        val owner = ownerProvider.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
