/*
 * Builds function references on a ClassReference's target class, passing flag 1 to the base class
 * unless the source is a ConstantSource, in which case it passes 0. invokeImpl clears the cache
 * and then always throws.
 */
package unnamed;

public class ContainerReference extends AbstractFunctionReference
{
    public ContainerReference(ClassSource classSource, String name, String signature)
    {
        super(((ClassReference)classSource).getTargetClass(), name, signature, !(classSource instanceof ConstantSource) ? 1 : 0);
    }

    @Override
    public final Object invokeImpl()
    {
        resetCache();
        throw null;
    }

    public ContainerReference(Class owner, String name, String signature, int flags)
    {
        super(owner, name, signature, flags);
    }
}
