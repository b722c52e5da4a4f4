/*
 * Reads a Timestamp's seconds, boxed as a Long, through the single INSTANCE. Any receiver that is
 * not a Timestamp, null included, fails on the cast.
 */
package app.firebase

import com.google.firebase.Timestamp

/** Property reference to [Timestamp.seconds]. */
class SecondsProperty(owner: Class<*>, name: String, signature: String) :
    kotlin.jvm.internal.p_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).seconds
    }

    companion object {
        @JvmField
        val INSTANCE = SecondsProperty(Timestamp::class.java, "seconds", "getSeconds()J")
    }
}
