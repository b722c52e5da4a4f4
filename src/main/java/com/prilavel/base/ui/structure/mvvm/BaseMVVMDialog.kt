package com.prilavel.base.ui.structure.mvvm

import com.prilavel.badesaba.R

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.prilavel.base.ui.structure.BaseDialogFragment
import app.ui.text.KeyboardManager

abstract class BaseMVVMDialog : BaseDialogFragment(),
    DialogInterface.OnKeyListener,
    DialogInterface.OnCancelListener {

    @get:LayoutRes
    abstract val layoutId: Int

    abstract val bindView: ViewBinding?

    abstract fun setupView()

    /** Managing of Dialog Background,should be called in onViewCreated */
    private fun manageDialog() {
        dialog?.window?.let { window ->
            val color = requireContext().resources.getColor(R.color.colorGreyLight)
            window.setBackgroundDrawable(ColorDrawable(color))
        }
    }

    fun isShow(): Boolean {
        return dialog?.isShowing ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (currView == null) {
            bindView?.let {
                setLayoutView(it, layoutId)
            } ?: setLayoutView(layoutId, inflater, container)
            setupView()
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manageDialog()
    }

    private val keyboardManager: KeyboardManager by lazy { KeyboardManager() }

    fun showKeyboard(view: View) {
        keyboardManager.showKeyboard(view)
    }

    override fun onDestroy() {
        keyboardManager.hideKeyboard(requireActivity())
        super.onDestroy()
    }
}
