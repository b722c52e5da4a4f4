/*
 * Guides the user to allow full-screen alerts. A full-height bottom sheet shows a locale-specific
 * GIF and texts, and its button hands off to an injected FullScreenAlertPermissionUtil to open the
 * relevant settings. Hilt injects that util, onCreateView inflates the shared permission layout,
 * and onViewCreated runs init in a fixed order: expand, GIF, hint, texts, button. The sheet closes
 * right after the settings call.
 */
package com.prilavel.permission.alarm.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SettingBottomSheetPermissionBinding
import dagger.hilt.android.AndroidEntryPoint
import clicklistener.FullScreenAlertPermissionUtil
import java.util.Locale
import javax.inject.Inject

/**
 * bottom sheet to provide notice about the full screen alert setting
 * and shows a gif about how to reach the full screen alert setting and give permission
 * then navigates user to the full screen alert setting
 */
@AndroidEntryPoint
class FullScreenAlertPermissionBottomSheet : Hilt_FullScreenAlertPermissionBottomSheet() {

    private var _binding: SettingBottomSheetPermissionBinding? = null
    private val binding: SettingBottomSheetPermissionBinding
        get() = _binding!!

    @Inject
    lateinit var fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = SettingBottomSheetPermissionBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.setting_bottom_sheet_permission, "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setupFullHeight()
        loadGif()
        initInfoHint()
        initTexts()
        initGoToSettingButton()
    }

    private fun setupFullHeight() {
        val dialog = dialog as BottomSheetDialog
        // Looks up the Material container view inside the dialog. A null result leaves the default
        // peek behaviour unchanged.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            setFullHeight(binding.root)
            // STATE_EXPANDED opens the sheet fully instead of at its peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setFullHeight(view: View) {
        val layoutParams = view.layoutParams
        // Only the height changes; the width stays as inflated.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun loadGif() {
        Glide.with(mContext)
            .asGif()
            .load(getGifId())
            .into(binding.layoutRequestPermission.ivPermissionHelpGif)
    }

    private fun getGifId(): Int {
        val currentLanguage = Locale.getDefault().language
        // Case-insensitive match on the default locale's language: fa gives the _fa GIF, and
        // anything else, such as en, gives the _en GIF.
        return if (currentLanguage.equals("fa", ignoreCase = true)) {
            R.drawable.allow_permission_fulls_screen_alert_fa
        } else {
            R.drawable.allow_permission_fulls_screen_alert_en
        }
    }

    private fun initInfoHint() {
        // Uses the same wizard note string as the other permission sheets here.
        binding.layoutRequestPermission.infoLayout.wizardInfoTv.text = getString(R.string.li_wizard_note)
    }

    private fun initTexts() {
        binding.layoutRequestPermission.tvPermissionHelpTitle.text = getString(R.string.setting_full_screen_alert_permission_title)
        binding.layoutRequestPermission.tvPermissionHelpText.text = getString(R.string.setting_full_screen_alert_permission_desc)
        binding.btnNavigateToSettings.text = getString(R.string.setting_full_screen_alert_permission_call_to_action)
    }

    private fun initGoToSettingButton() {
        binding.btnNavigateToSettings.setOnClickListener { view ->
            onGoToSettingsClicked(view)
        }
    }


    private fun onGoToSettingsClicked(view: View) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        // Otherwise the util opens settings and the sheet is dismissed.
        fullScreenAlertPermissionUtil.openPermissionSettings(requireActivity())
        dismiss()
    }

    companion object {

        @JvmStatic
        fun newInstance(): FullScreenAlertPermissionBottomSheet {
            return FullScreenAlertPermissionBottomSheet().apply {
                arguments = Bundle()
            }
        }
    }
}
