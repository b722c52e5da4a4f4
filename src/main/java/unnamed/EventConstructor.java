/*
 * Singleton Mapper that wraps a Boolean in a new UiEvent.BooleanEvent.
 */
package unnamed;

public final class EventConstructor extends AdhanRequest implements Mapper
{
    public static final EventConstructor wip;
    
    static {
        wip = new EventConstructor();
    }
    
    public EventConstructor() {
        super(1, UiEvent.BooleanEvent.class, "<init>", "<init>(Z)V", 0);
    }
    
    @Override
    public final Object apply(final Object o) {
        // A non-Boolean input throws ClassCastException.
        return new UiEvent.BooleanEvent((Boolean)o);
    }
}
