/*
 * Holds one ads slider entry as nullable strings that all default to null, so the class can be
 * built with no arguments.
 */
package com.prilavel.ads.data.model

import org.parceler.Parcel
import com.prilavel.util.BaseModel

@Parcel
data class DataAdsSlider(

    @JvmField var id: String? = null,
    @JvmField var type: String? = null,
    var imageUrl: String? = null,
    var targetUri: String? = null,
    @JvmField var name: String? = null,
    @JvmField var desc: String? = null,
    @JvmField var view: String? = null,
    var btnText: String? = null,
    var btnType: String? = null,
    var btnUrl: String? = null,
    @JvmField var date: String? = null
) : BaseModel()
