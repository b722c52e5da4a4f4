/*
 * Forces the lazy owner on each call and returns its view model store, so the owner is created on
 * first use.
 */
package app.soundselect

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(val viewModelsLazy: Lazy<ViewModelStoreOwner>, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = viewModelsLazy.value.viewModelStore
}
