package app.model7

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * Only onBytesTransferred does anything. The total is not reset here; the player's view model sets
 * it back to 0 when a new item starts, so it sums every transfer reported since.
 */
class ByteCountingListener : TransferListener {

    var totalBytesRead: Long = 0

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytes: Int) {
        totalBytesRead += bytes
    }
}
