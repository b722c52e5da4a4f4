/*
 * Binds one row of a single-choice list, either a color swatch row or a radio-button row, taking
 * the binding, item, selected flag and click action in the order that SingleSelectionAdapter's
 * onBind uses. The layoutKind chosen at construction picks the branch, and the untyped arguments
 * are cast to the types that branch needs. Pairing a binder with the wrong binding or item type
 * therefore throws a ClassCastException. Both branches attach the same click action to the row
 * root and to its inner control, so tapping either one selects the item.
 */
package com.prilavel.base.ui.bottomsheet.selectOption

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.prilavel.badesaba.databinding.BottomSheetColorListItemAdapterBinding
import com.prilavel.badesaba.databinding.BottomSheetListItemAdapterBinding
import app.calendar.event.ThemeColorOption
import app.menu.RadioButtonItemModel

class ListItemBinder(private val layoutKind:Int) : (Any, Any, Any, Any) -> Unit {
    override fun invoke(first: Any, second: Any, third: Any, fourth:Any): Unit {
        when(layoutKind){
            0->{
                val binding = (first as BottomSheetColorListItemAdapterBinding)
                val themeColorOption = second as ThemeColorOption
                val isSelected = third as Boolean
                // Only the Function0 type is checked at runtime; the cast to () -> Unit is
                // unchecked.
                val onItemClickAction = fourth as () -> Unit

                val context = binding.root.context

                binding.tvItemTitle.text = themeColorOption.title.resolve(context)
                binding.cardCircle.apply {
                    val colorRes = themeColorOption.colorRes
                    // The stroke always uses the option's color, and the fill uses it only when
                    // the row is selected, otherwise white; an unselected swatch therefore appears
                    // as an outlined circle.
                    setStrokeColor(ContextCompat.getColor(context, colorRes))
                    setCardBackgroundColor(
                        if (isSelected) ContextCompat.getColor(context, colorRes)
                        else Color.WHITE
                    )
                    setOnClickListener { onItemClickAction.invoke() }
                }
                binding.root.setOnClickListener { onItemClickAction.invoke() }
            }

            else ->{
                // Any layoutKind other than 0 is bound as a radio-button row.
                val binding = (first as BottomSheetListItemAdapterBinding)
                val menuItem = second as RadioButtonItemModel
                val isSelected = third as Boolean
                val onItemClickAction = fourth as () -> Unit

                binding.tvItemTitle.text = menuItem.name
                binding.rbItem.apply {
                    // The checked state comes only from the adapter's selected position, not from
                    // the user's tap on the radio button.
                    this.isChecked = isSelected
                    setOnClickListener { onItemClickAction.invoke() }
                }
                binding.root.setOnClickListener { onItemClickAction.invoke() }
            }

        }
        return Unit
    }
    companion object{
        /**
         * Shared binders, one for each row style; the colour binder uses kind 0 and the list
         * binder kind 1.
         */
        val colorItemBinder = ListItemBinder(0)
        val listItemBinder = ListItemBinder(1)
    }
}
