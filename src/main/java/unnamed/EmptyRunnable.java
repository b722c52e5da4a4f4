/*
 * A Runnable whose run does nothing; the constructor ignores its argument.
 */
package unnamed;

public final class EmptyRunnable implements Runnable
{
    @Override
    public final void run()
    {
    }

    public EmptyRunnable(AppViews views)
    {
    }
}
