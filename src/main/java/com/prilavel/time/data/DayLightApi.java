/*
 * Declares one Retrofit endpoint that asks api/daylight for time-zone entries for a city and
 * country, sent as query parameters, and returns the list in a Response from a Kotlin suspend
 * call.
 */
package com.prilavel.time.data;

import com.prilavel.time.data.model.TimeZoneConfigResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DayLightApi {
    @GET("api/daylight")
    Object callLoginSendPhone(@Query("city") String city, @Query("country") String country, Continuation<? super Response<List<TimeZoneConfigResponse>>> continuation);
}
