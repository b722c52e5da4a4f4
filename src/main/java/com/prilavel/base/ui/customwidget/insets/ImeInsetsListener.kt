package com.prilavel.base.ui.customwidget.insets

import android.view.View
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import contextutil.ContextUtil

/**
 * The window-insets listener of an [ImeInsetsView]: sizes the view to the keyboard's height.
 */
internal class ImeInsetsListener(private val target: ImeInsetsView) : OnApplyWindowInsetsListener {

    /**
     * The view's height follows the keyboard minus the navigation bar and never goes below zero.
     * For example, ime 900 with navigation 120 gives 780. With the keyboard hidden it gives 0.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val view = target
        val ime: Insets = insets.getInsets(WindowInsetsCompat.Type.ime())
        val navigationBars: Insets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val activity = ContextUtil.findActivity(view.context)
        // When no activity is found, the mode is 0, so the bottom stays 0 and the view collapses.
        val adjustMode =
            if (activity != null) {
                activity.window.attributes.softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
            } else {
                0
            }
        // The keyboard height is only applied when the window resizes for it or sets no other adjust mode
        val bottom =
            if (activity != null && (adjustMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        || adjustMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                        && adjustMode != WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            ) {
                ime.bottom
            } else {
                0
            }
        v.layoutParams.height = Math.max(0, bottom - navigationBars.bottom)
        v.requestLayout()

        // Returning CONSUMED stops these insets from reaching the children of v.
        return WindowInsetsCompat.CONSUMED
    }}
