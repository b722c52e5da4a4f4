/*
 * Renders each UpdateMessageData as a row: a title with an icon above a stack of bullet views, one
 * per message line. Callers must assign data and updateType before the list is measured or bound,
 * since both are lateinit and are read by getItemCount and getPlaceHolder. Binding fills the
 * bullets first, then the title, tinting the title text and icon with the theme's textIcons color.
 * The placeholder drawable depends on updateType, so all rows in one adapter share the same
 * placeholder.
 */
package com.prilavel.update.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.theme.apply.ThemeResourceManager
import com.bumptech.glide.Glide
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ItemUpdateMessageBulletBinding
import com.prilavel.badesaba.databinding.ItemUpdateMessageContentBinding
import com.prilavel.update.data.model.UpdateMessageData
import com.prilavel.update.ui.bottomsheet.UpdateType

class UpdateMessageRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<UpdateMessageRecyclerAdapter.UpdateMessageViewHolder>() {

    lateinit var data: List<UpdateMessageData>
    lateinit var updateType: UpdateType

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateMessageViewHolder {
        return UpdateMessageViewHolder(
            ItemUpdateMessageContentBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: UpdateMessageViewHolder, position: Int) {
        setUpViewMessageContent(holder, position)
        setUpViewTitle(holder, position)
    }

    private fun setUpViewTitle(holder: UpdateMessageViewHolder, position: Int) {
        holder.mBinding.apply {
            tvTitle.text = data[position].title
            // Cancels any Glide load left from the item this recycled row showed before, so a late
            // result cannot land here. The placeholder is then set directly, and it stays for rows
            // without an icon.
            Glide.with(context).clear(ivIcon)
            ivIcon.setImageDrawable(AppCompatResources.getDrawable(context, getPlaceHolder()))

            if (!data[position].icon.isNullOrEmpty()) {
                Glide.with(context)
                    .load(data[position].icon!!)
                    .placeholder(AppCompatResources.getDrawable(context, getPlaceHolder()))
                    .into(ivIcon)
            }

            val color = ThemeResourceManager.getInstance().getThemeColor(R.color.textIcons)

            tvTitle.setTextColor(color)
            ivIcon.setColorFilter(color)
        }
    }

    private fun getPlaceHolder() =
        if (updateType == UpdateType.UPDATE_AVAILABLE) R.drawable.img_placeholder_update_title_rate
        else R.drawable.img_placeholder_update_title_nice

    private fun setUpViewMessageContent(holder: UpdateMessageViewHolder, position: Int) {
        holder.mBinding.apply {
            // Rows are recycled, so bullets from the previous item are removed before this item's
            // lines are added. An empty message list leaves the container empty.
            llMessagesContainer.removeAllViews()

            data[position].message.forEach { message ->
                val messageMBinding = ItemUpdateMessageBulletBinding.inflate(
                    LayoutInflater.from(context), holder.mBinding.root, false
                )
                messageMBinding.tvMessage.text = message
                llMessagesContainer.addView(messageMBinding.root)
            }
        }
    }

    inner class UpdateMessageViewHolder(val binding: ItemUpdateMessageContentBinding) : RecyclerView.ViewHolder(binding.root) {
        val mBinding = binding
    }


}
