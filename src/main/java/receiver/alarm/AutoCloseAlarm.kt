package receiver.alarm

import unnamed.PendingIntentHelper

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.prilavel.receiver.MyReceiver

class AutoCloseAlarm {

    companion object {
        /**
         * The receiver class, the action and the arguments to PendingIntentHelper.getBroadcast must match the ones used when
         * the alarm was set, because AlarmManager cancels only an equal PendingIntent.
         */
        fun cancelAutoClose(context: Context) {
            val intent = Intent(context, MyReceiver::class.java)
            intent.action = "autoCloseActivity"
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val newPendingIntent = PendingIntentHelper.getBroadcast(context, 1, intent)
            alarmManager.cancel(newPendingIntent!!)
        }
    }

}
