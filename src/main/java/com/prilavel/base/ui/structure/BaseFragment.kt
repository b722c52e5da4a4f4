/*
 * Supplies a fragment base that tracks attachment in isActive and builds its view through one of
 * two setLayoutView overloads, either from a ViewBinding or by inflating a layout id. Both
 * overloads set currView, record the layout's resource name, capture the host activity as mContext
 * and apply the theme registered under that name, so they need the fragment attached.
 */
package com.prilavel.base.ui.structure

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import app.theme.apply.ThemeResourceManager
import app.view.ChildViewRegistry

abstract class BaseFragment : Hilt_BaseFragment() {

    //region Fields
    lateinit var mContext: Context

    @JvmField
    var isActive: Boolean = false

    private lateinit var currLayoutName: String

    lateinit var currView: View

    private var binding: ViewBinding? = null
    //endregion

    //region Override Functions
    fun isCurrentViewInitialized() = ::currView.isInitialized

    override fun onAttach(context: Context) {
        super.onAttach(context)
        isActive = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Clears the shared child view registry along with the binding whenever this fragment's
        // view is torn down.
        ChildViewRegistry.clear()
    }

    override fun onDetach() {
        super.onDetach()
        isActive = false
    }

    //endregion

    //region Functions
    fun setLayoutView(viewBinding: ViewBinding, layoutId: Int) {
        binding = viewBinding
        currView = viewBinding.root

        currLayoutName = resources.getResourceEntryName(layoutId)
        mContext = requireActivity()
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName)
    }

    //endregion

    //region Set Layout View
    open fun setLayoutView(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?) {
        // attachToRoot false leaves attaching the view to the fragment manager's container.
        currView = inflater.inflate(layoutId, container, false)

        currLayoutName = resources.getResourceEntryName(layoutId)
        mContext = requireActivity()
        ThemeResourceManager.getInstance().applyThemeByName(currView, currLayoutName)
    }
    //endregion
}
