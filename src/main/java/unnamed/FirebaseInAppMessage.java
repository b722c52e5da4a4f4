package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class FirebaseInAppMessage extends InAppMessageBase {
    public FirebaseInAppMessage(
            InAppMessageContext inAppMessageContext,
            MessageType messageType,
            Map map) {
        super(inAppMessageContext, messageType, map);
    }
}
