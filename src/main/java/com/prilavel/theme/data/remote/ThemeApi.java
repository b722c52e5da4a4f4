package com.prilavel.theme.data.remote;

import retrofit2.http.GET;
import retrofit2.http.POST;
import http.Path;
import http.Query;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.prilavel.theme.data.model.Tag;
import com.prilavel.theme.data.model.Theme;
import com.prilavel.theme.data.model.ThemeDownloadLink;
import com.prilavel.theme.data.model.ThemeHomeResponse;
import com.prilavel.theme.data.model.detail.DownloadCountResponse;
import com.prilavel.theme.data.model.detail.ThemeDetailResponse;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Response;

public interface ThemeApi {
    /**
     * Every query value here is a String, so versionCode goes as text, unlike the int used in the
     * other calls.
     */
    @GET("v2/theme/info")
    Observable<Response<ThemeDetailResponse>> callGetThemeDetail(
            @Query("from") String from,
            @Query("fromId") String fromId,
            @Query("versionCode") String versionCode,
            @Query("packageName") String packageName,
            @Query("themeId") String themeId,
            @Query("shareId") String shareId);

    @GET("v2/home")
    Observable<Response<ThemeHomeResponse>> callThemeHome();

    /**
     * POST with no body. Both arguments become path segments.
     */
    @POST("v2/theme/download/{themeId}/{versionCode}")
    Observable<Response<DownloadCountResponse>> callDownloadCountIncrementer(
            @Path("themeId") String themeId,
            @Path("versionCode") int versionCode
    );

    @GET("v2/theme/file")
    Observable<Response<ThemeDownloadLink>> callDownloadTheme(
            @Query("versionCode") int versionCode,
            @Query("packageName") String packageName
    );

    /**
     * Returns every theme of one category. Tag filtering happens on the client.
     */
    @GET("v2/category/themes")
    Observable<Response<List<Theme>>> callGetCategoryTheme(
            @Query("categoryId") String categoryId
    );

    @GET("v2/tag/active")
    Observable<Response<List<Tag>>> callGetTagActive();


}
