/*
 * Creates threads that all carry the same fixed name and the configured daemon flag.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory

class NamedThreadFactory2(val name: String, val daemon: Boolean) : ThreadFactory {

    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, this.name)
        thread.isDaemon = this.daemon
        return thread
    }

}
