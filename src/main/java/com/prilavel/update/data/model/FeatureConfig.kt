/*
 * Gson wrapper for the syncEvent settings, which default to a new SyncEventConfig when the key is
 * absent.
 */
package com.prilavel.update.data.model

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.SerializedName as SerializedKey

data class FeatureConfig(
    @SerializedName("syncEvent") var syncEventConfig: SyncEventConfig? = SyncEventConfig(),
)
