package com.prilavel.countdowntimer.data.remote;

import retrofit2.http.GET;

import com.prilavel.countdowntimer.data.model.CountDownDto;

import java.util.List;

import app.schedule.ApiResponse;

import reactive.ObservableStream;

/**
 * Endpoint returning all countdown entries wrapped in one response.
 */
public interface CountDownTimerApiInterface {
    @GET("common/countdown/app")
    ObservableStream<ApiResponse<List<CountDownDto>>> callCountDownTimerList ();

}
