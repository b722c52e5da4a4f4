/*
 * Tests its argument for identity (===) with the expected value, whatever the mode.
 */
package app.config.urls

class SameReferencePredicate(
    private val expected: Any?,
    private val mode: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean = if (mode == 0) p1 === expected else p1 === expected
}
