package app.report2

import io.reactivex.disposables.CompositeDisposable
import payment.callback.ApiCallback

/**
 * The answer to one send of ReportSender: once the server took the reports, the sent features'
 * stored reports and events (up to the same date bound the send read them with) are trimmed. Either
 * way the send's subscription is released.
 */
class ReportSendCallback(
    private val sender: ReportSender,
    private val date: Long?,
    private val compositeDisposable: CompositeDisposable,
) : ApiCallback {

    override fun onSuccess(`object`: Any?, resId: Int, requestTag: String?) {
        sender.reportRepository.reportEventsTable.deleteByFeatures(sender.featureKeys, date)
        compositeDisposable.clear()
    }

    override fun onError(error: List<*>?, resId: Int, requestTag: String?) {
        compositeDisposable.clear()
    }
}
