/*
 * Callback with separate hooks for a Disposable handle, a success value and an error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultCallback5 {

    void onResult(Disposable disposable);

    void onSuccess(Object reportList);

    void onError(Throwable e);
}
