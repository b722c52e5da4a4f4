/*
 * Shows a bottom sheet that explains the exact-alarm permission and sends the user to the system
 * screen where it can be granted. onCreateView inflates the binding, and onViewCreated then runs
 * init, which expands the sheet to full height, loads a locale-dependent GIF, fills the texts and
 * wires the button. The binding lives in a nullable field read through a non-null accessor, so the
 * helpers must run only while the view exists.
 */
package com.prilavel.permission.alarm.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import unnamed.MainApplication2
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SettingBottomSheetPermissionBinding
import com.prilavel.base.BaseBottomSheetFragment
import java.util.Locale

/**
 * fragment for showing describe of permissions description
 * */
class ExactAlarmPermissionBottomSheet : BaseBottomSheetFragment() {

    private var _binding: SettingBottomSheetPermissionBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding: SettingBottomSheetPermissionBinding get() = _binding!!

    companion object {


        /**
         * @return an instance of ExactAlarmPermissionBottomSheet (dialog)
         */
        @JvmStatic
        fun newInstance(): ExactAlarmPermissionBottomSheet {
            return ExactAlarmPermissionBottomSheet().apply {
                // The bundle stays empty because the sheet reads no parameters.
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingBottomSheetPermissionBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.sheet_calender_month, "")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }
    /**
     * Every step reads binding, so init must run after onCreateView has assigned it.
     */
    private fun init() {
        setupFullHeight()
        loadGif()
        initInfoHint()
        initTexts()
        initGoToSettingButton()
    }

    private fun initGoToSettingButton() {
        binding.btnNavigateToSettings.setOnClickListener {
            // Exact alarm settings screen exists from Android 12 (API 31)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                // The "package:" data URI points the settings screen at this app's own entry.
                activity?.startActivity(Intent(
                    "android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                    Uri.parse("package:${MainApplication2.getAppContext().packageName}")
                )
            )
            // Runs on every Android version, so below Android 12 a tap only closes the sheet.
            dismiss()
        }
    }

    private fun initTexts() {
        binding.layoutRequestPermission.tvPermissionHelpTitle.setText(getString(R.string.exact_alarm_permission_desc_title))
        binding.layoutRequestPermission.tvPermissionHelpText.setText(getString(R.string.exact_alarm_permission_desc_details))
        binding.btnNavigateToSettings.setText(getString(R.string.txt_go_to_settings))
    }

    private fun loadGif() {
        Glide.with(mContext)
            .asGif()
            .load(getGifId())
            .into(binding.layoutRequestPermission.ivPermissionHelpGif)
    }

    @DrawableRes
    private fun getGifId(): Int {
        // Only the language code is compared, so "fa" and "fa-IR" both pick the first drawable and
        // every other locale gets the second.
        return if (Locale.getDefault().language.equals("fa", ignoreCase = true)) {
            R.drawable.header_wallpaper_jalali_farvari
        } else {
            R.drawable.header_wallpaper_georgian_farvari
        }
    }

    private fun setupFullHeight() {
        // Finds the sheet's design_bottom_sheet container to get its behaviour; if that view is
        // missing, the sheet is left unchanged.
        val bottomSheet = dialog as BottomSheetDialog
        val bottomSheetBehavior = bottomSheet.findViewById<View>(R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }

        bottomSheetBehavior?.apply {
            setFullHeight(binding.root)
            // MATCH_PARENT height plus STATE_EXPANDED opens the sheet fully instead of at its peek
            // height.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun setFullHeight(view: View) {
        // Edits the view's existing layout params object in place rather than assigning a new one.
        with(view.layoutParams) {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun initInfoHint() {
        binding.layoutRequestPermission.infoLayout.wizardInfoTv.setText(getString(R.string.txt_noty_permission_more_information))
    }
}
