/*
 * Wraps segment creation as a two-argument function object. Each invoke builds a new
 * SemaphoreSegment from the given id and predecessor with 0 as the third argument, and
 * CREATE_SEGMENT is the shared instance.
 */
package app.sync2

/** Function reference that creates the segment following [SemaphoreSegment] `prev`. */
class CreateSegmentFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.i_2(arity, owner, name, signature, flags),
    Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        SemaphoreSupport.SEGMENT_SIZE
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val CREATE_SEGMENT = CreateSegmentFunction(
            2, SemaphoreSupport::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
