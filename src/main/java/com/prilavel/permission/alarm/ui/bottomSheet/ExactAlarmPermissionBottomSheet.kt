/*
 * Explains the exact alarm permission in a full-height bottom sheet with a help GIF chosen by
 * locale, then opens the system page where the user grants it. The view lifecycle drives it:
 * onCreateView inflates the shared permission layout, and onViewCreated calls init, which expands
 * the sheet, loads the GIF, sets the texts and binds the settings button. A click launches the
 * settings screen on Android 12 and later and dismisses the sheet in every case.
 */
package com.prilavel.permission.alarm.ui.bottomSheet

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.MainApplication2
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SettingBottomSheetPermissionBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import java.util.Locale

/**
 * bottom sheet to provide notice about the exact alarm setting
 * and shows a gif about how to reach the exact alarm setting and give permission
 * then navigates user to the exact alarm setting
 */
class ExactAlarmPermissionBottomSheet : BaseBottomSheetFragment() {


    private var _binding: SettingBottomSheetPermissionBinding? = null
    /**
     * Non-null accessor that is valid only once onCreateView has assigned _binding.
     */
    private val binding: SettingBottomSheetPermissionBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = SettingBottomSheetPermissionBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.setting_bottom_sheet_permission, "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init relies on both the dialog and the inflated binding, and both exist by this
        // callback.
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
        // The cast throws ClassCastException if the base class supplies a dialog other than
        // BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)

        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Root height becomes MATCH_PARENT before expanding, so the expanded sheet fills the
            // screen instead of wrapping its content.
            setFullHeight(binding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun loadGif() {
        // mContext comes from the base fragment. Glide ties the request to it and decodes the
        // resource as an animated GIF.
        Glide.with(mContext)
            .asGif()
            .load(getGifId())
            .into(binding.layoutRequestPermission.ivPermissionHelpGif)
    }

    private fun getGifId(): Int {
        val currentLanguage = Locale.getDefault().language
        // Example: language fa or FA yields allow_permission_alarm_fa, and every other language
        // yields the _en drawable.
        return if (currentLanguage.equals("fa", ignoreCase = true)) {
            R.drawable.allow_permission_alarm_fa
        } else {
            R.drawable.allow_permission_alarm_en
        }
    }

    private fun initInfoHint() {
        binding.layoutRequestPermission.infoLayout.wizardInfoTv.text = getString(R.string.li_wizard_note)
    }

    private fun initTexts() {
        binding.layoutRequestPermission.tvPermissionHelpTitle.text = getString(R.string.setting_exact_alarm_title)
        binding.layoutRequestPermission.tvPermissionHelpText.text = getString(R.string.setting_exact_alarm_desc)
        binding.btnNavigateToSettings.text = getString(R.string.setting_exact_alarm_call_to_action)
    }

    private fun initGoToSettingButton() {
        binding.btnNavigateToSettings.setOnClickListener { view ->
            onGoToSettingsClicked(view)
        }
    }


    private fun onGoToSettingsClicked(view: View) {
        // ACTION_REQUEST_SCHEDULE_EXACT_ALARM exists from API 31 (S), so on older versions nothing
        // is launched and the sheet just closes. The package URI points the settings page at this
        // app, and activity?. skips the launch if the fragment is detached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            //request permission
            activity?.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,Uri.parse("package:" + MainApplication2.getAppContext().packageName)))
        }
        dismiss()
    }

    companion object {

        @JvmStatic
        fun newInstance(): ExactAlarmPermissionBottomSheet {
            return ExactAlarmPermissionBottomSheet().apply {
                arguments = Bundle()
            }
        }

    }
}
