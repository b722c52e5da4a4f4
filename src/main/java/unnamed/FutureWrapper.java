/*
 * Constructor only checks that both arguments are non-null, since getClass on null throws
 * NullPointerException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureWrapper implements Factories {
    public FutureWrapper(final BooleanLiveData storeManager, final ListenableFuture jobFuture) {
        storeManager.getClass();
        jobFuture.getClass();
    }
}
