/*
 * Room entity that stores one row per received push message: server id, receive time, a
 * data-notification flag, display state, and an action name and time.
 */
package app.fcm.log

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class FcmLogModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val serverId: String,
    val receiveTime: Long,
    val isDataNotification: Boolean,
    val displayState: String,
    val actionName: String,
    val actionTime: Long
) {
    /**
     * Room ignores this constructor. It passes id 0 so autoGenerate assigns the key on insert, and
     * it leaves the action name empty and the action time at 0.
     */
    @Ignore
    constructor(serverId: String,receiveTime: Long,isDataNotification: Boolean,displayState: String) : this(
        id = 0,
        serverId = serverId,
        receiveTime = receiveTime,
        isDataNotification = isDataNotification,
        displayState = displayState,
        actionName = "",
        actionTime = 0
    )
}
