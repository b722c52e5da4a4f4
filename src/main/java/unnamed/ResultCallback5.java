/*
 * Callback with separate hooks for a Disposable2 handle, a success value and an error.
 */
package unnamed;

public interface ResultCallback5 {

    void onResult(Disposable2 disposable);

    void onSuccess(Object reportList);

    void onError(Throwable e);
}
