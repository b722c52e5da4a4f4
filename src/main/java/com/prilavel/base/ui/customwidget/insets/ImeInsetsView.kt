package com.prilavel.base.ui.customwidget.insets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import app.restore.CallbackDispatcher

/**
 * Draws nothing. A CallbackDispatcher built with this view and 25 handles its window insets.
 */
internal class ImeInsetsView(context: Context, attrs: AttributeSet?) :
    View(context, attrs, DEFAULT_VALUE) {

    companion object {
        internal const val DEFAULT_VALUE = 0
    }

    init {
        ViewCompat.setOnApplyWindowInsetsListener(
            this,
            CallbackDispatcher(this, 25)
        )
    }
}
