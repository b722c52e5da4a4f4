/*
 * A bottom sheet that lets the user tick reminder options in a list and hands the chosen set back
 * to a ReminderSelectionListener. setData must run before the view is created, because
 * onViewCreated builds RemindDialogListCustomAdapter from itemNames and mSelectedItemArray.
 * Confirm dismisses the sheet and passes the adapter's selectedItemsArray on, while cancel
 * dismisses it. A switch and the checkboxes stay in step through onCheckedChanged and
 * selectRadioButton. Both share isSwitchChangedByCheckbox, so a switch change caused by a checkbox
 * does not push changes back into the list.
 */
package com.prilavel.eventnote.ui.addEventAndReminder.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetReminderBinding
import com.prilavel.base.BaseBottomSheetFragment
import com.prilavel.managedialog.adapter.RadioSelectionListener
import com.prilavel.base.ui.managedialog.adapter.RemindDialogListCustomAdapter
import reminder.ReminderSelectionListener
import theme.ThemeColorProvider

class AddReminderBottomSheet : BaseBottomSheetFragment(), View.OnClickListener, RadioSelectionListener,
    CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: BottomSheetReminderBinding

    /**
     * When true, the next check of the switch only clears this flag and leaves the checkboxes as
     * they are.
     */
    private var isFirstSelection = false
    /**
     * Set by selectRadioButton and cleared at the end of each onCheckedChanged, so it covers only
     * the one switch change that follows.
     */
    private var isSwitchChangedByCheckbox = false

    private lateinit var mListener: ReminderSelectionListener

    private lateinit var itemNames: Array<String>
    private lateinit var mSelectedItemArray: BooleanArray

    private var adapter: RemindDialogListCustomAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetReminderBinding.inflate(inflater, container, false)

        setTheme(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here rather than in onCreateView because it needs both the dialog and the inflated
        // root view.
        setupFullHeight()
        initialList()

        binding.confirmButtons.confirmBtn.setOnClickListener { onConfirmButton() }
        binding.confirmButtons.cancelBtn.setOnClickListener { onCancelButton() }
    }

    private fun initialList() {
        setupRecyclerView()
        adapter = RemindDialogListCustomAdapter(itemNames, mSelectedItemArray, this)
        binding.remindDialogList.adapter = adapter
    }

    private fun onCancelButton() {
        dismissNow()
        // fails when setData was never called
        mListener
    }

    private fun onConfirmButton() {
        dismissNow()
        // Not null once initialList has run in onViewCreated. The array comes from the adapter as
        // it stands when the user confirms.
        val selectedItemValues = adapter!!.selectedItemsArray
        mListener.onReminderSelected(selectedItemValues)
    }

    private fun setFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = layoutParams
    }

    private fun setTheme(view: View) {
        // The layout's resource entry name is the key that the theme provider uses to style this
        // view.
        val bgKey = resources.getResourceEntryName(R.layout.bottom_sheet_reminder)
        ThemeColorProvider.getInstance().applyTheme(view, bgKey)
    }

    private fun setupFullHeight() {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            setFullHeight(binding.root)
            // With a full-height root, the expanded state makes the sheet open at full size
            // instead of a partial height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.remindDialogList.layoutManager = layoutManager
        binding.remindDialogList.itemAnimator = DefaultItemAnimator()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirmBtn -> onConfirmButton()
            R.id.cancelBtn -> onCancelButton()
        }
    }

    override fun selectRadioButton(isChecked: Boolean) {
        isSwitchChangedByCheckbox = true
    }

    fun setData(pListener: ReminderSelectionListener, names: Array<String>, selectedItemArray: BooleanArray) {
        mListener = pListener
        itemNames = names
        mSelectedItemArray = selectedItemArray
    }

    /**
     * Checking the switch selects the on-time checkbox, and unchecking it deselects all
     * checkboxes, unless a checkbox caused the change. For example, a checkbox calls
     * selectRadioButton, the switch then fires here, and the list is left alone.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            if (isFirstSelection) {
                isFirstSelection = false
            } else if (!isSwitchChangedByCheckbox) {
                adapter!!.selectOnTimeCheckBox()
            }
        } else if (!isSwitchChangedByCheckbox) {
            adapter!!.deSelectAllCheckbox()
        }
        isSwitchChangedByCheckbox = false
    }
}
