/*
 * The app's one partial wake lock ("BADE_SABA:WAKE_LOCK"): the azan notifier and the reminder
 * receiver acquire it before they open their screen from the background, and the prayer-time and
 * alarm screens release it when the sound stops or the screen closes. The wake-lock role of the
 * merged app.calendar2.CryptoUtils (its shared instance kept the lock in its payload).
 */
package unnamed

import android.content.Context
import android.os.PowerManager

class WakeLockManager private constructor() {
    private var wakeLock: PowerManager.WakeLock? = null

    fun release() {
        val lock = wakeLock
        if (lock != null && lock.isHeld) {
            lock.release()
        }
        wakeLock = null
    }

    /**
     * Drops any lock still held, then takes a new one (not reference counted, so one release
     * frees it).
     */
    fun acquire(context: Context) {
        release()
        if (wakeLock == null) {
            val power =
                context.getSystemService(Context.POWER_SERVICE) as PowerManager?
            if (power != null) {
                val lock =
                    power.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "BADE_SABA:WAKE_LOCK"
                    )
                wakeLock = lock
                lock.setReferenceCounted(false)
            }
        }
        wakeLock!!.acquire()
    }

    companion object {
        private var instance: WakeLockManager? = null

        // Lazily created shared instance, holding no lock yet
        @JvmStatic
        @Synchronized
        fun getInstance(): WakeLockManager {
            if (instance == null) {
                instance = WakeLockManager()
            }
            return instance!!
        }
    }
}
