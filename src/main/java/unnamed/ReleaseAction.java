/*
 * Handles a target by reading the primary value of its default instance, discarding the result.
 */
package unnamed;

public final class ReleaseAction extends ValueHandler
{
    @Override
    public final void handle(Object target)
    {
        ((ProtoLiteBase) target).defaultInstance.getPrimary();
    }

}
