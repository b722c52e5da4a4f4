/*
 * A callback that does nothing, with three shared instances built from indexes 0 to 2.
 */
package app.eventdetail

/**
 * No-op for Unit lambda type
 */
class UnitAction(private val index: Int) : () -> Unit {
    companion object {
        val FIRST_NOOP = UnitAction(0)
        val SECOND_NOOP = UnitAction(1)
        val THIRD_NOOP = UnitAction(2)
    }
    override fun invoke() {}
}
