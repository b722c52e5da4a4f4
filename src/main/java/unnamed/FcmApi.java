/*
 * Declares a GET for FCM metadata and a POST of FCM token models, each completing through a
 * SubscriberSink continuation with a VoidResult response.
 */
package unnamed;

import java.util.ArrayList;

public interface FcmApi {
    @HttpGet("/api/v1/user/badesaba/fcm-metadata")
    Object fetchFcmMetadata(SubscriberSink<? super Response<VoidResult>> continuation);

    @HttpPost("/api/fcm")
    Object sendFcmTokens(@HttpBody ArrayList<FcmStringModel> fcmStringModelArrayList,
                         SubscriberSink<? super Response<VoidResult>> continuation);

}
