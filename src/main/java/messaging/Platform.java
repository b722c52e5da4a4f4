/*
 * Client platforms with fixed numbers returned by getNumber; 0 stands for an unknown operating
 * system.
 */
package messaging;

public enum Platform implements encoding.NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;


    private final int number_;

    private Platform(int value) {
        number_ = value;
    }

    @Override
    public final int getNumber() {
        return number_;
    }
}
