/*
 * Three slide kinds; SliderTypeMap numbers them 1 to 3 for switches.
 */
package app.click;

public enum SliderType {
    GIF_ONLINE,
    JPG_ONLINE,
    JPG_OFFLINE
}
