/*
 * Retrofit interface for the backend: one POST logs a banner click, and two GETs fetch the banner
 * and card lists. Each call returns an RxJava Observable of the full Response, so callers check
 * the status themselves.
 */
package com.prilavel.praytimeshow.data.remote;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.prilavel.praytimeshow.data.model.AzanBannerClickModel;
import com.prilavel.praytimeshow.data.model.AzanBannerModel;
import com.prilavel.praytimeshow.data.model.LantaNiaModel;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Response;

public interface PrayTimeApi {
    /**
     * Response<Void> carries no body; only the status matters.
     */
    @POST("banner/log/azan")
    Observable<Response<Void>> clickOnAzanBanner(@Body AzanBannerClickModel azanBannerClickModel);

    @GET("banner/azan/v1")
    @Headers("Content-Type: application/json")
    Observable<Response<List<AzanBannerModel>>> getBannerList();

    @GET("azan-cards")
    @Headers("Content-Type: application/json")
    Observable<Response<List<LantaNiaModel>>> getCardList();
}
