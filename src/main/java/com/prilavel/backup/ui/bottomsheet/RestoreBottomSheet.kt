/*
 * A bottom sheet that offers two restore choices, online and offline, passes the chosen one to a
 * RestoreListener and then closes itself. onCreateView inflates the binding, and onViewCreated
 * runs init, which reads the login state, hands it to the data-binding layout and wires the two
 * click targets. The binding is cleared in onDestroyView, so it may only be touched between those
 * two callbacks. Callers create the sheet through newInstance, so the listener is attached before
 * the sheet is shown.
 */
package com.prilavel.backup.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilavel.badesaba.databinding.BottomSheetRestoreBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import com.prilavel.login.util.login.LoginManager
import listener.RestoreListener

class RestoreBottomSheet : BaseBottomSheetFragment() {

    private var _binding: BottomSheetRestoreBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that window.
     */
    private val binding get() = _binding!!
    var listener: RestoreListener? = null
    /**
     * Starts as true and is replaced by LoginManager's answer in initIsUserLoggedIn.
     */
    private var isUserLoggedIn: Boolean = true

    /**
     * The order matters: the login state must be read before setDataBindingModels copies it into
     * the binding.
     */
    private fun init() {
        initIsUserLoggedIn()
        setDataBindingModels()
        setOnClickListeners()
    }

    private fun initIsUserLoggedIn() {
        isUserLoggedIn = LoginManager(requireContext(), childFragmentManager).isUserLoggedIn()
    }

    private fun setDataBindingModels() {
        binding.isUserLoggedIn = isUserLoggedIn
    }

    private fun setOnClickListeners() {
        binding.clOnlineRestoreRoot.setOnClickListener { onOnlineRestoreClick() }
        binding.clOfflineRestoreRoot.setOnClickListener { onOfflineRestoreClick() }

    }

    /**
     * The listener is told first and the sheet is dismissed afterwards; with no listener, the
     * click only closes the sheet.
     */
    private fun onOnlineRestoreClick() {
        listener?.onOnlineRestore()
        dismiss()
    }

    private fun onOfflineRestoreClick() {
        listener?.onOfflineRestore()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetRestoreBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, 2131558501, "")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    companion object {
        /**
         * The listener is held only in a field, not in the fragment arguments, so it is set on
         * this instance alone.
         */
        fun newInstance(listener: RestoreListener): RestoreBottomSheet {
            val bottomSheet = RestoreBottomSheet()
            bottomSheet.listener = listener
            return bottomSheet
        }
    }

}
