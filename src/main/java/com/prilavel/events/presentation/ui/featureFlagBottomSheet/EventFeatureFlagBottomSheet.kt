/*
 * Shows a bottom sheet for a gated feature with a title, icon, HTML description and up to two
 * buttons, all taken from the view model's uiState. setupView hands the arguments to the view
 * model before collecting its state. Each emitted state rebinds every view and hides the ones
 * whose value is null. A button click passes its link to UriManager, if there is one, and then
 * always dismisses the sheet.
 */
package com.prilavel.events.presentation.ui.featureFlagBottomSheet

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.button.MaterialButton
import com.prilavel.account.data.model.profile.EventFeatureButtons
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetEventFeatureFlagBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.coroutines.launchCollectInFragment
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import app.style.ContentFormat
import app.style.FillStyle
import app.ui.binding.ImageViewListener
import app.download.UriManager
import app.filter.CheckUriModel
import unnamed.UrlClickMovementMethod
import app.theme.apply.ThemeResourceManager

@AndroidEntryPoint
class EventFeatureFlagBottomSheet :
    Hilt_EventFeatureFlagBottomSheet() {

    private var _binding: BottomSheetEventFeatureFlagBinding? = null
    /**
     * Valid from getBindView until onDestroy. It throws outside that span.
     */
    val binding get() = _binding!!

    override fun getBindView(): ViewBinding {
        _binding = BottomSheetEventFeatureFlagBinding.inflate(layoutInflater)
        return binding
    }

    private val viewModel: EventFeatureFlagBottomSheetViewModel by viewModels()

    /**
     * Lazy because it needs a context. It is set on the description so links in the HTML respond
     * to taps.
     */
    private val movementCheck: UrlClickMovementMethod by lazy { UrlClickMovementMethod(requireContext()) }
    private val utilTheme: ThemeResourceManager by lazy { ThemeResourceManager() }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_event_feature_flag
    }

    override fun setupView() {
        // setBundle updates the state flow before collection starts, so the first collected value
        // already holds the looked-up feature when one was found.
        setupBundle()
        setupObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupBundle() {
        val bundle = requireArguments()
        viewModel.setBundle(bundle)
    }

    private fun setupObservers() {
        // Every emission rewrites all four parts of the sheet, so no view keeps data from an
        // earlier state.
        launchCollectInFragment(viewModel.uiState) { state ->
            binding.run {
                setupTitle(tvTitle, state.title)
                setupIcon(ivIcon, state.iconUrl)
                setupDescription(tvDescription, state.description, state.format)
                setupButtons(this, state.buttons)
            }
        }
    }

    /**
     * A non-null icon, even an empty one, makes the view visible and is handed to Glide.
     */
    fun setupIcon(view: ImageView, icon: String?) {
        // Stays null when icon is null, and the view is hidden; a failed load hides it too.
        var request: ViewTarget<ImageView, Drawable>? = null
        icon?.run {
            view.setVisible()
            request = Glide.with(requireContext())
                .load(icon)
                .listener(ImageViewListener(view))
                .into(view)
        }
        request ?: view.setGone()
    }

    fun setupDescription(view: TextView, description: String?, format: ContentFormat) {
        description?.run {
            view.setVisible()
            // Legacy mode separates block-level HTML elements with blank lines.
            view.text = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
            view.movementMethod = movementCheck
        } ?: view.setGone()
    }

    fun setupTitle(view: TextView, title: String?) {
        title?.run {
            view.setVisible()
            view.text = this
        } ?: view.setGone()
    }

    /**
     * Only the first two entries are used, and further ones are ignored. For example, a size of 1
     * shows the separator and the first button and hides the second; a size of 3 shows both
     * buttons.
     */
    fun setupButtons(binding: BottomSheetEventFeatureFlagBinding, buttons: List<EventFeatureButtons>?) {

        buttons?.getOrNull(0)
            ?.let {
                setupButtonView(binding.btnFirst, it)
            }

        buttons?.getOrNull(1)
            ?.let {
                setupButtonView(binding.btnSecond, it)
            }

        binding.btnFirst.isSelected = true
        binding.btnSecond.isSelected = true

        // Runs after setupButtonView, which makes each filled button visible. The final visibility
        // therefore comes from the list size alone, and a null list hides all three views.
        binding.setButtonViewsVisibility(buttons?.size ?: 0)
    }

    fun BottomSheetEventFeatureFlagBinding.setButtonViewsVisibility(size: Int) {
        vSeparator.visibility = if (size > 0) View.VISIBLE else View.GONE
        btnFirst.visibility = if (size > 0) View.VISIBLE else View.GONE
        btnSecond.visibility = if (size > 1) View.VISIBLE else View.GONE
    }

    private fun setupButtonView(button: MaterialButton, btnData: EventFeatureButtons) {
        button.setVisible()
        button.text = btnData.title
        // Any type other than the solid one, including null, gets the outlined style with a stroke
        // color.
        if (btnData.type == FillStyle.SOLID.type) {
            button.backgroundTintList =
                utilTheme.getThemeColorStateList(R.color.btn_dialog_enable_color_event)
            button.setTextColor(utilTheme.getThemeColor(R.color.btn_text_dialog_enable_color_event))
        } else {
            button.backgroundTintList =
                utilTheme.getThemeColorStateList(R.color.btn_dialog_disable_color_event)
            button.setTextColor(utilTheme.getThemeColor(R.color.btn_text_dialog_disable_color_event))
            button.strokeColor =
                utilTheme.getThemeColorStateList(R.color.btn_stroke_color_event)
        }
        // Replaces the previous listener, so a rebind with new data clicks through to the new
        // link.
        button.setOnClickListener {
            setupButtonClick(btnData)
        }
    }

    private fun setupButtonClick(btnData: EventFeatureButtons) {
        val link = btnData.link
        // A null or blank link skips UriManager and only dismisses.
        if (!link.isNullOrBlank()) {
            val uriManager = UriManager(requireContext())
            try {
                uriManager.checkLinkModel(
                    CheckUriModel(btnData.link, btnData.openType, btnData.needToken, btnData.title)
                )
            } catch (ex: Exception) {
                // The sheet is dismissed even if the link cannot be handled
            }
            dismiss()
        } else {
            dismiss()
        }
    }

    companion object {
        /**
         * Argument key that the view model reads the feature name from.
         */
        const val KEY_FEATURE_NAME = "featureName"
    }

}
