/*
 * Holds a message's title, body and data map for Gson, with hand-written equality, hashing and
 * toString that behave as a data class's would.
 */
package com.prilavel.log.domain.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * The fields are private, so outside the class they surface only through toString and reflection.
 */
class FcmMessageBody(
    @SerializedName("title") private val title: String?,
    @SerializedName("body") private val body: String?,
    @SerializedName("data") private val data: Map<String, String>?
) {
    override fun toString(): String {
        return "FcmMessageBody(title=$title, body=$body, data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FcmMessageBody) return false

        if (title != other.title) return false
        if (body != other.body) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31, and a null counts as 0. With only title set, hashing to
     * h, the result is 31*(31*h) = 961*h.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

}
