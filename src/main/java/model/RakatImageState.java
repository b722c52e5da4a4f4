package model;

/**
 * One step of the rakat counter: the rakat and sajde texts shown under the counter image, the
 * image for the step, and whether the change to it is animated.
 */
public class RakatImageState {
    public final String rakatText;
    public final int imageRes;
    public final String sajdeText;
    public boolean animate;

    public RakatImageState(String rakatText, int imageRes, String sajdeText, boolean animate) {
        this.rakatText = rakatText;
        this.imageRes = imageRes;
        this.sajdeText = sajdeText;
        this.animate = animate;
    }
}
