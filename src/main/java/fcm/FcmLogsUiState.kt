package fcm

import app.fcm.log.FcmLogModel

/**
 * The FCM log test screen's state: the stored FCM logs that FcmLogsTestViewModel fetches and
 * FcmLogsTestFragment lists.
 */
data class FcmLogsUiState(val logs: List<FcmLogModel>)
