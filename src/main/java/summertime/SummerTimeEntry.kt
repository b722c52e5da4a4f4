package summertime

import app.date.StructDay

/**
 * One daylight-saving period that the server sends (TimeZoneConfigUpdater stores the list in
 * AppSettings.serverTimeZones): from startDate to endDate the clock moves by daylight hours, under
 * the label gmt.
 */
class SummerTimeEntry {
    var startDate: StructDay = StructDay()
    var endDate: StructDay = StructDay()
    var daylight: Double = 0.0
    var gmt: String = ""
}
