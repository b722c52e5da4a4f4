/*
 * Holds optional lists of city names, state ids and country names.
 */
package app.fcm3

data class FcmLocationModel(
    val cityNames: ArrayList<String>?,
    val stateIds: ArrayList<Int>?,
    val countryNames: ArrayList<String>?
)
