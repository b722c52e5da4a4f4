/*
 * A function object that inflates the color list item binding, passing the inflater, parent and
 * attach flag straight to inflate. Because its parent parameter is nullable, it also fits
 * SingleSelectionAdapter's bindingInflater, and iINSTANCE is a shared instance.
 */
package com.prilavel.base.ui.bottomsheet.selectOption

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilavel.badesaba.databinding.BottomSheetColorListItemAdapterBinding

class ColorListItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetColorListItemAdapterBinding {
    override fun invoke(first: LayoutInflater, second: ViewGroup?, third: Boolean): BottomSheetColorListItemAdapterBinding  {
        return BottomSheetColorListItemAdapterBinding.inflate(
            first,
            second,
            third
        )
    }
    companion object{
        val iINSTANCE = ColorListItemInflater()
    }
}
