/*
 * Shows the backup files it was given as radio buttons, one per file, with the first file
 * preselected. The chosen file is kept in selectedItem through each button's index tag. Confirm
 * reports that choice to the listener, and either select-folder button reports a folder request;
 * every button press also dismisses the sheet. showSelectFolder decides whether the folder buttons
 * are shown and which not-accessible message is set.
 */
package com.prilavel.backup.ui.bottomsheet

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetBackupFileListBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import com.prilavel.base.ui.customwidget.radiobutton.IranSansRegularRadioButton
import listeners.BackupFileListListener
import app.backup.model.BackupFileDetails
import app.theme.apply.ThemeResourceManager

/**
 * Lists the given backup files as radio buttons and reports the chosen one, or a request to pick a
 * folder, to the listener. The defaults only serve the system's rebuild of the sheet.
 */
class BackupFileListBottomSheet(
    val listener: BackupFileListListener? = null,
    private val backupFileList: Array<BackupFileDetails> = emptyArray(),
    private val showSelectFolder: Boolean = false
) : BaseBottomSheetFragment() {

    private var _binding: BottomSheetBackupFileListBinding? = null
    private val binding get() = _binding!!

    /**
     * The first file is the initial choice; with an empty list this is null, and confirm then
     * reports null.
     */
    private var selectedItem: BackupFileDetails? = backupFileList.firstOrNull()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetBackupFileListBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.bottom_sheet_backup_file_list, "")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here, so it must not be used after the view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the system rebuilds has neither files nor listener; it is dismissed.
        if (listener == null) dismiss()
        init()

    }


    private fun init() {
        manageSelectFolderView()
        setOnClickListeners()
        arrangeBackupList()
    }

    private fun setOnClickListeners() {
        binding.btnConfirm.setOnClickListener {
            listener?.onBackupFileDetailsReady(selectedItem)
            dismiss()
        }
        // Both select-folder buttons behave the same way: they notify the listener, then dismiss.
        binding.btnSelectFolder.setOnClickListener {
            listener?.onSelectFolderClicked()
            dismiss()
        }
        binding.btnSelectFolder2.setOnClickListener {
            listener?.onSelectFolderClicked()
            dismiss()
        }
    }

    private fun manageSelectFolderView() {
        // The one flag sets the visibility of both folder controls and chooses between the two
        // error strings.
        if (showSelectFolder) {
            binding.btnSelectFolder.visibility = View.VISIBLE
            binding.cvButtonsRoot.visibility = View.VISIBLE
            binding.tvNotFoundAnyFile.text = resources.getString(R.string.txt_sdcard_not_accessible_error)
        } else {
            binding.btnSelectFolder.visibility = View.GONE
            binding.cvButtonsRoot.visibility = View.GONE
            binding.tvNotFoundAnyFile.text = resources.getString(R.string.txt_storage_not_accessible_error)
        }
    }

    private fun arrangeBackupList() {
        if (backupFileList.isNotEmpty()) {
            // isEmptyList is a data-binding variable; it is set on both branches so the layout
            // always gets a value.
            binding.isEmptyList = false
            for (index in backupFileList.indices) {
                addRadioButtons(index)
            }
        } else {
            binding.isEmptyList = true
        }
    }

    /**
     * Builds the button for the file at index, using a themed context so the BackupFileRadioButton
     * style is applied.
     */
    private fun addRadioButtons(index: Int) {
        val themedContext = ContextThemeWrapper(requireContext(), R.style.BackupFileRadioButton)
        val radioButton = IranSansRegularRadioButton(themedContext).apply {
            setCompoundDrawablesWithIntrinsicBounds(null, null,
                ThemeResourceManager.getInstance().getThemeDrawable(R.drawable.selector_radio_button),
                null)
            text = backupFileList[index].name
            setTextColor(ContextCompat.getColor(mContext, R.color.layout_window_bg))
            // Only the first button starts checked, which matches the initial selectedItem.
            isChecked = index == 0
            // RadioGroup tracks its checked child by id, so each added button gets a distinct
            // generated id.
            id = View.generateViewId()
            tag = index
            // This fires on both check and uncheck; only a check updates the selection, and the
            // tag maps back to the array. For example, checking the button tagged 2 sets
            // selectedItem to backupFileList[2].
            setOnCheckedChangeListener { it, isChecked ->
                if (it.tag != null && isChecked)
                    selectedItem = backupFileList[it.tag as Int]
            }
            // Fully transparent drawable hides the default radio indicator
            buttonDrawable = ColorDrawable(0x00FFFFFF)
            background = null
        }
        binding.rgBackupFileList.addView(radioButton)
    }
}
