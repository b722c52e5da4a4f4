/*
 * Wraps the activity as a zero-argument function that returns its default ViewModel provider
 * factory, read again on each call.
 */
package app.city

import androidx.activity.ComponentActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider(
    val activity: ComponentActivity
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = activity.defaultViewModelProviderFactory
}
