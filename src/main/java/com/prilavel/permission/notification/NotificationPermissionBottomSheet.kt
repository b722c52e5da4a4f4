/*
 * Shows a full-height bottom sheet with an animated guide, a hint text and one button that opens
 * the app's settings screen and then closes the sheet. onCreateView inflates the binding, and
 * onViewCreated calls init, which expands the sheet, loads the GIF, sets the hint and wires the
 * button. newInstance builds the fragment with an empty argument bundle.
 */
package com.prilavel.permission.notification

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.databinding.SettingBottomSheetPermissionBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment

class NotificationPermissionBottomSheet : BaseBottomSheetFragment() {

    private var _binding: SettingBottomSheetPermissionBinding? = null
    /**
     * Non-null accessor for the binding; it throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Runs from onViewCreated, so the dialog and the binding both exist by the time
     * setupFullHeight reads them.
     */
    private fun init() {
        setupFullHeight()
        loadGif()
        initInfoHint()
        initGoToSettingButton()
    }

    private fun initGoToSettingButton() {
        binding.btnNavigateToSettings.setOnClickListener {
            // activity is null once the fragment is detached; then settings are not opened, but
            // the sheet still dismisses.
            activity?.run {
                NotificationPermissionUtil.openAppSettings(this)
            }
            dismiss()
        }
    }

    private fun initInfoHint() {
        binding.layoutRequestPermission.infoLayout.wizardInfoTv.text =
            getString(2131953983)
    }

    private fun loadGif() {
        // Glide decodes the drawable as an animated GIF, tied to mContext, which is inherited from
        // BaseBottomSheetFragment.
        Glide.with(mContext).asGif().load(2131231949)
            .into(binding.layoutRequestPermission.ivPermissionHelpGif)
    }


    companion object {
        @JvmStatic
        fun newInstance(): NotificationPermissionBottomSheet {
            val bundle = Bundle()
            val fragment = NotificationPermissionBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun setFullHeight(view: View) {
        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun setupFullHeight() {
        val dialog = dialog as BottomSheetDialog
        // design_bottom_sheet is the Material container that wraps the content; if it is not
        // found, the sheet keeps its default height and state.
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The MATCH_PARENT root and STATE_EXPANDED together open the sheet at full height
            // rather than at its collapsed peek height.
            setFullHeight(binding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter, and assigns
        // _binding before binding is read on the next line.
        _binding = SettingBottomSheetPermissionBinding.inflate(layoutInflater)
        setLayoutView(binding, 2131559073, "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

}
