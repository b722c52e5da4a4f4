/*
 * Releases a one-count latch on the first value, error or cancellation, so a waiting thread can
 * block on latch until any outcome arrives. Later callbacks change nothing.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingResultListener2 implements ValueCallback, ErrorCallback, CancelListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    private BlockingResultListener2() {
    }

    public BlockingResultListener2(byte[] marker) {
    }

    @Override
    public final void onError(Exception e) {
        this.latch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onValue(Object result) {
        this.latch.countDown();
    }
}
