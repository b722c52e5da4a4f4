/*
 * Shows an event's participants as list rows with name, reply-status icon, host badge and a
 * description that folds open, plus an add/delete icon or an edit button that depends on the list
 * mode. The caller passes the list, the viewer's host flag and the mode through setData and
 * registers listeners. onBindViewHolder then runs the setup helpers for each row. A click on the
 * add/delete icon reports the participant to the registered listener and removes that row from the
 * shared list.
 */
package com.prilavel.eventnote.ui.event.details.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.databinding.ItemSessionDetailParticipantBinding
import model.EventParticipant
import participantlist.AddParticipantListener
import participantlist.DeleteParticipantListener
import participantlist.EditParticipantListener
import participantlist.ParticipantListMode
import theme.ThemeColorProvider

class EventDetailsParticipantAdapter(val context: Context) :
    RecyclerView.Adapter<EventDetailsParticipantAdapter.ViewHolder>() {

    /**
     * setData stores the caller's list by reference, so removeItem also removes entries from the
     * caller's list.
     */
    private var data: ArrayList<EventParticipant> = arrayListOf()
    /**
     * Whether the viewer is the host. Only a host sees descriptions and unmasked phone numbers.
     */
    private var isHost = false
    private var addParticipantListener: AddParticipantListener? = null
    private var deleteParticipantListener: DeleteParticipantListener? = null
    private var editParticipantListener: EditParticipantListener? = null
    /**
     * DELETE_DELETE and DELETE_ADD show the add/delete icon, EDIT shows the edit button, and the
     * default DETAILS shows neither.
     */
    private var type: ParticipantListMode = ParticipantListMode.DETAILS

    /**
     * Only the removed position is notified, so the rows after it shift up by one; click handlers
     * therefore read holder.layoutPosition instead of a captured position.
     */
    private fun removeItem(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Each bind starts with the description collapsed. The toggle label is visible only when the
     * viewer is host and the text is non-empty.
     */
    private fun setDescription(holder: ViewHolder, position: Int) {
        val mBinding = holder.mBinding
        val descriptions = data[position].description
        val writeDescription = isHost && descriptions != null && descriptions.isNotEmpty()
        mBinding.fitDescription.visibility = (if (writeDescription) View.VISIBLE else View.GONE)
        mBinding.tvDescriptions.visibility = View.GONE
        mBinding.fitDescription.text = context.resources.getString(2131952122)
        if (writeDescription) {
            mBinding.tvDescriptions.text = data[position].description
        }

        // The click listener is reassigned on every bind because holders are recycled. Each click
        // flips the text's visibility and swaps the label between two strings.
        mBinding.llName.setOnClickListener {
            if (writeDescription) {
                mBinding.fitDescription.text = context.resources.getString(
                    if (mBinding.tvDescriptions.visibility == View.VISIBLE) 2131952122
                    else 2131952125
                )
                mBinding.tvDescriptions.visibility =
                    if (mBinding.tvDescriptions.visibility == View.VISIBLE) View.GONE
                    else View.VISIBLE
            }
        }
    }

    private fun setIsHost(holder: ViewHolder, position: Int) {
        holder.mBinding.tvIsHost.visibility = if (data[position].isHost) View.VISIBLE else View.GONE
    }

    /**
     * The delete listener acts only when isDelete is true, while the add listener acts whenever it
     * is set. Any exception is printed and swallowed, so a failed callback leaves the row in
     * place.
     */
    private fun setIvAddDeleteParticipantCLickListener(holder: ViewHolder, isDelete: Boolean) {
        holder.mBinding.ivAddDeleteParticipant.setOnClickListener {
            deleteParticipantListener?.let {
                try {
                    if (isDelete) {
                        val item = data[holder.layoutPosition]
                        it.onDeleteParticipant(item)
                        removeItem(holder.layoutPosition)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            addParticipantListener?.let {
                try {
                    val item = data[holder.layoutPosition]
                    it.onAddParticipant(item)
                    removeItem(holder.layoutPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * With no name, the phone number is shown. Non-hosts see it masked: "01234567890" keeps the
     * first four characters and everything from index 7 onward, giving "0123***7890".
     */
    private fun setParticipantName(holder: ViewHolder, position: Int) {
        val mBinding = holder.mBinding
        var name: String = data[position].name
        if (name.isEmpty()) {
            name = data[position].phone
            // Only the host sees the full phone number
            if (!isHost) {
                name = "${name.substring(0, 4)}***${name.substring(7)}"
            }
        }
        mBinding.tvContactName.text = name
    }

    private fun setParticipateStatus(holder: ViewHolder, position: Int) {
        val mBinding = holder.mBinding
        // Any status other than "accepted" or "rejected" gets the default icon.
        val drawable = when (data[position].status) {
            "accepted" -> 2131231438
            "rejected" -> 2131231773
            else -> 2131231437
        }
        mBinding.ivParticipateStatus.setImageDrawable(ContextCompat.getDrawable(context, drawable))
    }

    private fun setupViewForDeleteType(holder: ViewHolder) {
        val mBinding = holder.mBinding
        val isDeleteType =
            (type == ParticipantListMode.DELETE_DELETE) || type == ParticipantListMode.DELETE_ADD
        // The host's own row never gets the icon. INVISIBLE keeps the icon's space so rows stay
        // aligned.
        val isHiddenIcon = !isDeleteType || data[holder.layoutPosition].isHost
        mBinding.ivAddDeleteParticipant.visibility =
            if (isHiddenIcon) View.INVISIBLE else View.VISIBLE
        if (!isHiddenIcon) {
            // Delete mode shows the icon unrotated with a fixed color, while add mode turns it 45
            // degrees and tints it with the theme's primary color.
            mBinding.ivAddDeleteParticipant.rotation = if (type == ParticipantListMode.DELETE_DELETE) 0F else 45F
            val colorValue =
                if (type == ParticipantListMode.DELETE_DELETE) ContextCompat.getColor(
                    mBinding.ivAddDeleteParticipant.context,
                    2131101162
                )
                else ThemeColorProvider.getInstance().getPrimaryColor(2131099913)
            val colorStateList = ColorStateList.valueOf(colorValue)
            ImageViewCompat.setImageTintList(mBinding.ivAddDeleteParticipant, colorStateList)
            setIvAddDeleteParticipantCLickListener(
                holder,
                type == ParticipantListMode.DELETE_DELETE
            )
        }
    }

    private fun setupViewForEditType(holder: ViewHolder) {
        val mBinding = holder.mBinding
        val isEditType = type == ParticipantListMode.EDIT
        mBinding.fitEditParticipant.visibility = if (isEditType) View.VISIBLE else View.INVISIBLE
        // The listener is set in every mode, but the button is visible only in EDIT mode.
        mBinding.fitEditParticipant.setOnClickListener {
            editParticipantListener?.let {
                val item = data[holder.layoutPosition]
                it.onEditParticipant(item)
            }
        }
    }

    fun setAddParticipantListener(addParticipantListener: AddParticipantListener) {
        this.addParticipantListener = addParticipantListener
    }

    /**
     * No notify call is made here, so rows already on screen refresh only when the caller notifies
     * the adapter.
     */
    fun setData(
        data: ArrayList<EventParticipant>,
        isHost: Boolean,
        type: ParticipantListMode
    ) {
        this.data = data
        this.isHost = isHost
        this.type = type
    }

    fun setDeleteParticipantListener(deleteParticipantListener: DeleteParticipantListener) {
        this.deleteParticipantListener = deleteParticipantListener
    }

    fun setEditParticipantListener(editParticipantListener: EditParticipantListener) {
        this.editParticipantListener = editParticipantListener
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The mode setup reads its row through holder.layoutPosition, and the other helpers use
        // the bound position.
        setupViewForDeleteType(holder)
        setupViewForEditType(holder)
        setParticipateStatus(holder, position)
        setDescription(holder, position)
        setParticipantName(holder, position)
        setIsHost(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ViewHolder(ItemSessionDetailParticipantBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class ViewHolder(val mBinding: ItemSessionDetailParticipantBinding) : RecyclerView.ViewHolder(mBinding.root)
}
