/*
 * Resolves a component of the requested class from an object, unwrapping ComponentHolder instances
 * recursively until it reaches a ComponentInstance, which is then cast to clazz.
 */
package unnamed;

public final class ComponentUtils {
    public static Object resolveComponent(
            Class clazz,
            Object receiver
    ) {

        if (receiver instanceof ComponentInstance) {

            // Class.cast throws ClassCastException when the instance is not of clazz.
            return clazz.cast(receiver);
        }

        if (receiver instanceof ComponentHolder) {

            ComponentHolder componentHolder = (ComponentHolder) receiver;
            Object component = componentHolder.getComponent();

            return resolveComponent(clazz, component);
        }

        // Any other receiver ends in this IllegalStateException naming its class, e.g. a holder
        // whose getComponent returns a plain object; a null receiver fails earlier with
        // NullPointerException at getClass.
        StringBuilder message = new StringBuilder();
        message.append("Given component holder ");
        message.append(receiver.getClass());
        message.append(" does not implement ");
        message.append(ComponentInstance.class);
        message.append(" or ");
        message.append(ComponentHolder.class);

        throw new IllegalStateException(message.toString());
    }

    private ComponentUtils() {
    }
}
