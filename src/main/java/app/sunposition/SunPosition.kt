/*
 * Pairs an integer degree with a DayPeriod phase; being a data class, it compares both.
 */
package app.sunposition

data class SunPosition(val degree: Int, val phase: DayPeriod) {}
