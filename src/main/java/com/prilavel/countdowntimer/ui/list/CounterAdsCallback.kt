package com.prilavel.countdowntimer.ui.list

import androidx.lifecycle.viewModelScope
import com.prilavel.ads.data.model.AdsResponse
import com.prilavel.payment.charity.data.model.SliderModel
import kotlinx.coroutines.launch
import payment.callback.ApiCallback

/**
 * The counter list's ads web service answer (the merged MultiRoleDispatcher's kind 21, its lines
 * moved here): each ad becomes a banner of the view model's slider; a failure leaves the slider
 * as it is.
 */
class CounterAdsCallback(private val viewModel: MainCountDownTimerViewModel) : ApiCallback {

    override fun onError(errorList: List<*>?, reqCode: Int, requestType: String?) {
    }

    override fun onSuccess(response: Any?, reqCode: Int, requestType: String?) {
        val countDownTimerAdsItem: MutableList<SliderModel> = ArrayList()

        @Suppress("UNCHECKED_CAST")
        for (adsModel in response as List<AdsResponse>) countDownTimerAdsItem.add(
            SliderModel(
                adsModel.id.toString(),
                adsModel.adsContentUrl,
                adsModel.uriData,
                adsModel.needToken,
                adsModel.openType,
                adsModel.type
            )
        )

        // The list is built on the calling thread. Only the update runs in the view model's scope.
        viewModel.viewModelScope.launch {
            viewModel.updateSliderList(countDownTimerAdsItem)
        }
    }
}
