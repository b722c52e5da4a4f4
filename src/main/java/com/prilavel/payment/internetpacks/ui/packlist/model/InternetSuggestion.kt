package com.prilavel.payment.internetpacks.ui.packlist.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as SerializedKey

class InternetSuggestion(
    @field:SerializedKey("title") val title: String,
    @field:SerializedKey("color") private val color: String,
    @field:SerializedKey("icon") val icon: String,
    @field:SerializedKey("_id") private val id: String
) : Serializable {

    /**
     * Adds a leading # only when missing, so "ff0000" and "#ff0000" both give "#ff0000".
     */
    fun getHexColor(): String {
        return if (color.startsWith("#")) color else "#$color"
    }
}
