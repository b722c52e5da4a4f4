/*
 * Shows one line of app info. It observes the view model's appInfoUiState, and for each state it
 * fills the app_info string with the build's version name, the server description, a version-type
 * text and the build's version code, then writes the result into tvAppInfo. The observer reads
 * mBinding, which is only set in getBindView, so getBindView must run before the first state
 * arrives.
 */
package com.prilavel.test.ui.appinfo

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.BuildConfig
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentAppInfoTestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppInfoTestFragment : Hilt_AppInfoTestFragment()
{
    val viewModel: AppInfoTestViewModel by viewModels()

    private val layoutId = R.layout.fragment_app_info_test

    lateinit var mBinding: FragmentAppInfoTestBinding

    override fun getBindView(): ViewBinding
    {
        mBinding = FragmentAppInfoTestBinding.inflate(
            layoutInflater
        )
        return mBinding
    }

    override fun getLayoutId(): Int
    {
        return layoutId
    }

    override fun setupView()
    {
        observeAppInfoDetails()
    }

    private fun observeAppInfoDetails()
    {
        //ui state
        viewModel.appInfoUiState.observe(this) { appInfoUiState ->

            val serverDescription = getString(appInfoUiState.serverType)

            val versionTypeDescription =
                getVersionTypeString(
                    appInfoUiState.versionTypeCode,
                    appInfoUiState.versionTypeName
                )

            // The format arguments are passed in this order: version name, server text,
            // version-type text, version code.
            mBinding.tvAppInfo.setText(getString(
                R.string.app_info, BuildConfig.VERSION_NAME,
                serverDescription,
                versionTypeDescription,
                BuildConfig.VERSION_CODE,
            ))
        }
    }

    /**
     * Returns an empty string when the code is 0. Otherwise it looks up the description resource
     * and appends " - " and the code, so code 3 gives "<description> - 3".
     */
    fun getVersionTypeString(versionType: Int, versionTypeDescription: Int): String
    {
        if (versionType == 0)
        {
            return ""
        }
        else
        {
            val versionTypeString = getString(versionTypeDescription)
            return "$versionTypeString - $versionType"
        }
    }

    companion object
    {
        @JvmStatic
        fun newInstance(): AppInfoTestFragment
        {
            return AppInfoTestFragment()
        }
    }
}
