package com.prilavel.firbase.fcm.data.datasources.model

import app.date.StructMonth
import com.google.gson.annotations.SerializedName

/**
 * A date that is compared against a given date, with priority [year] > [month] > [day].
 *
 * The [operation] field determines how this date is compared against the given one:
 *
 * - `"B"` : matches when `year > givenYear`, or same year
 *   but `month > givenMonth`, or same year+month but `day > givenDay`.
 * - `"S"` : matches when `year < givenYear`, or same year
 *   but `month < givenMonth`, or same year+month but `day < givenDay`.
 * - anything else : exact-match mode — the year and every specified field must be equal.
 */
data class BirthdateCompareModel(
    // Day component (null = not compared)
    @SerializedName("d") private val day: Int?,
    // Month component (null = not compared)
    @SerializedName("m") private val month: Int?,
    // Year component (always required)
    @SerializedName("y") private val year: Int,
    // Comparison operator; any other value → exact match
    @SerializedName("o") private val operation: String?,
) {
    /**
     * With "B" or "S", a null month means only the years are compared, so a target in the same
     * year never matches. A null day likewise stops a target in the same month from matching.
     * Example: y=1370, m=5, d=null, o="B" matches 1370/4/20 but not 1370/5/1.
     */
    fun matchesDate(date: StructMonth): Boolean {
        val targetYear = date.year
        val targetMonth = date.month
        val targetDay = date.day
        return when (operation) {
            // Condition fires if the target date is strictly BEFORE this model's date.
            OPERATION_BEFORE -> {
                if (year > targetYear) return true
                if (year == targetYear && month != null && month > targetMonth) return true
                // An equal year, month and day falls through to false, so only the exact-match
                // branch accepts the model's own date.
                if (year == targetYear && month != null && month == targetMonth && day != null && day > targetDay) return true
                false
            }
            // Condition fires if the target date is strictly AFTER this model's date.
            OPERATION_SINCE -> {
                // Mirrors the "B" branch with every comparison reversed.
                if (year < targetYear) return true
                if (year == targetYear && month != null && month < targetMonth) return true
                if (year == targetYear && month != null && month == targetMonth && day != null && day < targetDay) return true
                false
            }
            else -> year == targetYear
                    && (month == null || month == targetMonth)
                    && (day == null || day == targetDay)
        }
    }

    companion object {
        // Comparison operators
        private const val OPERATION_BEFORE = "B"
        private const val OPERATION_SINCE = "S"
    }
}
