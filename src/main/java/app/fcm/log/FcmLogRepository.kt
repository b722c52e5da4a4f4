package app.fcm.log

import unnamed.FcmLogDao

/**
 * The FCM log repository that the DI builds over the FcmLogs table's DAO (the role the merged
 * MultiTypeHandler played as its kind 23): its use cases read, stamp, insert and clear the stored
 * logs through [target].
 */
class FcmLogRepository(val target: FcmLogDao)
