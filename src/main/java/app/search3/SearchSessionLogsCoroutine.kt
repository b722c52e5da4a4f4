/*
 * Sends a session-list request through a SearchApi built from the dispatcher's secondary client
 * and returns the untyped result.
 */
package app.search3

import app.core2.MediaDispatcher
import com.prilavel.search.data.datasources.remote.SearchApi
import com.prilavel.search.data.datasources.remote.models.sessionModels.SessionListRequestModel

/**
 * createService runs on every call, so no SearchApi instance is kept between calls.
 */
suspend fun searchSessionLogs(serviceProvider: MediaDispatcher, model: SessionListRequestModel): Any? =
    serviceProvider.secondary.value.createService(SearchApi::class.java).sendSearchSessionLogs(model)
