/*
 * Reads a Timestamp's nanoseconds through the single INSTANCE. get casts its receiver, so any
 * other value, null included, fails on the cast.
 */
package app.firebase

import com.google.firebase.Timestamp

/** Property reference to [Timestamp.nanoseconds]. */
class NanosecondsProperty(owner: Class<*>, name: String, signature: String) :
    kotlin.jvm.internal.p_2(owner, name, signature) {

    override fun get(receiver: Any?): Any? {
        return (receiver as Timestamp).nanoseconds
    }

    companion object {
        @JvmField
        val INSTANCE = NanosecondsProperty(Timestamp::class.java, "nanoseconds", "getNanoseconds()I")
    }
}
