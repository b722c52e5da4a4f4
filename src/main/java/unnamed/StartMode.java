/*
 * Four start options; ordinal() and values() follow the declaration order.
 */
package unnamed;

public enum StartMode {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED
}
