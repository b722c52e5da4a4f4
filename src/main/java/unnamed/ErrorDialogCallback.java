/*
 * On any request error, dismisses the host's dialog and sends result -1 with a fixed message to
 * its listener; the host must be a SubmitRequestRunnable.
 */
package unnamed;

public final class ErrorDialogCallback implements ErrorListener {
    public final RequestTask host;

    public ErrorDialogCallback(RequestClient client, RequestTask task) {
        this.host = task;
    }

    @Override
    public final void onError(BaseException baseException) {
        ((SubmitRequestRunnable) host).wrapper.dialog.dismiss();
        ((SubmitRequestRunnable) host).wrapper.dialog.resultListener.onResult(-1, "مشکل در برقراری ارتباط با سرور");
    }
}
