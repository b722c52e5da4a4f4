package com.prilavel.reminderNote.data.remote;

import http.BodyAnnotation;
import http.HeadersAnnotation;
import http.PostAnnotation;
import http.UrlAnnotation;

import com.prilavel.reminderNote.data.model.reminder.EventShareRequestModel;
import com.prilavel.reminderNote.data.model.reminder.ShareLinkResponse;

import reactive.ObservableStream;

import app.schedule.ApiResponse;

public interface EventApiHandler {

    //*********************** share event
    @PostAnnotation("event/share")
    @HeadersAnnotation("Content-Type: application/json")
    ObservableStream<ApiResponse<ShareLinkResponse>> getShareLink(@BodyAnnotation EventShareRequestModel eventShareRequestModel);

    //*********************** call shared event detail from server
    @PostAnnotation
    ObservableStream<ApiResponse<EventShareRequestModel>> getSharedEventDetail(@UrlAnnotation String tokenUrl);

}
