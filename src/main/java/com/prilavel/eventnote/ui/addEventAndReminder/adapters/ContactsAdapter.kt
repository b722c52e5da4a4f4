/*
 * Shows the non-host participants of an event as rows with a name, an avatar label, and remove and
 * edit controls. setNewContactsList loads the rows, and setPageMode decides whether rows can be
 * changed. The page mode should be set before rows are bound, since onBindViewHolder reads it.
 * Removing a row updates the list, tells the listener and calls onListEmpty once the last row is
 * gone. Editing opens a bottom sheet that writes the new name back into the row's own model.
 */
package com.prilavel.eventnote.ui.addEventAndReminder.adapters

import app.ui.coroutines.setGone
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.EventContactItemLayoutBinding
import com.prilavel.eventnote.data.model.event.ParticipantDataModel
import com.prilavel.eventnote.ui.addEventAndReminder.dialog.addEvent.editParticipant.EditParticipantBottomSheet
import app.reminder2.ReminderMode
import contactlist.ContactListener
import callbacks.Callback

class ContactsAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
    val onListEmpty: Callback
) : RecyclerView.Adapter<ContactsAdapter.ViewHolder>() {

    /**
     * Receives each removed participant; it stays null until setListener is called, and until then
     * removals only change the list.
     */
    private var listener: ContactListener? = null
    var contacts: MutableList<ParticipantDataModel> = mutableListOf()
    private var pageOpenType: ReminderMode = ReminderMode.DEFAULT

    /**
     * True only for EDIT_EVENT; in that mode bound rows hide their remove and edit controls and
     * the divider line.
     */
    private val isEventEditMode: Boolean
        get() = pageOpenType == ReminderMode.EDIT_EVENT

    private fun openEditContactBottomSheet(modelData: ParticipantDataModel) {
        val editContactBottomSheet = EditParticipantBottomSheet(
            { newName ->
                // The row keeps its model, so the new name shows once the row is redrawn.
                modelData.name = newName
                notifyItemChanged(contacts.indexOf(modelData))
            },
            modelData.cellphone,
            modelData.name
        )
        editContactBottomSheet.show(fragmentManager, null)
    }

    private fun removeContact(modelData: ParticipantDataModel) {
        // The index is read before removal, since afterwards indexOf would no longer find the
        // model and the wrong row would be animated out.
        val itemIndex = contacts.indexOf(modelData)
        contacts.remove(modelData)
        listener?.onRemoveContactClick(modelData)

        // Fires only when this removal empties the list, for example when the single remaining
        // participant is removed.
        if (contacts.isEmpty()) {
            onListEmpty.invoke()
        }

        notifyItemRemoved(itemIndex)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    fun setListener(listener: ContactListener) {
        this.listener = listener
    }

    /**
     * Hosts are dropped, so a list of host A, B and C gives rows B and C. The stored list is built
     * here, so later removals do not change the caller's list.
     */
    fun setNewContactsList(contacts: List<ParticipantDataModel>) {
        // add contact without host
        val newContacts: MutableList<ParticipantDataModel> = mutableListOf()
        for (contact in contacts) {
            if (!contact.isHost) newContacts.add(contact)
        }

        this.contacts = newContacts
        notifyDataSetChanged()
    }

    fun setPageMode(pageOpenType: ReminderMode) {
        this.pageOpenType = pageOpenType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contactData = contacts[position]

        // A participant with an empty name is shown by its cellphone instead.
        holder.mBinding.tvContactName.text = contactData.name.ifEmpty { contactData.cellphone }
        holder.mBinding.tvUserAvatar.text = context.resources.getString(R.string.default_avatar_person)

        if (isEventEditMode) {
            holder.mBinding.ivRemove.setGone()
            holder.mBinding.tvEditContact.setGone()
            holder.mBinding.vLine.setGone()
        } else {
            holder.mBinding.ivRemove.setOnClickListener { removeContact(contactData) }
        }

        holder.mBinding.tvEditContact.setOnClickListener { openEditContactBottomSheet(contactData) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemEventContactBinding = EventContactItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(itemEventContactBinding)
    }

    open class ViewHolder(binding: EventContactItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val mBinding: EventContactItemLayoutBinding

        init {
            mBinding = binding
        }
    }
}
