package com.prilavel.setting.ui.fragment.selectSound.adapter

import app.soundselect.BannerState

/**
 * Data for the list header: upload progress, banners and custom azan state.
 */
data class SoundAdapterHeader(
    val isUploading: Boolean,
    val uploadProgress: Int,
    val bannerSliders: List<BannerModel>,
    val customAzanStatus: BannerState,

    )
