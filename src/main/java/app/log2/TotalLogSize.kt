/*
 * Wraps a single nullable total log size value.
 */
package app.log2

data class TotalLogSize(val totalLogSize: Long?)
