/*
 * Exposes databaseSupplier, which builds a new AdsTable each time it is called.
 */
package app.lantania

import app.ads.db.AdsTable

internal val databaseSupplier: () -> AdsTable = { AdsTable() }
