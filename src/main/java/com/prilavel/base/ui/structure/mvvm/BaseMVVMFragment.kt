package com.prilavel.base.ui.structure.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.prilavel.base.ui.structure.BaseFragment
import com.prilavel.base.ui.structure.SwitchFragment

abstract class BaseMVVMFragment : BaseFragment() {

    abstract fun getLayoutId(): Int

    abstract fun getBindView(): ViewBinding?

    abstract fun setupView()

    /**
     * This function is used when you want to back from current view
     * */
    open fun back() {
        activity?.onBackPressed()
    }

    /**
     * This function is used when you want to change active fragment.please note that the current
     * fragment will be added to back stack always.if you don't want it just use the other @changeFragment()
     *
     * @param fragment new fragment that will be substitute current fragment
     * @param tag name for fragment
     * */
    fun changeFragment(fragment: Fragment, tag: String = "") {
        changeFragment(fragment, true, tag)
    }

    /**
     * This function is used when you want to change active fragment.
     *
     * @param fragment new fragment that will be substitute current fragment
     * @param addToBackStack boolean that identify to add current fragment to stack.then user able to comeback
     * @param tag name for fragment
     * */
    open fun changeFragment(fragment: Fragment, addToBackStack: Boolean, tag: String = "") {
        if (requireActivity() is SwitchFragment) {
            (requireActivity() as SwitchFragment).onSwitch(fragment, addToBackStack, tag, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!isCurrentViewInitialized()) {
            getBindView()?.let { bindView ->
                setLayoutView(bindView, getLayoutId())
            } ?: setLayoutView(getLayoutId(), inflater, container)
            setupView()
        }
        return currView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwnerLiveData.removeObservers(this)
    }
}
