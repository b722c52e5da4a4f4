/*
 * Hosts the test screens in one container. setupView shows MainTestFragment first, and fragments
 * ask for another screen through onSwitch, which goes through switchFragment to navigateByReplace
 * with R.id.container as the target. getBindView inflates BaseFragmentContainerBinding and stores
 * it in binding.
 */
package com.prilavel.test.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding
import com.prilavel.base.ui.structure.FragmentSwitchListener
import com.prilavel.test.ui.main.MainTestFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestActivity : Hilt_TestActivity(), FragmentSwitchListener
{
    private lateinit var binding: BaseFragmentContainerBinding

    override fun getLayoutId(): Int = R.layout.test_layout

    // Assigns binding before returning it, so binding is only set once the base class has called
    // this.
    override fun getBindView(): ViewBinding
    {
        binding = BaseFragmentContainerBinding.inflate(layoutInflater)
        return binding
    }

    override fun onSwitch(
        fragment: Fragment,
        addToStack: Boolean,
        tag: String,
        animate: Boolean
    )
    {
        switchFragment(fragment, addToStack, tag, animate)
    }

    override fun getLayoutName(): String = "test_layout"

    override fun setupView()
    {
        // The first screen is not added to the back stack, has an empty tag and no animation.
        switchFragment(MainTestFragment.newInstance(), false, "", false)
    }

    fun switchFragment(
        fragment: Fragment,
        addToStack: Boolean,
        tag: String,
        animate: Boolean
    )
    {
        navigateByReplace(fragment, R.id.container, addToStack, tag, animate)
    }
}
