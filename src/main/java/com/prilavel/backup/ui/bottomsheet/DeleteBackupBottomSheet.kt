/*
 * A bottom sheet that offers to delete the existing backup; its title shows the date of the last
 * backup. The delete row is enabled only when lastBackupDetail reports a backup file, and a click
 * notifies the listener and dismisses. newInstance sets the public fields directly rather than
 * through arguments, so a sheet built any other way has both fields null, an empty date in the
 * title and a disabled row.
 */
package com.prilavel.backup.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetDeleteBackupBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import listener.DeleteBackupListener
import app.backup.state.BackupFileDetailUiState

class DeleteBackupBottomSheet : BaseBottomSheetFragment() {

    private var _binding: BottomSheetDeleteBackupBinding? = null
    private val binding get() = _binding!!

    @JvmField
    var listener: DeleteBackupListener? = null
    @JvmField
    var lastBackupDetail: BackupFileDetailUiState? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDeleteBackupBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.bottom_sheet_delete_backup, "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun init() {
        setTitle()
        setOnClickListeners()
        maybeDisableDeleteOption()
    }

    private fun maybeDisableDeleteOption() {
        // A missing detail counts as no backup file, so the option is disabled.
        val enabled = lastBackupDetail?.hasBackupFile ?: false
        with(binding) {
            clDeleteBackup.isEnabled = enabled
            tvDeleteBackup.isEnabled = enabled
            fiDelete.isEnabled = enabled
        }
    }

    private fun setOnClickListeners() {
        binding.clDeleteBackup.setOnClickListener{
            listener?.onDeleteBackupClicked()
            dismiss()
        }
    }

    private fun setTitle() {
        binding.tvTitle.text = getString(R.string.delete_available_backup_file_title, getLastBackupDate())
    }

    private fun getLastBackupDate(): String {
        // The date is the first element of lastBackupDateTime, formatted from its year, month and
        // day; if any part is missing, an empty string goes into the title.
        val lastBackupDate = lastBackupDetail?.lastBackupDateTime?.first
        val result = lastBackupDate?.run {
            getString(R.string.full_date_no_day_name, year, month,day)
        }
        return result ?: ""
    }

    companion object {
        /**
         * Sets both fields right after construction, before the view is created, so init sees
         * them.
         */
        @JvmStatic
        fun newInstance(
            listener: DeleteBackupListener,
            lastBackupDetail: BackupFileDetailUiState?
        ) = DeleteBackupBottomSheet().apply {
            this.listener = listener
            this.lastBackupDetail = lastBackupDetail
        }
    }
}
