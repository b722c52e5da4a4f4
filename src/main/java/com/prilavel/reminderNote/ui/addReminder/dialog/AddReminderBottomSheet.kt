/*
 * Shows a full-height bottom sheet where the user ticks items in a list, then confirms or cancels.
 * setData must be called before the view is created: it supplies the names, the initial selection
 * flags and the listener. Without names, the sheet dismisses itself. The list adapter calls back
 * into this class, and switch changes arriving at onCheckedChanged select or clear the adapter's
 * checkboxes. Confirm closes the sheet and hands the adapter's selection array to the listener.
 */
package com.prilavel.reminderNote.ui.addReminder.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetReminderBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import com.prilavel.base.ui.managedialog.adapter.RemindDialogListCustomAdapter
import com.prilavel.base.ui.managedialog.adapter.RemindDialogListener
import app.reminder.listeners.DaysChangedListener
import app.util2.HintCards
import app.theme.apply.ThemeResourceManager

class AddReminderBottomSheet : BaseBottomSheetFragment(), View.OnClickListener, RemindDialogListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set by selectRadioButton and cleared at the end of every onCheckedChanged call, so it
     * suppresses the adapter update for exactly one switch change.
     */
    private var isSwitchChangedByCheckbox = false
    private lateinit var binding: BottomSheetReminderBinding
    private var adapter: RemindDialogListCustomAdapter? = null
    private var isFirstSelection = false

    private lateinit var mListener: DaysChangedListener
    private lateinit var itemNames: Array<String>
    private lateinit var mSelectedItemArray: BooleanArray
    private var showEventHint = false

    /**
     * Stores the inputs for later use. Call it before the view is created, because onViewCreated
     * reads itemNames and confirm or cancel reads the listener.
     */
    fun setData(pListener: DaysChangedListener, names: Array<String>, selectedItemArray: BooleanArray, showEventHint: Boolean = false) {
        this.mListener = pListener
        this.itemNames = names
        this.mSelectedItemArray = selectedItemArray
        this.showEventHint = showEventHint
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetReminderBinding.inflate(inflater, container, false)
        setTheme(binding.root)
        return binding.root
    }

    private fun setTheme(view: View) {
        //set theme
        val layoutName: String = resources.getResourceEntryName(R.layout.bottom_sheet_reminder)
        ThemeResourceManager.getInstance().applyThemeByName(view, layoutName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing or empty names leave nothing to show, so the sheet closes before the list or
        // buttons are wired, and adapter stays null.
        if (!::itemNames.isInitialized || itemNames.size == 0) {
            dismiss()
        } else {
            setupFullHeight()
            initialList()
            showEventHint()
            val binding = binding.confirmButtons
            binding.confirmBtn.setOnClickListener { onConfirmButton() }
            binding.cancelBtn.setOnClickListener { onCancelButton() }
        }
    }

    private fun showEventHint() {
        val eventHintLayout = binding.includeHint
        val text: String = resources.getString(R.string.remind_me)
        // The hint appears only when showEventHint was set in setData, and its close action hides
        // the same layout.
        HintCards.showWarningHint(eventHintLayout, showEventHint, text) { HintCards.hideHint(eventHintLayout) }
    }

    private fun setupFullHeight() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // design_bottom_sheet is the Material container around the content. When it is absent, the
        // sheet keeps its default height and state.
        val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            val root = binding.root
            // With the root at MATCH_PARENT and the behavior set to expanded, the sheet opens at
            // full height instead of stopping at its peek height.
            setFullHeight(root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    private fun setFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    private fun initialList() {
        setupRecyclerView()
        //init adapter
        adapter = RemindDialogListCustomAdapter(itemNames, mSelectedItemArray, this)
        val recyclerView = binding.remindDialogList
        recyclerView.adapter = adapter
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        val recyclerView = binding.remindDialogList
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
    }

    override fun selectRadioButton(isChecked: Boolean) {
        // the next switch change comes from a checkbox, not from the user
        isSwitchChangedByCheckbox = true
    }

    /**
     * Example: a checkbox triggers selectRadioButton, then the switch turns on. This call skips
     * selectOnTimeCheckBox because the flag is set, then clears the flag. If the user turns the
     * switch off instead, every checkbox is cleared.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (isFirstSelection) {
                isFirstSelection = false
            } else {
                if (!isSwitchChangedByCheckbox) adapter!!.selectOnTimeCheckBox()
            }
        } else {
            if (!isSwitchChangedByCheckbox) adapter!!.deSelectAllCheckbox()
        }

        isSwitchChangedByCheckbox = false
    }

    override fun onClick(view: View) {
        val i = view.id

        if (i == R.id.confirm_btn) {
            onConfirmButton()
        } else if (i == R.id.cancel_btn) {
            onCancelButton()
        }
    }

    private fun onCancelButton() {
        dismissNow()
        // fails fast when setData was never called
        mListener
    }

    private fun onConfirmButton() {
        dismissNow()
        // adapter is non-null here because this button is wired only after initialList has run.
        mListener.onDaysChanged(adapter!!.getSelectedItemsArray())
    }
}
