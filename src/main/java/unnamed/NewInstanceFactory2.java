/*
 * Factory whose create call returns a new LongCounter every time, never a shared one.
 */
package unnamed;

public final class NewInstanceFactory2 extends BaseFactory
{
    @Override
    public final Object create()
    {
        return new LongCounter();
    }
}
