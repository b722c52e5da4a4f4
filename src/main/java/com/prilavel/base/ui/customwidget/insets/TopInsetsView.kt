package com.prilavel.base.ui.customwidget.insets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import media.ui.SystemBarInsetsHandler

/**
 * Draws nothing. A SystemBarInsetsHandler built with 10 handles the window insets for this view.
 */
internal class TopInsetsView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, DEFAULT_VALUE) {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    init {
        ViewCompat.setOnApplyWindowInsetsListener(
            this,
            SystemBarInsetsHandler(10)
        )
    }
}
