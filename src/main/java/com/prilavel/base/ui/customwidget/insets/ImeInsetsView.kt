/*
 * Installs ImeInsetsListener, built with this view, as its window-insets listener at construction,
 * so insets dispatched here go to that listener instead of the default handling.
 */
package com.prilavel.base.ui.customwidget.insets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat


/**
 * Draws nothing. Its ImeInsetsListener sizes it to the keyboard.
 */
internal class ImeInsetsView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, DEFAULT_VALUE) {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    init {
        ViewCompat.setOnApplyWindowInsetsListener(
            this,
            ImeInsetsListener(this)
        )
    }
}
