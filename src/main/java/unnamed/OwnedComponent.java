/*
 * Base class that keeps the ViewPortHandler given at construction for subclasses.
 */
package unnamed;

public abstract class OwnedComponent {

    public final ViewPortHandler context;

    public OwnedComponent(ViewPortHandler context) {
        this.context = context;
    }
}
