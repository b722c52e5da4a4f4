/*
 * Holds a FirebaseMessaging instance behind the MessagingProvider interface; the constructor only
 * stores it.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingWrapper implements MessagingProvider {

    public final FirebaseMessaging firebaseMessaging;

    public FirebaseMessagingWrapper(FirebaseMessaging _firebaseMessaging) {
        this.firebaseMessaging = _firebaseMessaging;
    }

}
