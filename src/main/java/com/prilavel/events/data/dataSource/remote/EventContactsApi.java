/*
 * Declares the Retrofit coroutine endpoints for featured guests: bulk add, per-id update and
 * delete, and listing. Each method takes a Continuation, so it is the Java form of a Kotlin
 * suspend function, and each result is wrapped in a Response so callers can check the HTTP status.
 */
package com.prilavel.events.data.dataSource.remote;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestBulkRequest;
import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface EventContactsApi {

    @POST("/api/v2/event/featured-guest")
    Object addFeaturedGuests(
            @Body FeaturedGuestBulkRequest request,
            Continuation<? super Response<Void>> continuation
    );

    @PUT("/api/v2/event/featured-guest/{id}")
    Object updateFeaturedGuest(
            @Path("id") long featuredGuestId,
            @Body FeaturedGuestDto request,
            Continuation<? super Response<Void>> continuation
    );

    /**
     * Sends no paging or filter parameters; the whole list arrives in one response.
     */
    @GET("/api/v2/event/featured-guest")
    Object getFeaturedGuests(
            Continuation<? super Response<List<FeaturedGuestDto>>> continuation
    );

    @DELETE("/api/v2/event/featured-guest/{id}")
    Object deleteFeaturedGuest(
            @Path("id") long featuredGuestId,
            Continuation<? super Response<Void>> continuation
    );
}
