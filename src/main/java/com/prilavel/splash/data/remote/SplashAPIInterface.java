package com.prilavel.splash.data.remote;

import restapi.GetEndpoint;
import restapi.StaticHeaders;

import app.schedule.ApiResponse;

import com.prilavel.splash.data.model.RemoteConfigModel;

import rx.ObservableStream;

public interface SplashAPIInterface {

    /**
     * A GET on api/v1/rc, relative to the client's base URL. It emits the remote-config model
     * wrapped in ApiResponse.
     */
    @GetEndpoint("api/v1/rc")
    @StaticHeaders("Content-Type: application/json")
    ObservableStream<ApiResponse<RemoteConfigModel>> getBaseLinks();

}
