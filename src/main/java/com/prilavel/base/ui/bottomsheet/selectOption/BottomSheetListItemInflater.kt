/*
 * Exposes one shared function value that inflates a BottomSheetListItemAdapterBinding from an
 * inflater, an optional parent and an attach flag; the private constructor leaves the companion as
 * the only entry point.
 */
package com.prilavel.base.ui.bottomsheet.selectOption

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prilavel.badesaba.databinding.BottomSheetListItemAdapterBinding

internal class BottomSheetListItemInflater private constructor() {
    companion object {
        val instance: (LayoutInflater, ViewGroup?, Boolean) -> BottomSheetListItemAdapterBinding =
            { inflater, parent, attachToRoot ->
                BottomSheetListItemAdapterBinding.inflate(inflater, parent, attachToRoot)
            }
    }
}
