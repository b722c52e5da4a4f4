package com.prilavel.events.data.dataSource.remote

import com.prilavel.events.data.dataSource.remote.model.AddEventRequest
import com.prilavel.events.data.dataSource.remote.model.AddEventResponse
import com.prilavel.events.data.dataSource.remote.model.AddUpdateParticipantsRequestBody
import com.prilavel.events.data.dataSource.remote.model.DeletedParticipantsRequestBody
import com.prilavel.events.data.dataSource.remote.model.EditEventRequest
import com.prilavel.events.data.dataSource.remote.model.EventParticipantsRequestBodyDto
import com.prilavel.events.data.dataSource.remote.model.SendParticipateStatusRequestBody
import com.prilavel.events.data.dataSource.remote.model.SyncEventResponse
import com.prilavel.events.data.dataSource.remote.model.UpdateRemindersRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Event endpoints, as suspending calls (the Java twin EventApi.java shows them as the
 * continuation-taking form Kotlin callers can't call). Parameter names are the ones the callers
 * pass by name.
 */
interface EventApi {

    @POST("/api/v2/event")
    suspend fun addEvent(@Body request: AddEventRequest): Response<AddEventResponse>

    /**
     * Sync from a timestamp. The overload below reads the same path page by page using a token
     * instead.
     */
    @GET("/api/v2/event/sync")
    suspend fun getEvents(@Query("since") eventID: Long): Response<SyncEventResponse>

    /**
     * Paged form of the same sync path: the token from the previous page and the page size are
     * sent as query parameters.
     */
    @GET("/api/v2/event/sync")
    suspend fun getEvents(
        @Query("nextPageToken") key: String?,
        @Query("pageSize") pageSize: Int
    ): Response<SyncEventResponse>

    @DELETE("/api/v2/event/{eventId}")
    suspend fun callDeleteEvent(@Path("eventId") eventID: Long): Response<Void>

    /**
     * Same verb and path as callUpdateParticipantReminders. The two differ only in the body type
     * they send.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v2/event/participant/status/{eventId}")
    suspend fun callSendParticipateStatus(
        @Path("eventId") eventID: Long,
        @Body body: SendParticipateStatusRequestBody
    ): Response<Void>

    /**
     * Uses the participant/self path for the given event id, separate from callDeleteEvent, which
     * removes the whole event path.
     */
    @DELETE("/api/v2/event/participant/self/{eventId}")
    suspend fun callDeleteEventByParticipant(@Path("eventId") eventID: Long): Response<Void>

    /**
     * Shares the PUT status path with callSendParticipateStatus. Changing the path here changes
     * both calls.
     */
    @Headers("Content-Type: application/json")
    @PUT("/api/v2/event/participant/status/{eventId}")
    suspend fun callUpdateParticipantReminders(
        @Path("eventId") eventID: Long,
        @Body body: UpdateRemindersRequestBody
    ): Response<Void>

    @POST("/api/v2/event/participant/{eventId}")
    suspend fun addEventParticipant(
        @Path("eventId") eventID: Long,
        @Body body: AddUpdateParticipantsRequestBody
    ): Response<Void>

    /**
     * Same path as addEventParticipant: POST adds participants, while this PUT sends the edited
     * participant list.
     */
    @PUT("/api/v2/event/participant/{eventId}")
    suspend fun updateEditEventParticipants(
        @Path("eventId") eventID: Long,
        @Body body: EventParticipantsRequestBodyDto
    ): Response<Void>

    /**
     * This DELETE sends a body listing the participants, so it needs the generic Http form with
     * hasBody set. The other deletes here send no body.
     */
    @HTTP(method = "DELETE", path = "/api/v2/event/participant/{eventId}", hasBody = true)
    suspend fun deleteEventParticipant(
        @Path("eventId") eventID: Long,
        @Body body: DeletedParticipantsRequestBody
    ): Response<Void>

    /**
     * Unlike the other writes in this interface, the response type here is Unit rather than Void.
     */
    @PUT("/api/v2/event/{eventId}")
    suspend fun updateEvent(
        @Path("eventId") eventId: Long,
        @Body request: EditEventRequest
    ): Response<Unit>
}
