/*
 * Shows a bottom sheet with a list of changes, rendered from an HTML string resource, that closes
 * when its submit button is tapped. getBindView inflates and stores the binding, and setupView
 * fills the text and wires the button. Because binding is lateinit, setupView must run only after
 * getBindView has assigned it.
 */
package com.prilavel.account.ui.switchprofile.switchchanges

import androidx.core.text.HtmlCompat
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SwitchProfileChangesBottomSheetLayoutBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwitchProfileChangesBottomSheet : BaseMVVMBottomSheet() {
    private lateinit var binding: SwitchProfileChangesBottomSheetLayoutBinding
    override fun getLayoutId(): Int = R.layout.switch_profile_changes_bottom_sheet_layout

    override fun getBindView(): ViewBinding? {
        binding = SwitchProfileChangesBottomSheetLayoutBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupView() {
        initChangesList()
        initOnClickListeners()
    }

    private fun initChangesList() {
        // FROM_HTML_MODE_COMPACT turns the resource's markup into styled text, with single line
        // breaks between block elements, so no raw tags are shown.
        binding.tvDescription.text = HtmlCompat.fromHtml(
            getString(R.string.switch_profile_change_list),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
        )
    }

    private fun initOnClickListeners() {
        binding.btnSubmit.setOnClickListener {
            // dismissNow removes the sheet at once instead of queuing the dismissal.
            dismissNow()
        }
    }
}
