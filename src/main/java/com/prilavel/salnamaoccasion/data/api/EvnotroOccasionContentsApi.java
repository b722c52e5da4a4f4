/*
 * Retrofit GET call that fetches occasion contents for the given calendar ids and emits the full
 * response wrapping a list of OccasionContentsModel.
 */
package com.prilavel.salnamaoccasion.data.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.prilavel.salnamaoccasion.data.model.OccasionContentsModel;

import java.util.ArrayList;

import io.reactivex.Observable;

import retrofit2.Response;

public interface EvnotroOccasionContentsApi {

    /**
     * calendarsIds goes out as one query parameter, so several ids have to be joined into this
     * single string by the caller.
     */
    @GET("api/calendars/occasion")
    Observable<Response<ArrayList<OccasionContentsModel>>> callGetOccasionContents(@Query("calendarsIds") String calendarsIds);
}
