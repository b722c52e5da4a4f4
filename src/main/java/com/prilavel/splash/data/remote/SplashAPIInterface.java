package com.prilavel.splash.data.remote;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import retrofit2.Response;

import com.prilavel.splash.data.model.RemoteConfigModel;

import io.reactivex.Observable;

public interface SplashAPIInterface {

    /**
     * A GET on api/v1/rc, relative to the client's base URL. It emits the remote-config model
     * wrapped in Response.
     */
    @GET("api/v1/rc")
    @Headers("Content-Type: application/json")
    Observable<Response<RemoteConfigModel>> getBaseLinks();

}
