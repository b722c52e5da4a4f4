/*
 * Shows a full-height bottom sheet that explains the auto-start permission with a locale-dependent
 * help GIF, then sends the user to the system auto-start settings. onCreateView inflates the
 * shared permission layout into _binding. onViewCreated then runs init, which expands the sheet,
 * loads the GIF, fills the texts and wires the button. Tapping the button opens settings through
 * AutoStartManager and closes the sheet.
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
import autostart.AutoStartManager
import java.util.Locale

@AndroidEntryPoint
class BackgroundAutoStartAlertPermissionBottomSheet : Hilt_BackgroundAutoStartAlertPermissionBottomSheet() {

    private var _binding: SettingBottomSheetPermissionBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    private val binding: SettingBottomSheetPermissionBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated without a parent; the root returned below is what the fragment hosts.
        _binding = SettingBottomSheetPermissionBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.setting_bottom_sheet_permission, "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here, after onCreateView, because every init step needs the binding and
        // setupFullHeight also needs the dialog.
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
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)

        // If the Material container is not found, the sheet keeps its default height and state.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            setFullHeight(binding.root)
            // Expanding skips the collapsed peek state, so the sheet opens at the full height set
            // on the root.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setFullHeight(view: View) {
        val layoutParams = view.layoutParams
        // Changes the existing params object in place; the new height applies on the next layout
        // pass.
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
        // Only a default locale language of fa, in any case, picks the Persian GIF. For example,
        // en or de gets the English one.
        return if (currentLanguage.equals("fa", ignoreCase = true)) {
            R.drawable.allow_permission_xiaomi_auto_start_fa
        } else {
            R.drawable.allow_permission_xiaomi_auto_start_en
        }
    }

    private fun initInfoHint() {
        binding.layoutRequestPermission.infoLayout.wizardInfoTv.text = getString(R.string.li_wizard_note)
    }

    private fun initTexts() {
        binding.layoutRequestPermission.tvPermissionHelpTitle.text = getString(R.string.setting_background_auto_start_permission_title)
        binding.layoutRequestPermission.tvPermissionHelpText.text = getString(R.string.setting_background_auto_start_permission_desc)
        binding.btnNavigateToSettings.text = getString(R.string.setting_background_auto_start_permission_call_to_action)
    }

    private fun initGoToSettingButton() {
        binding.btnNavigateToSettings.setOnClickListener { view ->
            onGoToSettingsClicked(view)
        }
    }

    private fun onGoToSettingsClicked(view: View) {
        // Settings open first, then the sheet dismisses itself, so it is gone when the user comes
        // back.
        AutoStartManager.instance.openSettings(requireContext())
        dismiss()
    }

    companion object {

        @JvmStatic
        fun newInstance(): BackgroundAutoStartAlertPermissionBottomSheet {
            // Arguments are set to a new Bundle, so arguments is non-null for this instance.
            return BackgroundAutoStartAlertPermissionBottomSheet().apply {
                arguments = Bundle()
            }
        }
    }
}
