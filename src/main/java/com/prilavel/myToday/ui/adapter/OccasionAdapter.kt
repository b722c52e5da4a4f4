/*
 * Keeps AllCalendarEventAdapter's binding and view holders but inflates its own layouts for title
 * and item rows.
 */
package com.prilavel.myToday.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.card.managecard.bigcard.adapter.AllCalendarEventAdapter
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel

class OccasionAdapter(val context: Context, val dataList: List<EvnotroOccasionModel>) :
    AllCalendarEventAdapter(context, dataList) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // view type 1 is a title row, anything else is an occasion item
        return if (viewType == 1) {
            // Each inflated row is passed through the theme utility. The returned dataThemeStruct
            // is stored back, so the next row starts from it.
            val view = LayoutInflater.from(mContext).inflate(2131558976, parent, false)
            dataThemeStruct = mUtilTheme.applyThemeToView(view, 2131558976, dataThemeStruct)
            AllCalendarEventAdapter.ViewHolderTitle(view!!)
        } else {
            val view = LayoutInflater.from(mContext).inflate(2131558975, parent, false)
            dataThemeStruct = mUtilTheme.applyThemeToView(view, 2131558975, dataThemeStruct)
            AllCalendarEventAdapter.ViewHolderItem(view!!)
        }
    }
}
