package com.prilavel.reminderNote.data.remote;

import http.BodyAnnotation;
import http.HeadersAnnotation;
import http.PostAnnotation;
import http.UrlAnnotation;

import com.prilavel.reminderNote.data.model.reminder.EventShareRequestModel;
import com.prilavel.reminderNote.data.model.reminder.ShareLinkResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public interface EventApiHandler {

    //*********************** share event
    @PostAnnotation("event/share")
    @HeadersAnnotation("Content-Type: application/json")
    Observable<Response<ShareLinkResponse>> getShareLink(@BodyAnnotation EventShareRequestModel eventShareRequestModel);

    //*********************** call shared event detail from server
    @PostAnnotation
    Observable<Response<EventShareRequestModel>> getSharedEventDetail(@UrlAnnotation String tokenUrl);

}
