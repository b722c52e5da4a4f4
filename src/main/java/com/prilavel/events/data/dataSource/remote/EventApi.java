/*
 * Declares the Retrofit endpoints for events and their participants, called from Kotlin
 * coroutines. Each method is the Java form of a suspend function: it takes a Continuation and
 * returns either the result or the suspension marker. Results come wrapped in Response so callers
 * can read the HTTP status, and endpoints typed Response<Void> carry no parsed body. Event ids
 * travel as the eventId path segment, and request models go in the body.
 */
package com.prilavel.events.data.dataSource.remote;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.HTTP;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import com.prilavel.events.data.dataSource.remote.model.AddEventRequest;
import com.prilavel.events.data.dataSource.remote.model.AddEventResponse;
import com.prilavel.events.data.dataSource.remote.model.AddUpdateParticipantsRequestBody;
import com.prilavel.events.data.dataSource.remote.model.DeletedParticipantsRequestBody;
import com.prilavel.events.data.dataSource.remote.model.EditEventRequest;
import com.prilavel.events.data.dataSource.remote.model.EventParticipantsRequestBodyDto;
import com.prilavel.events.data.dataSource.remote.model.SendParticipateStatusRequestBody;
import com.prilavel.events.data.dataSource.remote.model.SyncEventResponse;
import com.prilavel.events.data.dataSource.remote.model.UpdateRemindersRequestBody;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import kotlin.Unit;

public interface EventApi {

    @POST("/api/v2/event")
    Object addEvent(
            @Body AddEventRequest request,
            Continuation<? super Response<AddEventResponse>> continuation
    );

    /**
     * Fetches changes since the given value, sent as the since query parameter; it shares the sync
     * path with the paged overload below.
     */
    @GET("/api/v2/event/sync")
    Object getEvents(
            @Query("since") long since,
            Continuation<? super Response<SyncEventResponse>> continuation
    );

    /**
     * Paged form of the sync call: the Java parameter limit is sent under the query name pageSize,
     * and nextPageToken selects the page.
     */
    @GET("/api/v2/event/sync")
    Object getEvents(
            @Query("nextPageToken") String nextPageToken,
            @Query("pageSize") int limit,
            Continuation<? super Response<SyncEventResponse>> continuation
    );

    /**
     * Removes the event at /event/{eventId}, whereas callDeleteEventByParticipant targets
     * participant/self/{eventId} instead.
     */
    @DELETE("/api/v2/event/{eventId}")
    Object callDeleteEvent(
            @Path("eventId") long eventId,
            Continuation<? super Response<Void>> continuation
    );

    /**
     * Sends an explicit JSON Content-Type header on this PUT; callUpdateParticipantReminders uses
     * the same header and path and differs only in its body type.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v2/event/participant/status/{eventId}")
    Object callSendParticipateStatus(
            @Path("eventId") long eventId,
            @Body SendParticipateStatusRequestBody request,
            Continuation<? super Response<Void>> continuation
    );

    @DELETE("/api/v2/event/participant/self/{eventId}")
    Object callDeleteEventByParticipant(
            @Path("eventId") long eventId,
            Continuation<? super Response<Void>> continuation
    );

    @Headers("Content-Type: application/json")
    @PUT("/api/v2/event/participant/status/{eventId}")
    Object callUpdateParticipantReminders(
            @Path("eventId") long eventId,
            @Body UpdateRemindersRequestBody request,
            Continuation<? super Response<Void>> continuation
    );

    @POST("/api/v2/event/participant/{eventId}")
    Object addEventParticipant(
            @Path("eventId") long eventId,
            @Body AddUpdateParticipantsRequestBody request,
            Continuation<? super Response<Void>> continuation
    );

    @PUT("/api/v2/event/participant/{eventId}")
    Object updateEditEventParticipants(
            @Path("eventId") long eventId,
            @Body EventParticipantsRequestBodyDto request,
            Continuation<? super Response<Void>> continuation
    );

    @HTTP(method = "DELETE", path = "/api/v2/event/participant/{eventId}", hasBody = true)
    Object deleteEventParticipant(
            @Path("eventId") long eventId,
            @Body DeletedParticipantsRequestBody request,
            Continuation<? super Response<Void>> continuation
    );

    @PUT("/api/v2/event/{eventId}")
    Object updateEvent(
            @Path("eventId") long eventId,
            @Body EditEventRequest request,
            Continuation<? super Response<Unit>> continuation
    );
}
