/*
 * Shows a titled list of TicketTypeModel items in a bottom sheet and reports the tapped item
 * through a callback. newInstance puts the list, title and preselected index into the arguments
 * and keeps the callback on the instance. setupView reads the arguments, sets the title and builds
 * the list. A tap passes the model at the tapped index to the callback and closes the sheet. The
 * binding exists only between getBindView and onDestroyView.
 */
package com.prilavel.ticket.ui.add_new_ticket_bottom_sheet

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetListBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet
import com.prilavel.ticket.data.model.TicketTypeModel
import com.prilavel.ticket.ui.add_new_ticket_bottom_sheet.adapter.NewTicketBottomSheetAdapter

class NewTicketBottomSheetFragment : BaseMVVMBottomSheet() {
    private var _binding: BottomSheetListBinding? = null
    /**
     * Throws if used before getBindView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in initDataFromBundle from the arguments, so the sheet depends on being built
     * through newInstance.
     */
    private lateinit var listOfItems: MutableList<TicketTypeModel>
    private lateinit var title: String
    private var currentSelectedItem: Int = 0

    /**
     * Set by newInstance on this sheet alone; a sheet the system rebuilds has none.
     */
    var onItemSelected: ((TicketTypeModel) -> Unit)? = null

    override fun getLayoutId() = R.layout.bottom_sheet_list

    override fun getBindView() =
        BottomSheetListBinding.inflate(layoutInflater).also { bindView ->
            _binding = bindView
        }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupView() {
        // A sheet the system rebuilds after rotation or a restore has no listener; it is dismissed.
        if (onItemSelected == null) {
            dismiss()
            return
        }
        initDataFromBundle()
        setupTitle()
        setupRecyclerView()
    }

    private fun initDataFromBundle() {
        arguments?.let { arguments ->
            listOfItems = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getParcelableArrayList(KEY_TICKET_TYPES, TicketTypeModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelableArrayList<TicketTypeModel>(KEY_TICKET_TYPES)
            }!!

            title = arguments.getString(KEY_TITLE, "")!!
            // Defaults to 0 when the key is absent, which selects the first item.
            currentSelectedItem = arguments.getInt(KEY_CURRENT_SELECTED_ITEM)
        }
    }

    private fun setupTitle() {
        binding.tvTitle.text = title
    }

    private fun setupRecyclerView() {
        binding.rvListOfItems.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false,
            )
            // The adapter reports a position, which is mapped back to listOfItems before the
            // callback runs; the sheet closes only after the callback returns.
            adapter =
                NewTicketBottomSheetAdapter(listOfItems, { result ->
                    onItemSelected?.invoke(listOfItems[result])
                    dismiss()
                }, currentSelectedItem)
        }
    }

    companion object {
        private const val KEY_TICKET_TYPES = "ticketTypes"
        private const val KEY_CURRENT_SELECTED_ITEM = "currentSelectedItem"
        private const val KEY_TITLE = "title"

        @JvmStatic
        fun newInstance(
            ticketTypes: ArrayList<TicketTypeModel>,
            title: String,
            listener: (ticketTypeModel: TicketTypeModel) -> Unit,
            currentSelectedItem: Int,
        ): NewTicketBottomSheetFragment {
            // Kept on the instance, not in the arguments bundle, because a lambda cannot be put
            // into a Bundle.
            return NewTicketBottomSheetFragment().apply {
                onItemSelected = listener
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_TICKET_TYPES, ticketTypes)
                    putString(KEY_TITLE, title)
                    putInt(KEY_CURRENT_SELECTED_ITEM, currentSelectedItem)
                }
            }
        }
    }
}
