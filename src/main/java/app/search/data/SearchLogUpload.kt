/*
 * The search sessions repository's upload: the sessions' log goes to the search server's session endpoint, and the
 * answer comes back as an ApiResult (SessionSearchDataSource deletes the sent sessions only on a SuccessResult).
 * It stands beside the repository, as an extension, since it needs the network base that the rest of it does not.
 */
package app.search.data

import app.config.urls.UrlKey
import app.network3.ApiResult
import app.network3.safeApiCall
import com.prilavel.search.data.datasources.remote.SearchApi
import com.prilavel.search.data.datasources.remote.models.sessionModels.SessionListRequestModel
import header.HeaderKeyCache

suspend fun SearchSessionsRepository.syncLogsSuspending(model: SessionListRequestModel): ApiResult =
    safeApiCall {
        HeaderKeyCache.getInstance(UrlKey.SEARCH_KEY.key).createService(SearchApi::class.java)
            .sendSearchSessionLogs(model)
    }
