/*
 * Declares the Retrofit endpoints for support tickets: listing tickets, reading ticket config,
 * fetching and posting messages on one ticket, polling notifications and creating a ticket. Each
 * method takes a Kotlin Continuation and returns Object, so from Kotlin each is a suspend call
 * that yields a Retrofit Response, whose status must be checked before its body is read.
 */
package com.prilavel.ticket.data.api;

import com.prilavel.ticket.data.model.TicketModel;
import com.prilavel.ticket.data.model.TicketSettingModel;
import com.prilavel.ticket.models.ticket_messages_models.NewTicketResponseModel;
import com.prilavel.ticket.models.ticket_messages_models.SendMessageResponseModel;
import com.prilavel.ticket.models.ticket_messages_models.TicketMessagesResponseModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TicketApi {
    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the other paths start at the host root.
     */
    @GET("android/badesaba/ticket/{id}/messages")
    Object getTicketMessages(@Path("id") int ticketId, Continuation<? super Response<TicketMessagesResponseModel>> $completion);

    @GET("/android/badesaba/tickets")
    Object getTicketList(Continuation<? super Response<List<TicketModel>>> $completion);

    @GET("/android/badesaba/ticket/config")
    Object getTicketSetting(Continuation<? super Response<TicketSettingModel>> $completion);

    @POST("/android/badesaba/ticket/{id}/messages")
    Object sendTicketMessage(@Path("id") String ticketId, @Body MultipartBody messageRequest, Continuation<? super Response<SendMessageResponseModel>> $completion);

    @GET("/android/badesaba/tickets/notification")
    Object getTicketNotifications(Continuation<? super Response<Void>> $completion);

    @POST("/android/badesaba/ticket")
    Object sendTicket(@Body MultipartBody multipartRequest, Continuation<? super Response<NewTicketResponseModel>> $completion);
}
