/*
 * Retrofit interface for two GET calls in the Java form of Kotlin suspend functions, each taking a
 * Continuation and returning Object. Because both paths start with a slash, they resolve from the
 * base URL's host root.
 */
package com.prilavel.update.data.webservice;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.prilavel.update.data.model.UpdatePromptResponse;
import com.prilavel.update.data.model.WhatsNewResponse;

import retrofit2.Response;

public interface UpdateMessageApi {

    @GET("/api/app-changelog/upcoming")
    Object callUpdatePrompt(kotlin.coroutines.Continuation<? super Response<UpdatePromptResponse>> cont);

    @GET("/api/app-changelog/applied")
    Object callWhatsNew(@Query("previousVersionCode") int versionCode,
                        kotlin.coroutines.Continuation<? super Response<WhatsNewResponse>> cont);
}
