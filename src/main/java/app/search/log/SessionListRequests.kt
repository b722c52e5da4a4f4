/*
 * The search log as the search server takes it (the role of the merged glide d_2.w): one request a session, each
 * with its queries and each query with the results opened from it, all in their stored order; a query without result
 * tags sends an empty list.
 */
package app.search.log

import app.search.model3.SearchActionEntity
import com.prilavel.search.data.datasources.remote.models.sessionModels.ActionRequestModel
import com.prilavel.search.data.datasources.remote.models.sessionModels.QueryRequestModel
import com.prilavel.search.data.datasources.remote.models.sessionModels.SessionListRequestModel
import com.prilavel.search.data.datasources.remote.models.sessionModels.SessionRequestModel

fun List<SearchLogModel>.toSessionListRequest(): SessionListRequestModel =
    SessionListRequestModel(map { log ->
        val session = log.session
        val queries = log.queries.map { queryLog ->
            val query = queryLog.query
            val actions = queryLog.actions.filterIsInstance<SearchActionEntity>().map { action ->
                ActionRequestModel(action.title, action.enterTime, action.exitTime, action.order, action.tags)
            }
            QueryRequestModel(
                query.query, query.searchStartTime, query.searchEndTime, query.searchAlgorithm,
                query.resultTags ?: emptyList(), query.isOnline, actions
            )
        }
        SessionRequestModel(session.startTime, session.endTime, session.searchType, queries)
    })
