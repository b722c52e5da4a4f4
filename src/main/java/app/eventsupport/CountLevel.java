/*
 * Four levels, ZERO through THREE, whose ordinals run 0 to 3.
 */
package app.eventsupport;

public enum CountLevel {
    ZERO(),
    ONE(),
    TWO(),
    THREE();
}
