package app.summertime

/**
 * The daylight-saving setting that AppSettings keeps as JSON under "summerTimeCheckBox": the
 * hours to add (amount), whether it is in force (active), and the label of the zone it came from.
 */
data class SummerTimeConfig(
    var amount: Double = 0.0,
    var active: Boolean = false,
    var label: String? = null
)
