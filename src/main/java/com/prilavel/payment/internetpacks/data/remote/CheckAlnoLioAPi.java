package com.prilavel.payment.internetpacks.data.remote;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Fetches the pack list for one operator, filtered by simType. It sends the same request as
 * InternetApi.callAlnoLioList.
 */
public interface CheckAlnoLioAPi {

    @Headers("Content-Type: application/json")
    @GET("common/internet-package/{operator}")
    Observable<Response<List<AlnoLioListModel>>> callAlnoLioList(@Path("operator") String operator
            , @Query("simType") String simType);
}
