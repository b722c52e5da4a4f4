package app.tokenerror.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt.`_access$viewModels$lambda_1`
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import app.function.NoArgFunction
import kotlin.Lazy
import kotlin.jvm.internal.k_2

/**
 * Provides the default ViewModel factory of the store owner, falling back to the
 * fragment's own default factory.
 */
internal class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val storeProvider: Lazy,
) : k_2(0), NoArgFunction {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved on every call rather than kept here.
        val owner = `_access$viewModels$lambda_1`(storeProvider)
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        // This always returns a factory, because an owner without defaults falls back to the
        // fragment's own.
        return hasDefault?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
