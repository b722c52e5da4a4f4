/*
 * Immutable value pairing a data string with a key string.
 */
package com.prilavel.eventnote.data.model.event

import m7.b_2

data class EncryptedDataModel(
    @b_2("data") val data: String,
    @b_2("key") val key: String
)
