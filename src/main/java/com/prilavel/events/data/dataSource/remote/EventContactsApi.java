package com.prilavel.events.data.dataSource.remote;

import retrofit2.http.Body;
import app.http.Delete;
import app.http.Get;
import retrofit2.http.Path;
import app.http.Post;
import app.http.Put;

import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestBulkRequest;
import com.prilavel.events.data.dataSource.remote.model.FeaturedGuestDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Featured guest endpoints. Guests are added in bulk with one request, but updated and deleted one
 * id at a time.
 */
public interface EventContactsApi {

    @Post("/api/v2/event/featured-guest")
    Object addFeaturedGuests(
            @Body FeaturedGuestBulkRequest request,
            Continuation<? super Response<Void>> continuation
    );

    @Put("/api/v2/event/featured-guest/{id}")
    Object updateFeaturedGuest(
            @Path("id") long featuredGuestId,
            @Body FeaturedGuestDto request,
            Continuation<? super Response<Void>> continuation
    );

    /**
     * Takes no parameters, so the whole list comes back in one response.
     */
    @Get("/api/v2/event/featured-guest")
    Object getFeaturedGuests(
            Continuation<? super Response<List<FeaturedGuestDto>>> continuation
    );

    @Delete("/api/v2/event/featured-guest/{id}")
    Object deleteFeaturedGuest(
            @Path("id") long featuredGuestId,
            Continuation<? super Response<Void>> continuation
    );
}
