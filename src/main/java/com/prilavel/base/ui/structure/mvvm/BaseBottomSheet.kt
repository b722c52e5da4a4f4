package com.prilavel.base.ui.structure.mvvm

import androidx.viewbinding.ViewBinding

/**
 * The bottom sheet base of the sheets that build their view from a binding of type [B]: the sheet
 * of BaseMVVMBottomSheet whose getBindView always hands back that binding.
 */
abstract class BaseBottomSheet<B : ViewBinding> : BaseMVVMBottomSheet() {

    abstract override fun getBindView(): B
}
