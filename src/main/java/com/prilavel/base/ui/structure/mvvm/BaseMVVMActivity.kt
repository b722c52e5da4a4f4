package com.prilavel.base.ui.structure.mvvm

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import com.prilavel.base.ui.structure.BaseActivity

abstract class BaseMVVMActivity : BaseActivity() {
    @get:LayoutRes
    abstract val layoutId: Int
    abstract val bindView: ViewBinding?
    abstract val layoutName: String

    open fun styleId(): Int {
        return NO_UI_ACTIVITY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(styleId())
        bindView?.let {
            setLayoutView(it, layoutId, layoutName)
        } ?: run {
            if (layoutId != NO_UI_ACTIVITY) {
                setLayoutView(layoutId, layoutName)
            }
        }
        setupView()
    }

    abstract fun setupView()

    companion object {
        private const val NO_UI_ACTIVITY = 0
    }
}
