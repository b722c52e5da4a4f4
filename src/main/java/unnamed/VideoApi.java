/*
 * Retrofit endpoints for video-on-demand playback data. Each call takes a Continuation and yields
 * the full Response. Player and trailer requests send contentId and episodeId as query values, and
 * trailers add trailerIndex. Advance info fills two path segments, sends a JSON content-type
 * header and returns the body as a String.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VideoApi {
    @GET("/api/v1/user/vod/content/player")
    Object getPlayer(@Query("contentId") String contentId, @Query("episodeId") String episodeId, Continuation<? super Response<VideoResponse>> continuation);

    @GET("/api/v1/user/vod/content/trailer")
    Object getTrailer(@Query("contentId") String contentId, @Query("episodeId") String episodeId, @Query("trailerIndex") Integer trailerIndex, Continuation<? super Response<VideoResponse>> continuation);

    @Headers("Content-Type: application/json")
    @GET("etc/api/videoAdvanceInfo/videohash/{hashvideo}/secid/YOUR_SEC_ID/seckey/{hash2}/publisherid/YOUR_PUBLISHER_ID")
    Object getVideoAdvanceInfo(@Path("hashvideo") String hashVideo, @Path("hash2") String hash2, Continuation<? super Response<String>> continuation);
}
