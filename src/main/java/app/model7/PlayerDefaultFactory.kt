/*
 * Each call builds a new SourceFactory with enabled set to true.
 */
package app.model7

import app.datasource.SourceFactory

object PlayerDefaultFactory {
    fun defaultFactory() = SourceFactory().apply {
        enabled = true
    }
}
