/*
 * Holds the upload flag and progress, banner sliders and a BannerState together as one value.
 */
package com.prilavel.setting.ui.fragment.selectSound.adapter

import app.soundselect.BannerState
import com.prilavel.payment.charity.data.model.SliderModel

data class SoundAdapterHeader(
    val isUploading: Boolean,
    val uploadProgress: Int,
    val bannerSliders: List<SliderModel>,
    val customAzanStatus: BannerState,

    )
