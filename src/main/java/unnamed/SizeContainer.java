/*
 * JobHolder subclass that passes a width and height straight to its superclass.
 */
package unnamed;

public final class SizeContainer extends JobHolder {
    public SizeContainer(int width, int height) {
        super(width, height);
    }
}
