/*
 * Hosts MyTodayFragment in one container and gives it control of back presses. getBindView
 * inflates and keeps the binding. setupView first places the fragment and then registers the back
 * callback. onDestroy drops the binding so the view tree is not kept after the activity ends.
 */
package com.prilavel.myToday.ui.activity

import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding
import com.prilavel.myToday.ui.fragment.MyTodayFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyTodayActivity : Hilt_MyTodayActivity() {

    private var _binding: BaseFragmentContainerBinding? = null
    /**
     * Throws when read before getBindView or after onDestroy, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun getBindView(): ViewBinding {
        _binding = BaseFragmentContainerBinding.inflate(layoutInflater)
        return binding
    }

    override fun getLayoutId(): Int {
        return 2131558469
    }

    override fun setupView() {
        navigateTodayFragment()

        manageBackPress()
    }

    private fun manageBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The fragment currently in R.id.container decides what back means. If another
                // fragment or none is there, the activity simply finishes.
                override fun handleOnBackPressed() {
                    val fragment = supportFragmentManager.findFragmentById(R.id.container)

                    if (fragment is MyTodayFragment)
                        fragment.back()
                    else finish()
                }
            },
        )
    }

    private fun navigateTodayFragment() {
        navigateByReplace(MyTodayFragment(), R.id.container, false, "", false)
    }

    override fun getLayoutName(): String {
        return VIEW_NAME
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        private const val VIEW_NAME = "View_MyToday"
    }
}
