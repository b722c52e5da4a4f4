/*
 * A function object that inflates GeneralMenuItemBinding from an inflater, an optional parent and
 * an attach flag, passed through unchanged. Its shape matches SingleSelectionAdapter's
 * bindingInflater; iINSTANCE is a shared instance.
 */
package com.prilavel.base.ui.bottomsheet.selectOption

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilavel.badesaba.databinding.GeneralMenuItemBinding

class GeneralMenuItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> GeneralMenuItemBinding {
    override fun invoke(first: LayoutInflater, second: ViewGroup?, third: Boolean): GeneralMenuItemBinding  {
        return GeneralMenuItemBinding.inflate(
            first,
            second,
            third
        )
    }
    companion object{
        val iINSTANCE = GeneralMenuItemInflater()
    }
}
