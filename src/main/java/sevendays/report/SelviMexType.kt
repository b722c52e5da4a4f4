package sevendays.report

/**
 * Kind of a row of the seven-day adhan report; [type] is the adapter's view type.
 */
enum class SelviMexType(@JvmField val type: Int) {
    DATE(0),
    INFO(1),
    NO_ACTIVE_AZAN(2)
}
