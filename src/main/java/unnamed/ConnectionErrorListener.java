/*
 * Turns a gateway error into a numeric failure code and reports it to the card-to-card dialog,
 * with a null result and a fixed message.
 */
package unnamed;

public final class ConnectionErrorListener implements ErrorListener {
    public final TransferResultCallback errorSink;

    public ConnectionErrorListener(TokenRequestSender t, TransferResultCallback callback) {
        this.errorSink = callback;
    }

    /**
     * Codes are 2 for network failure, 1000 for server failure, 1001 for parse failure, 1002 for
     * wrapped and -1 for anything else; the sink must be a CardToCardDialog.
     */
    @Override
    public final void onError(BaseException gatewayException) {
        ((CardToCardDialog) this.errorSink).onTransferResult(null, gatewayException instanceof NetworkFailureException ? 2 : gatewayException instanceof ServerFailureException ? 1000 : gatewayException instanceof ParseFailureException ? 1001 : gatewayException instanceof WrappedException ? 1002 : -1, "مشکل در برقراری ارتباط با سرور");
    }
}
