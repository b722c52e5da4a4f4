/*
 * Factory that keeps a content source and, on each call, makes a DrawableInvalidator bound to the
 * given drawable, the callbacks and this factory.
 */
package unnamed;

public class TransformerFactory implements ItemFactory2 {
    public final ContentSource handler;

    public TransformerFactory(String name, ContentSource handler) {
        this.handler = handler;
    }

    @Override
    public final ListUpdateListener2 create(LottieDrawable drawable, final LottieComposition composition, LottieComposition2 callbacks) {
        return new DrawableInvalidator(drawable, callbacks, this);
    }
}
