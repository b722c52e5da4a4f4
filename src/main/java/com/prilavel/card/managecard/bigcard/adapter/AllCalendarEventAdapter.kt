/*
 * Shows a RecyclerView list that mixes calendar headings and occasion rows from one flat list,
 * where a recordId of -1 marks a heading. Each new view is themed as it is inflated, and each call
 * reuses the StructThem returned by the previous one. Occasion rows with a comment or link are
 * clickable and pass their model to the OccasionCardListener set through setListener. The clicked
 * row's position comes from the view holder stored in each item view's tag.
 */
package com.prilavel.card.managecard.bigcard.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.calendar.listener.OccasionCardListener
import com.prilavel.badesaba.R
import com.prilavel.applytheme.model.StructThem
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel
import app.theme.apply.ThemeResourceManager

open class AllCalendarEventAdapter(val mContext: Context, private val dataList: List<EvnotroOccasionModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    private var mOccasionItemClickListener: OccasionCardListener? = null
    val mUtilTheme: ThemeResourceManager
    /**
     * Theme data passed between applyThemeToView calls; it starts null and is replaced by each
     * call's result.
     */
    var dataThemeStruct: StructThem? = null

    init {
        mUtilTheme = ThemeResourceManager.getInstance()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only recordId -1 makes a heading; every other value, including 0, is an occasion row.
        return if (dataList[position].recordId == -1L) CALENDAR_TITLE
        else CALENDAR_ITEM
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val view: View
        if (viewType == CALENDAR_TITLE) {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.occasion_all_title_item, parent, false)
            dataThemeStruct = mUtilTheme.applyThemeToView(
                view,
                R.layout.occasion_all_title_item,
                dataThemeStruct
            )
            viewHolder = ViewHolderTitle(view)
        } else {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.occasions_all_card_item, parent, false)
            dataThemeStruct = mUtilTheme.applyThemeToView(
                view,
                R.layout.occasions_all_card_item,
                dataThemeStruct
            )
            viewHolder = ViewHolderItem(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val type = holder.itemViewType
        when (type) {
            CALENDAR_ITEM -> setDataOfItem(holder as ViewHolderItem, position)
            CALENDAR_TITLE -> setDataOfTitle(holder as ViewHolderTitle, position)
        }
    }

    private fun setDataOfItem(
        holderItem: ViewHolderItem,
        position: Int
    ) {
        val calendarItemModel = dataList[position]
        val contentText = calendarItemModel.subject
        // The listener is cleared first because a recycled view may still carry the one set for an
        // earlier clickable row.
        holderItem.itemView.setOnClickListener(null)
        holderItem.tvName.text = Html.fromHtml(contentText)
        // A comment or link that is only whitespace counts as empty, so such a row stays plain.
        // Rows with content get the menu icon, one line ending in an ellipsis and a click
        // listener. The other rows show their full text over as many lines as it needs.
        if (calendarItemModel.comment.trim().length > 0 || calendarItemModel.link.trim().length > 0) {
            holderItem.tvName.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_left_align_menu,
                0,
                0,
                0
            )
            holderItem.itemView.setOnClickListener(this)
            holderItem.tvName.isSingleLine = true
            holderItem.tvName.maxLines = 1
            holderItem.tvName.ellipsize = TextUtils.TruncateAt.END
        } else {
            holderItem.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            holderItem.itemView.setOnClickListener(null)
            // Setting a null listener does not reset clickability on Android, so clicking is
            // turned off explicitly to keep the row from reacting to touches.
            holderItem.itemView.isClickable = false
            holderItem.tvName.isSingleLine = false
            holderItem.tvName.maxLines = Integer.MAX_VALUE
            holderItem.tvName.ellipsize = null
        }
    }

    private fun setDataOfTitle(
        titleHolder: ViewHolderTitle,
        position: Int
    ) {
        val title = dataList[position].subject
        titleHolder.tvName.text = title
        // A heading directly followed by an occasion row gets the theme's title color. A heading
        // that is last, or is followed by another heading, gets the fixed solar occasion color.
        // Example: in [title, item, title], position 0 uses the theme color and position 2 the
        // fixed color.
        if (position != dataList.size - 1 && dataList[position + 1].recordId != -1L) {
            titleHolder.tvName.setTextColor(mUtilTheme.getThemeColor(R.color.textColorCalendarTitle))
        } else {
            titleHolder.tvName.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorCalendar_Solar_Occasion
                )
            )
        }
    }

    fun setListener(listener: OccasionCardListener?) {
        mOccasionItemClickListener = listener
    }

    override fun onClick(v: View) {
        // Relies on the tag set in each holder's init. layoutPosition indexes dataList directly,
        // so the list must match what is on screen.
        val holder = v.tag as RecyclerView.ViewHolder
        val pos = holder.layoutPosition
        mOccasionItemClickListener?.onOccasionClick(dataList[pos])
    }

    class ViewHolderTitle(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tv_calendar_title)

        init {
            // Stores the holder on its own view so onClick can get it back from the clicked view.
            itemView.tag = this
        }
    }

    class ViewHolderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tv_calendar_name_item)

        init {
            itemView.tag = this
        }
    }

    companion object {
        const val CALENDAR_ITEM = 0
        const val CALENDAR_TITLE = 1
    }
}
