package com.prilavel.base.ui.structure.mvvm

import androidx.viewbinding.ViewBinding

/**
 * The screen base of the fragments that build their view from a binding of type [B]: the
 * view-model fragment base whose getBindView always hands back that binding.
 */
abstract class BaseFragment<B : ViewBinding> : BaseMVVMFragment() {

    abstract override fun getBindView(): B
}
