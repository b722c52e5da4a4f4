/*
 * Gson-built suggestion holding title, color, icon and _id. Only title and icon are public, and
 * the color is handed out normalized.
 */
package com.prilavel.payment.internetpacks.ui.packlist.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

class InternetSuggestion(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("color") private val color: String,
    @field:SerializedName("icon") val icon: String,
    @field:SerializedName("_id") private val id: String
) : Serializable {

    fun getHexColor(): String {
        // Both "ff8800" and "#ff8800" yield "#ff8800", and an empty color yields "#".
        return if (color.startsWith("#")) color else "#$color"
    }
}
