/*
 * Shows three text reports from SmartAdsTestViewModel, covering ads log counts, category scores
 * and the last stored action log. The reports are filled once, when the view is created. The view
 * binding is set in getBindView and cleared in onDestroyView, so the destroyed view is not held.
 */
package com.prilavel.test.ui.smartads

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentSmartBannerTestBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SmartAdsTestFragment : Hilt_SmartAdsTestFragment() {


    private var _binding: FragmentSmartBannerTestBinding? = null
    /**
     * Throws if read before getBindView has set _binding or after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    override fun getLayoutId(): Int = R.layout.fragment_smart_banner_test
    val viewModel: SmartAdsTestViewModel by viewModels()

    override fun getBindView(): ViewBinding {
        _binding = FragmentSmartBannerTestBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupView() {

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three texts are read once here and are not refreshed if the tables or the preference
        // change while the screen is open.
        binding.tvAdsInfo.text = viewModel.getAdsInfo()
        binding.tvAdsCategoryInfo.text = viewModel.getAdsCategoryInfo()
        binding.tvAdsLastActionInfo.text = viewModel.getLastLog()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SmartAdsTestFragment {
            return SmartAdsTestFragment().apply {
                arguments = Bundle().apply {}
            }
        }
    }


}
