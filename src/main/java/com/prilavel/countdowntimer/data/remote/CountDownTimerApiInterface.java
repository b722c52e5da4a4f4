/*
 * Declares one Retrofit GET call on common/countdown/app, which gives the countdown list as an
 * RxJava Observable wrapping the full HTTP Response.
 */
package com.prilavel.countdowntimer.data.remote;

import retrofit2.http.GET;

import com.prilavel.countdowntimer.data.model.CountDownDto;

import java.util.List;

import retrofit2.Response;

import io.reactivex.Observable;

public interface CountDownTimerApiInterface {
    @GET("common/countdown/app")
    Observable<Response<List<CountDownDto>>> callCountDownTimerList ();

}
