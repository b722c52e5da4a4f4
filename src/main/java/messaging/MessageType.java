/*
 * Message kinds with fixed numbers returned by getNumber, from 0 for unknown to 3 for a display
 * notification.
 */
package messaging;

public enum MessageType implements encoding.NumberedEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3),
    ;


    private final int number_;

    private MessageType(int value) {
        number_ = value;
    }

    @Override
    public final int getNumber() {
        return number_;
    }
}
