/*
 * Separate class with the same body as CreateSegmentFunction. Each invoke builds a new
 * SemaphoreSegment from id and prev with 0 as the third argument, and CREATE_SEGMENT_ALT is the
 * shared instance.
 */
package app.sync2

class CreateSegmentFunctionAlt(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.i_2(arity, owner, name, signature, flags),
    Function2<Long, SemaphoreSegment?, SemaphoreSegment> {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        SemaphoreSupport.SEGMENT_SIZE
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        @JvmField
        val CREATE_SEGMENT_ALT = CreateSegmentFunctionAlt(
            2, SemaphoreSupport::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
        )
    }
}
