/*
 * Two top-level lambdas, each returning AppConfigTable's database when invoked.
 */
package app.providers

import app.db.AppConfigTable

val envPath = { AppConfigTable.getDatabase() }

val sqliteConnection = { AppConfigTable.getDatabase() }
