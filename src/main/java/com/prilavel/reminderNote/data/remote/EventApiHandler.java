/*
 * Retrofit endpoints for event sharing, returned as RxJava Observables of whole Responses, so HTTP
 * status codes stay readable.
 */
package com.prilavel.reminderNote.data.remote;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import com.prilavel.reminderNote.data.model.reminder.EventShareRequestModel;
import com.prilavel.reminderNote.data.model.reminder.ShareLinkResponse;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * The first call posts an event to get a share link; the second posts to a URL the caller passes,
 * which Retrofit uses in place of the base path.
 */
public interface EventApiHandler {

    //*********************** share event
    @POST("event/share")
    @Headers("Content-Type: application/json")
    Observable<Response<ShareLinkResponse>> getShareLink(@Body EventShareRequestModel eventShareRequestModel);

    //*********************** call shared event detail from server
    @POST
    Observable<Response<EventShareRequestModel>> getSharedEventDetail(@Url String tokenUrl);

}
