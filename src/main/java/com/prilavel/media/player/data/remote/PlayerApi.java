/*
 * Declares three Retrofit GET calls, each written as a Kotlin suspend function: a trailing
 * Continuation and an Object return, resumed with the Response.
 */
package com.prilavel.media.player.data.remote;

import com.prilavel.media.player.data.model.VideoPlayerInfo;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlayerApi {
    @GET("/api/v1/user/vod/content/player")
    Object getVideo(@Query("contentId") String contentId, @Query("episodeId") String episodeId, Continuation<? super Response<VideoPlayerInfo>> continuation);

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null trailerIndex sends no
     * trailerIndex parameter at all.
     */
    @GET("/api/v1/user/vod/content/trailer")
    Object getTrailer(@Query("contentId") String videoId, @Query("episodeId") String episodeId, @Query("trailerIndex") Integer trailerIndex, Continuation<? super Response<VideoPlayerInfo>> continuation);

    /**
     * This path has no leading slash, so it resolves against the base URL's path, unlike the two
     * absolute paths above.
     */
    @GET("etc/api/videoAdvanceInfo/videohash/{hashvideo}/secid/SEC_ID_PLACEHOLDER/seckey/{hash2}/publisherid/PUBLISHER_ID_PLACEHOLDER")
    @Headers({"Content-Type: application/json"})
    Object getAparatVideoInfo(@Path("hashvideo") String videoId, @Path("hash2") String token, Continuation<? super Response<String>> continuation);
}
