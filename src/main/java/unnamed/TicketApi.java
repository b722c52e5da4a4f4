/*
 * Declares the ticket endpoints. Each method takes a ContinuationHandle for an ApiResponse and
 * returns Object; its path comes from GetRequest or PostRequest, and {id} is filled from the
 * PathParam argument.
 */
package unnamed;

import java.util.List;

public interface TicketApi {
    /**
     * The ticket id is an int here, and this path has no leading slash.
     */
    @GetRequest("android/badesaba/ticket/{id}/messages")
    Object getMessagesById(
            @PathParam("id") int id,
            ContinuationHandle<? super ApiResponse<TicketMessagesResponseModel>> continuation);

    @GetRequest("/android/badesaba/tickets")
    Object getTickets(ContinuationHandle<? super ApiResponse<List<TicketItem>>> continuation);

    /**
     * The ApiResponse carries Void, so only the call's status is meaningful.
     */
    @GetRequest("/android/badesaba/tickets/notification")
    Object getNotifications(ContinuationHandle<? super ApiResponse<Void>> continuation);

    @PostRequest("/android/badesaba/ticket")
    Object createTicket(
            @BodyParam RequestInfo requestInfo,
            ContinuationHandle<? super ApiResponse<CreateTicketResponse>> continuation);

    /**
     * Posts a SendMessageRequest body to the messages path of the ticket id given as a String, and
     * expects a SendMessageResponse.
     */
    @PostRequest("/android/badesaba/ticket/{id}/messages")
    Object getTicketMessages(
            @PathParam("id") String id,
            @BodyParam SendMessageRequest request,
            ContinuationHandle<? super ApiResponse<SendMessageResponse>> continuation);

    @GetRequest("/android/badesaba/ticket/config")
    Object getTicketConfig(ContinuationHandle<? super ApiResponse<TicketSettingModel>> continuation);
}
