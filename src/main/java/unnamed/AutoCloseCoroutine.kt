/*
 * Closes an idle database after the owner's timeout, but only if nothing holds a reference and no
 * use occurred within that window.
 */
package unnamed

import android.os.SystemClock

class AutoCloseCoroutine(
    private val owner: AutoCloser
) {

    suspend operator fun invoke() {
        delayForIdle(owner.timeout)
        // Re-checks under the lock because the database may have been used or acquired during the
        // delay.
        synchronized(owner.lock) {
            // With a timeout of 10000 and lastUsed at 5000, an uptime of 14000 gives a gap of
            // 9000, so nothing closes.
            if (SystemClock.uptimeMillis() - owner.lastUsed.get() >= owner.timeout && owner.refCount.get() == 0) {
                val value = owner.autoCloseCallback
                    ?: throw IllegalStateException("onAutoCloseCallback is null but it should " +
                            " have been set before use. Please file a bug against Room at: " +
                            "https://issuetracker.google.com/issues/new?component=413107&template=1096568"
                    )
                value.invoke()
                owner.database?.takeIf {
                    it.isOpen
                }?.close()
                // Cleared even when the database was already closed.
                owner.database = null
            }
        }
    }
}
