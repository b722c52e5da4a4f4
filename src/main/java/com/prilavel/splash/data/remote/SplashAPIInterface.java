package com.prilavel.splash.data.remote;

import restapi.GetEndpoint;
import restapi.StaticHeaders;

import retrofit2.Response;

import com.prilavel.splash.data.model.RemoteConfigModel;

import io.reactivex.Observable;

public interface SplashAPIInterface {

    /**
     * A GET on api/v1/rc, relative to the client's base URL. It emits the remote-config model
     * wrapped in Response.
     */
    @GetEndpoint("api/v1/rc")
    @StaticHeaders("Content-Type: application/json")
    Observable<Response<RemoteConfigModel>> getBaseLinks();

}
