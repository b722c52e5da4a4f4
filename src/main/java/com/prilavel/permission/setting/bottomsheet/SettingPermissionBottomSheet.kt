/*
 * Shows a configurable full-height bottom sheet that guides the user to a settings screen, with
 * title, text, button label and an optional GIF read from the fragment arguments. onCreateView
 * inflates the layout and reads the arguments, and onViewCreated then fills the views, expands the
 * sheet and wires the button. The host must assign onAllowClickCallback and onCanceledListener
 * before the user taps the button or cancels, because both are read only at those moments. A
 * button tap goes to onAllowClickCallback and dismisses the sheet, while a cancel goes to
 * onCanceledListener.
 */
package com.prilavel.permission.setting.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SettingBottomSheetPermissionBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import permissioncallback.AllowClickCallback
import permissioncallback.CanceledCallback
import app.theme.apply.ThemeResourceManager

class SettingPermissionBottomSheet : BaseBottomSheetFragment() {

    private lateinit var title: String
    private lateinit var content: String
    /**
     * Zero means no GIF; getInt returns 0 when the gifId key is absent, and loadGif then skips
     * loading.
     */
    private var guideGif: Int = 0
    private lateinit var buttonText: String
    lateinit var onAllowClickCallback: AllowClickCallback
    lateinit var onCanceledListener: CanceledCallback

    private var _binding: SettingBottomSheetPermissionBinding? = null
    private val binding get() = _binding!!

    /**
     * Arguments must be present: with a null bundle the lateinit strings stay unassigned, and the
     * first read in setupViews throws UninitializedPropertyAccessException.
     */
    private fun initBundle() {
        val bundle = arguments
        bundle?.let { _bundle ->
            title = _bundle.getString("guidanceTitle", "")
            content = _bundle.getString("descriptionTitle", "")
            guideGif = _bundle.getInt("gifId")
            buttonText = _bundle.getString("buttonText", "")
        }
    }

    private fun loadGif() {
        if (guideGif != 0) {
            Glide.with(mContext).asGif().load(guideGif)
                .into(binding.layoutRequestPermission.ivPermissionHelpGif)
        }
    }

    private fun setFullHeight(view: View) {
        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun setOnClickListeners() {
        // Delegates to the companion handler and passes this sheet, so the handler can reach the
        // callback and dismiss it.
        binding.btnNavigateToSettings.setOnClickListener { onSettingButtonClick(this, it) }
    }

    private fun setupFullHeight() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            setFullHeight(binding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setupViews() {
        // An empty title leaves the layout's own title text in place, but content and buttonText
        // are assigned even when they are empty.
        if (title.isNotEmpty()) {
            binding.root.findViewById<TextView>(R.id.title).text = title
        }

        binding.root.findViewById<TextView>(R.id.content).text = content

        binding.btnNavigateToSettings.apply {
            text = buttonText
            // The button colour is looked up from the theme manager each time the view is built,
            // overriding the layout's background.
            this.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(2131099914))
        }

        binding.layoutRequestPermission.infoLayout.wizardInfoTv.text =
            getString(2131953983)

        // Called from onViewCreated, after the dialog exists, so the dialog cast and findViewById
        // in setupFullHeight see the created dialog.
        setupFullHeight()
        setOnClickListeners()
        loadGif()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // DialogFragment calls onCancel for a back press or an outside touch but not for
        // dismiss(), so closing the sheet through the settings button never reaches this callback.
        onCanceledListener.manageCancelClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SettingBottomSheetPermissionBinding.inflate(layoutInflater)
        setLayoutView(binding, 2131559073, "")
        initBundle()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    companion object {
        /** The settings button: the caller opens the settings screen and the sheet closes. */
        @JvmStatic
        fun onSettingButtonClick(sheet: SettingPermissionBottomSheet, view: View?) {
            // The callback runs first and the sheet closes afterwards.
            sheet.onAllowClickCallback.openSetting()
            sheet.dismiss()
        }
    }
}
