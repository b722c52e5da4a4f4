/*
 * Presents a full-height bottom sheet asking the user to enable an alert permission, with a GIF
 * chosen by locale and matching texts. onCreateView binds the shared permission layout, and
 * onViewCreated calls init to expand the sheet and fill it. The button delegates to
 * SystemUtils.openAppPermissionSettings before dismissing the sheet.
 */
package com.prilavel.permission.alarm.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import unnamed.SystemUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SettingBottomSheetPermissionBinding
import dagger.hilt.android.AndroidEntryPoint
import clicklistener.FullScreenAlertPermissionUtil
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class XiaomiFullScreenAlertPermissionBottomSheet : Hilt_XiaomiFullScreenAlertPermissionBottomSheet() {

    private var _binding: SettingBottomSheetPermissionBinding? = null
    /**
     * Dereferences _binding with !!, so any access before onCreateView throws.
     */
    private val binding: SettingBottomSheetPermissionBinding
        get() = _binding!!

    /**
     * Field injected by Hilt when the fragment attaches.
     */
    @Inject lateinit var fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = SettingBottomSheetPermissionBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.setting_bottom_sheet_permission, "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling init only after the view exists gives it a non-null binding and an already
        // created dialog.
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
        // Assumes the hosting dialog is a BottomSheetDialog; any other dialog type makes the cast
        // fail.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The root is stretched to MATCH_PARENT and the behaviour is set to expanded, so the
            // sheet shows at full height without a drag.
            setFullHeight(binding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun loadGif() {
        // The resource id from getGifId is decoded as a GIF and played in the help image view.
        Glide.with(mContext)
            .asGif()
            .load(getGifId())
            .into(binding.layoutRequestPermission.ivPermissionHelpGif)
    }

    private fun getGifId(): Int {
        val currentLanguage = Locale.getDefault().language
        // The choice follows Locale.getDefault at call time: fa, in any case, gives the _fa GIF,
        // otherwise the _en one.
        return if (currentLanguage.equals("fa", ignoreCase = true)) {
            R.drawable.allow_permission_xiaomi_alert_fa
        } else {
            R.drawable.allow_permission_xiaomi_alert_en
        }
    }

    private fun initInfoHint() {
        binding.layoutRequestPermission.infoLayout.wizardInfoTv.text = getString(R.string.li_wizard_note)
    }

    private fun initTexts() {
        // Texts are set on each view creation, so they follow the current locale's string
        // resources.
        binding.layoutRequestPermission.tvPermissionHelpTitle.text = getString(R.string.setting_xiaomi_alert_permission_title)
        binding.layoutRequestPermission.tvPermissionHelpText.text = getString(R.string.setting_xiaomi_alert_permission_desc)
        binding.btnNavigateToSettings.text = getString(R.string.setting_xiaomi_alert_permission_call_to_action)
    }

    private fun initGoToSettingButton() {
        binding.btnNavigateToSettings.setOnClickListener { view ->
            onGoToSettingsClicked(view)
        }
    }

    private fun onGoToSettingsClicked(view: View) {
        // Hands the attached activity to SystemUtils.openAppPermissionSettings, and
        // requireActivity throws if the fragment is detached. The sheet is dismissed afterwards.
        SystemUtils.openAppPermissionSettings(requireActivity())
        dismiss()
    }

    companion object {

        @JvmStatic
        fun newInstance(): XiaomiFullScreenAlertPermissionBottomSheet {
            // Each instance gets a fresh Bundle as its arguments.
            return XiaomiFullScreenAlertPermissionBottomSheet().apply {
                arguments = Bundle()
            }
        }
    }
}
