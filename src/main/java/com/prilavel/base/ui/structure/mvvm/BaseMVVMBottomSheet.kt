/*
 * Base bottom sheet that builds its view only once, from a binding or a layout id, and runs
 * setupView on that first build. After the view is created, every layout pass forces the sheet to
 * expanded. A lazily created keyboard manager is used by showKeyboard and hides the keyboard on
 * destroy.
 */
package com.prilavel.base.ui.structure.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import app.ui.text.KeyboardManager

abstract class BaseMVVMBottomSheet : BaseBottomSheetFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getBindView(): ViewBinding?

    abstract fun setupView()

    /**
     * Created on first use, so a sheet that never showed the keyboard still builds one in
     * onDestroy to hide it.
     */
    private val keyboardManager: KeyboardManager by lazy { KeyboardManager() }

    /**
     * manage show dialog with not over flow view
     * */
    private fun manageShowDialog(view: View) {
        // The listener fires on every global layout pass, so any later layout change sets the
        // state back to expanded.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // currView survives between onCreateView calls, so inflation and setupView happen only on
        // the first call; later calls return the same view.
        if (currView == null) {
            getBindView()?.let {
                setLayoutView(it, getLayoutId(), "")
            } ?: setLayoutView(getLayoutId(), inflater, container)
            setupView()
        }
        return currView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manageShowDialog(view)
    }

    override fun onDestroy() {
        // Hides the keyboard before the base teardown, while the fragment still has an activity
        // for requireActivity.
        keyboardManager.hideKeyboard(requireActivity())
        super.onDestroy()
    }

    fun showKeyboard(view: View) {
        keyboardManager.showKeyboard(view)
    }
}
