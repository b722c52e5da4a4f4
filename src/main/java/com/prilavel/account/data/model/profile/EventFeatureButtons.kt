package com.prilavel.account.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import l7.b_2

/**
 * Only link may be null; needToken is false unless set.
 */
@Parcelize
data class EventFeatureButtons(
    @b_2("link")
    val link: String?,
    @b_2("title")
    val title: String,
    @b_2("openType")
    val openType: String,
    @b_2("needToken")
    val needToken: Boolean = false,
    @b_2("type")
    val type: String,
) : Parcelable
