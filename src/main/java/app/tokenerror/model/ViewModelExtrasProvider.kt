package app.tokenerror.model

import androidx.fragment.app.FragmentViewModelLazyKt.`_access$viewModels$lambda_1`
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.function.NoArgFunction
import kotlin.Lazy
import kotlin.jvm.internal.k_2

/**
 * Provides the default ViewModel creation extras of the store owner, or empty extras
 * when the owner has no defaults.
 */
internal class ViewModelExtrasProvider(
    private val storeProvider: Lazy,
) : k_2(0), NoArgFunction {
    override fun invoke(): Any {
        // The owner is resolved on every call rather than kept here.
        val owner = `_access$viewModels$lambda_1`(storeProvider)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        // An owner without default factory support yields empty extras instead of null.
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
