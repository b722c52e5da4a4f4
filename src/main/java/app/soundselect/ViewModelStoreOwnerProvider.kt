/*
 * Calls the wrapped provider and casts its result, throwing unless it is a view model store owner.
 */
package app.soundselect

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerProvider(val delegate: () -> Any?, val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = delegate.invoke() as ViewModelStoreOwner
}
