/*
 * An upload failure that LogSenderWorker retries later rather than failing the work.
 */
package unnamed

class RetryableUploadException(message: String? = null) : Exception(message)
