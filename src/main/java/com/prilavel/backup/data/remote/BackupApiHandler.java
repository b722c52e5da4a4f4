/*
 * Declares a Retrofit service for a remote backup, with upload, download, status and delete calls
 * on api/backup paths; each takes a Continuation and returns Object, the Java form of a Kotlin
 * suspend function, so callers await a Response.
 */
package com.prilavel.backup.data.remote;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.prilavel.backup.data.model.BackupResponse;
import com.prilavel.backup.data.model.DeleteBackupResponse;
import com.prilavel.backup.data.model.LastBackupDateResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BackupApiHandler {

    /**
     * The caller builds the whole request body.
     */
    @POST("api/backup")
    Object callUploadBackup(@Body RequestBody multipartRequest, Continuation<? super Response<BackupResponse>> continuation);
    /**
     * Raw ResponseBody, so the backup bytes reach the caller unparsed.
     */
    @GET("api/backup")
    Object callDownloadBackup(Continuation<? super Response<ResponseBody>> continuation);
    @GET("api/backup/status")
    Object callGetLastBackupDate(Continuation<? super Response<LastBackupDateResponse>> continuation);
    @DELETE("api/backup")
    Object callDeleteBackup(Continuation<? super Response<DeleteBackupResponse>> continuation);
}
