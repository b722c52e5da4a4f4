/*
 * Plain holder of two ints, with width mapped to JSON key n and height to key m.
 */
package unnamed;

public final class ScrollPosition {

    @JsonField("n")
    public int width;

    @JsonField("m")
    public int height;
}
