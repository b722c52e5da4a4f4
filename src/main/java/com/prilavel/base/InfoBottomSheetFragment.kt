/*
 * Shows a bottom sheet with a title, an HTML description and two buttons, all taken from the
 * fragment's arguments. setupView runs three steps in order. initBundle fills the lateinit
 * strings, the title and description are then drawn, and the buttons are wired through Analytics2
 * with click actions that close the sheet. The binding exists from getBindView until
 * onDestroyView, and reading binding outside that span throws.
 */
package com.prilavel.base

import unnamed.Analytics2
import android.text.Html

import androidx.viewbinding.ViewBinding

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetInfoBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet

open class InfoBottomSheetFragment : BaseMVVMBottomSheet() {

    private lateinit var title: String
    private lateinit var description: String
    private lateinit var positiveTextButton: String

    private lateinit var negativeTextButton: String

    override fun getLayoutId(): Int = R.layout.bottom_sheet_info

    /**
     * Typed Nothing? so it can only ever hold null, and this sheet has no view model.
     */
    val viewModel: Nothing?
        get() = null

    private var _binding: BottomSheetInfoBinding? = null

    internal val binding get() = _binding!!

    override fun getBindView(): ViewBinding {
            _binding = BottomSheetInfoBinding.inflate(layoutInflater)
            return binding
        }

    override fun setupView() {
        // Must run first because the two setup steps read the lateinit strings. If arguments is
        // null those strings stay unset and throw when read.
        initBundle()
        setupTitleAndDescription()
        setupConfirmationButtons()
    }

    private fun initBundle() {
        arguments?.let {
            try {
                // A missing key yields an empty string rather than null, so a caller may leave out
                // any of the texts.
                title = it.getString(TITLE_KEY, "")
                description = it.getString(DESCRIPTION_KEY, "")
                positiveTextButton = it.getString(POSITIVE_TEXT_BUTTON_KEY, "")
                negativeTextButton = it.getString(NEGATIVE_TEXT_Button, "")
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }
    }

    private fun setupConfirmationButtons() {
        binding.rootConfirmButtons.run {
            Analytics2.logEventWithBundle(confirmBtn)
            Analytics2.logEventWithBundle(cancelBtn)
            Analytics2.logClickEvent(positiveTextButton) { dismissBottomSheet() }
            Analytics2.logClickEvent(negativeTextButton) { dismissBottomSheet() }
        }
    }

    private fun setupTitleAndDescription() {
        binding.run {
            // The description is parsed as HTML, so tags in it are rendered instead of shown as
            // text.
            tvDescription.text = Html.fromHtml(description)
            tvTitle.text = title
        }
    }

    internal fun dismissBottomSheet() {
        dismissNow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TITLE_KEY = "title_key"
        private const val DESCRIPTION_KEY = "description_key"
        private const val POSITIVE_TEXT_BUTTON_KEY = "positive_text_key"
        private const val NEGATIVE_TEXT_Button = "negative_text_key"
    }

    lateinit var positiveListener: PositiveListener

    lateinit var negativeListener: NegativeListener
}
