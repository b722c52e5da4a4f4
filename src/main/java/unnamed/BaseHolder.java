/*
 * Abstract BaseRoot subclass that adds nothing but an empty no-argument constructor.
 */
package unnamed;

public abstract class BaseHolder extends BaseRoot
{
    public BaseHolder()
    {

    }
}
