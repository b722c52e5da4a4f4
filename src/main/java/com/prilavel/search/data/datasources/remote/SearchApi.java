/*
 * Declares Retrofit endpoints for search: query search, an offline result set, the section list,
 * batched session logs and a per-item click log. Each method takes a Continuation and returns
 * Object, the Java shape of a Kotlin suspend function, so it must be called from a coroutine.
 */
package com.prilavel.search.data.datasources.remote;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.prilavel.search.data.datasources.remote.models.searchModels.SearchResponseModel;
import com.prilavel.search.data.datasources.remote.models.sectionsModels.SectionListResponseModel;
import com.prilavel.search.data.datasources.remote.models.sessionModels.SessionListRequestModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SearchApi {

    /**
     * Each path starts with "/", so Retrofit resolves it from the host root and drops any path
     * part of the base URL.
     */
    @GET("/api/v2/user/badesaba/page/search")
    Object getSearchResults(@Query("query") String query, @Query("searchType") String searchType, Continuation<? super Response<SearchResponseModel>> continuation);

    @GET("/api/user/badesaba/page/offline")
    Object getOfflineSearchResults(Continuation<? super Response<SearchResponseModel>> continuation);

    @GET("/api/user/badesaba/section/list")
    Object getSearchSections(Continuation<? super Response<SectionListResponseModel>> continuation);

    @POST("/api/v2/user/badesaba/session")
    Object sendSearchSessionLogs(@Body SessionListRequestModel requestModel, Continuation<? super Response<Unit>> continuation);

    /**
     * Unlike the other methods, the result is not wrapped in Response, so the caller never sees
     * the status code or headers.
     */
    @PATCH("/api/user/badesaba/section/item/click/{id}")
    Object sendSectionItemClickLog(@Path("id") String suggestionId, Continuation<? super Unit> continuation);

}
