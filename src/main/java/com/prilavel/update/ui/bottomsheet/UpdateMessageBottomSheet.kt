/*
 * Shows an update message as a full-height bottom sheet built from the arguments that newInstance
 * stores: a type, an optional list of message items and a force flag. When the view is created,
 * initializeUI reads those arguments and, in this order, locks dismissal for forced updates,
 * expands the sheet, tints the header images with the theme's primary color, sets up the buttons
 * and fills the list. Button clicks are reported to the single AnimationEndListener given through
 * setListener. A forced update keeps the sheet open after confirm. The view binding lives from
 * onCreateView until onDestroy.
 */
package com.prilavel.update.ui.bottomsheet

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetUpdateMessageBinding
import com.prilavel.update.data.model.UpdateMessageData
import com.prilavel.update.ui.adapter.UpdateMessageRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.theme.apply.ThemeResourceManager
import updatesheet.AnimationEndListener
import javax.inject.Inject

@AndroidEntryPoint
class UpdateMessageBottomSheet : Hilt_UpdateMessageBottomSheet() {
    /**
     * Only one listener is held, and a later setListener call replaces it. With no listener set,
     * the buttons still dismiss the sheet but report nothing.
     */
    private var listener: AnimationEndListener? = null
    /**
     * This is non-null only between onCreateView and onDestroy, and the binding getter throws
     * outside that span.
     */
    private var _binding: BottomSheetUpdateMessageBinding? = null
    private val binding: BottomSheetUpdateMessageBinding
        get() = _binding!!

    @Inject
    lateinit var adapter: UpdateMessageRecyclerAdapter

    companion object {
        private const val ARG_MESSAGE_TYPE = "arg_message_type"
        private const val ARG_IS_FORCE_UPDATE = "arg_is_force_update"
        private const val ARG_DATA = "arg_data"

        /**
         * A null data list is accepted; configureRecyclerView then leaves the list without an
         * adapter.
         */
        fun newInstance(messageType: UpdateType, data: ArrayList<UpdateMessageData>?, isForceUpdate: Boolean): UpdateMessageBottomSheet {
            val fragment = UpdateMessageBottomSheet()
            fragment.arguments = bundleOf(
                ARG_MESSAGE_TYPE to messageType,
                ARG_DATA to data,
                ARG_IS_FORCE_UPDATE to isForceUpdate
            )
            return fragment
        }
    }

    fun setListener(listener: AnimationEndListener) {
        this.listener = listener
    }

    /**
     * For UPDATE_DONE the cancel button is hidden and confirm reads close. For a forced
     * UPDATE_AVAILABLE only cancel is hidden. Every other case keeps both buttons as the layout
     * defines them.
     */
    private fun configureButtons(type: UpdateType, isForceUpdate: Boolean) {
        if (type == UpdateType.UPDATE_DONE) {
            binding.btnCancel.visibility = View.GONE
            binding.btnConfirm.text = getString(R.string.close)
        } else if (type == UpdateType.UPDATE_AVAILABLE && isForceUpdate)
            binding.btnCancel.visibility = View.GONE
    }

    private fun setButtonClickListener(isForceUpdate: Boolean) {
        // isForceUpdate is captured in the lambda so that confirm knows whether to keep the sheet
        // open.
        binding.btnConfirm.setOnClickListener { onConfirmClick(isForceUpdate) }
        binding.btnCancel.setOnClickListener { onCancelClick() }
    }

    private fun configureRecyclerView(type: UpdateType, data: ArrayList<UpdateMessageData>?) {
        data?.let {
            // data and updateType are set before the adapter is attached, so the first bind
            // already sees both.
            adapter.data = it
            adapter.updateType = type
            binding.rvUpdate.adapter = adapter
        }
    }

    /**
     * SRC_IN keeps each drawable's shape and replaces its color. A drawable that fails to load
     * leaves its image view unchanged.
     */
    private fun configureTheme() {
        val headerDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_header_update_message)
        if (headerDrawable != null) {
            headerDrawable.setColorFilter(getColorPrimary(), PorterDuff.Mode.SRC_IN)
            binding.ivHeader.setImageDrawable(headerDrawable)
        }

        val shadowDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_zarrinnegar_shadow)
        if (shadowDrawable != null) {
            shadowDrawable.setColorFilter(getColorPrimaryAlPha(), PorterDuff.Mode.SRC_IN)
            binding.ivShadow.setImageDrawable(shadowDrawable)
        }
    }

    private fun getColorPrimary(): Int = ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary)

    /**
     * Keeps the RGB of colorPrimary and sets alpha to 200 of 255. For example, 0xFF2196F3 becomes
     * 0xC82196F3.
     */
    private fun getColorPrimaryAlPha(): Int {
        val startColor = ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary)
        val red = Color.red(startColor)
        val green = Color.green(startColor)
        val blue = Color.blue(startColor)

        return Color.argb(200, red, green, blue)
    }

    /**
     * The listener is told first. On a forced update the sheet is not dismissed.
     */
    private fun onConfirmClick(isForceUpdate: Boolean) {
        listener?.onConfirm()
        if (!isForceUpdate) dismiss()
    }

    /**
     * Unlike confirm, cancel dismisses before it calls the listener.
     */
    private fun onCancelClick() {
        dismiss()
        listener?.onCancel()
    }

    /**
     * Only forced updates are locked: the sheet cannot be cancelled or closed by an outside touch.
     * The back key is acted on at release only; the key-down event is returned as not handled.
     */
    private fun handleBackPressInForceUpdate(isForceUpdate: Boolean) {
        if (isForceUpdate) {
            isCancelable = false

            val dialog = this.dialog
            if (dialog is BottomSheetDialog) {
                dialog.setCanceledOnTouchOutside(false)
                // The back key is forwarded to the activity instead of closing the sheet
                dialog.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                        requireActivity().onBackPressed()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetUpdateMessageBinding.inflate(layoutInflater)
        setLayoutView(binding, R.layout.bottom_sheet_update_message, "")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUI()
    }

    private fun initializeUI() {
        // requireArguments throws when the sheet was not created with arguments, as newInstance
        // does.
        val type = requireArguments().getSerializable(ARG_MESSAGE_TYPE) as UpdateType
        val data = requireArguments().getParcelableArrayList<UpdateMessageData>(ARG_DATA)
        val isForceUpdate = requireArguments().getBoolean(ARG_IS_FORCE_UPDATE)

        // handleBackPressInForceUpdate and setupFullHeight work on the dialog, while the steps
        // after them need the binding set in onCreateView.
        handleBackPressInForceUpdate(isForceUpdate)
        setupFullHeight()
        configureTheme()
        configureButtons(type, isForceUpdate)
        setButtonClickListener(isForceUpdate)
        configureRecyclerView(type, data)
    }

    /**
     * The dialog must be a BottomSheetDialog or the cast throws. If design_bottom_sheet is not
     * found, nothing changes.
     */
    private fun setupFullHeight() {
        val dialog = this.dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            setFullHeight(binding.root)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Only the height of the existing layout params is changed, so the root must already have
     * params.
     */
    private fun setFullHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any use of binding throws.
        _binding = null
    }
}
