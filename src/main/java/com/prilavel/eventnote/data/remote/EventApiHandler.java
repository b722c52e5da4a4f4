/*
 * Retrofit interface whose calls return RxJava Observables of ApiResponse-wrapped bodies: one
 * posts a share request as JSON to event/share, the other posts to an address the caller supplies.
 */
package com.prilavel.eventnote.data.remote;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import com.prilavel.eventnote.data.model.reminder.EventShareRequestModel;
import com.prilavel.eventnote.data.model.reminder.ShareLinkResponse;

import io.reactivex.Observable;

import network.ApiResponse;

public interface EventApiHandler {

    @Headers({"Content-Type: application/json"})
    @POST("event/share")
    Observable<ApiResponse<ShareLinkResponse>> getShareLink(@Body EventShareRequestModel eventShareRequestModel);

    @POST
    Observable<ApiResponse<EventShareRequestModel>> getSharedEventDetail(@Url String eventId);
}
