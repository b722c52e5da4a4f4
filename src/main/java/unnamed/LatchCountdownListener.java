/*
 * Counts the shared latch down by one for each completed task, so a thread waiting on it proceeds
 * once the expected count is reached.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchCountdownListener implements CompletionListener
{
	public final CountDownLatch latch;

	public LatchCountdownListener(CountDownLatch countDownLatch)
	{
		this.latch = countDownLatch;
	}

	@Override
	public final void onEvent(Task2 task2)
	{
		latch.countDown();
	}
}
