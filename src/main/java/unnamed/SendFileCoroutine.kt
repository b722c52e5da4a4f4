/*
 * Marks the upload started, reports Sending status for the item, then calls sendFile.
 */
package unnamed

import java.io.File

/**
 * Sends the file.
 */
private suspend fun sendFileCoroutine(self: FileUploadViewModel, item: PairEntry, file: File) {
    self.started = true
    self.dispatchResult(item, file, MessageStatus.Sending)
    sendFile(self, item, file)
}
