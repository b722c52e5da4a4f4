package app.model7

import app.datasource.ByteSource
import app.datasource.Response
import app.datasource.TransferCallback

/**
 * Only onBytesTransferred does anything. The total is never reset here, so it sums every transfer
 * reported.
 */
class ByteCountingListener : TransferCallback {

    var bytesTransferred: Long = 0

    override fun onTransferInitializing(source: ByteSource, dataSpec: Response) {}

    override fun onTransferStart(source: ByteSource, dataSpec: Response, isNetwork: Boolean) {}

    override fun onTransferEnd(source: ByteSource, dataSpec: Response, isNetwork: Boolean) {}

    override fun onBytesTransferred(source: ByteSource, dataSpec: Response, isNetwork: Boolean, bytes: Int) {
        bytesTransferred += bytes
    }
}
