/*
 * Retrofit endpoint posting an activity log request body to the ingest path; the Continuation
 * parameter makes it a Kotlin suspend call returning the full Response.
 */
package com.prilavel.log.data.dataSource.remote;

import retrofit2.http.Body;
import retrofit2.http.POST;

import com.prilavel.log.data.dataSource.remote.models.ActivityLogRequestDto;
import com.prilavel.log.data.dataSource.remote.models.ActivityLogResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface ActivityLogApi
{
	@POST("/api/ingest")
	Object ingestEvents(@Body ActivityLogRequestDto body, Continuation<? super Response<ActivityLogResponseDto>> continuation);
}
