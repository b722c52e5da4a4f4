/*
 * Event kinds with fixed numbers returned by getNumber; 0 stands for an unknown event.
 */
package messaging;

public enum EventType implements encoding.NumberedEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;


    private final int number_;

    private EventType(int value) {
        number_ = value;
    }

    @Override
    public final int getNumber() {
        return number_;
    }
}
