/*
 * A Runnable whose run method does nothing; the constructor keeps no reference to its argument.
 */
package unnamed;

public final class NoOpRunnable2 implements Runnable
{
	public NoOpRunnable2(AppViews owner)
	{
	}

	@Override
	public final void run()
	{
	}
}
