/*
 * Base activity that sets a theme, attaches content from a view binding or a layout resource id,
 * then calls setupView once content is in place.
 */
package com.prilavel.base.ui.structure.mvvm

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.prilavel.base.ui.structure.BaseActivity

abstract class BaseMVVMActivity : BaseActivity() {
    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getBindView(): ViewBinding?
    abstract fun getLayoutName(): String

    /**
     * Defaults to 0, which onCreate passes straight to setTheme; subclasses override it to supply
     * a real style.
     */
    open fun styleId(): Int {
        return NO_UI_ACTIVITY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(styleId())
        // A non-null binding takes priority; with no binding, a layout id of 0 means no content
        // view is set at all.
        getBindView()?.let {
            setLayoutView(it, getLayoutId(), getLayoutName())
        } ?: run {
            if (getLayoutId() != NO_UI_ACTIVITY) {
                setLayoutView(getLayoutId(), getLayoutName())
            }
        }
        setupView()
    }

    abstract fun setupView()

    companion object {
        private const val NO_UI_ACTIVITY = 0
    }
}
